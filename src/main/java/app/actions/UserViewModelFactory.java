/*
 * Koin definition body that builds a UserViewModel. It null-checks the scope and the parameter
 * holder, resolves a UserRepository from the scope and passes it to the view model.
 */
package app.actions;

import app.repository.UserRepository;
import app.viewmodels.UserViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class UserViewModelFactory extends Lambda implements Function2 {
    public static final UserViewModelFactory INSTANCE = new UserViewModelFactory();

    public UserViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call constructs a new view model, and get throws if no UserRepository definition is
        // resolvable from this scope.
        return new UserViewModel((UserRepository) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
