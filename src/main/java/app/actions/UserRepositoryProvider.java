/*
 * Koin definition body that builds a UserRepository. It casts its arguments to the resolving Scope
 * and the ParametersHolder, checks both for null, then resolves a UserService and passes it in.
 */
package app.actions;

import app.services.api.UserService;
import app.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryProvider extends Lambda implements Function2 {
    public static final UserRepositoryProvider INSTANCE = new UserRepositoryProvider();

    public UserRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // get, with no qualifier and no parameters, returns the UserService singleton registered
        // in ServiceModule, and it throws if no definition is loaded.
        return new UserRepository((UserService) koinScope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null));
    }
}
