/*
 * Koin definition body that yields the SupportService API. It null-checks the scope and the
 * parameter holder, fetches Retrofit from the scope and lets Retrofit generate the interface
 * implementation.
 */
package app.actions;

import app.services.api.SupportService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SupportServiceProvider extends Lambda implements Function2 {
    public static final SupportServiceProvider INSTANCE = new SupportServiceProvider();

    public SupportServiceProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Retrofit returns a new proxy on every call, and the Singleton definition in
        // ServiceModule is what limits it to one.
        return ((retrofit2.Retrofit) koinScope.get(Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), null, null)).create(SupportService.class);
    }
}
