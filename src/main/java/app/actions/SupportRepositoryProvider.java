/*
 * Koin definition body that builds a SupportRepository. It casts its two arguments to the Scope
 * and the ParametersHolder, checks that both are non-null, resolves a SupportService from the
 * scope and wraps it.
 */
package app.actions;

import app.services.api.SupportService;
import app.repository.SupportRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SupportRepositoryProvider extends Lambda implements Function2 {
    public static final SupportRepositoryProvider INSTANCE = new SupportRepositoryProvider();

    public SupportRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters, so it returns the SupportService
        // singleton that ServiceModule registers, and it throws if that definition is absent.
        return new SupportRepository((SupportService) koinScope.get(Reflection.getOrCreateKotlinClass(SupportService.class), null, null));
    }
}
