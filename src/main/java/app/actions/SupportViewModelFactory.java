/*
 * Koin definition body that builds a SupportViewModel. It null-checks its scope and parameter
 * holder, resolves a SupportRepository from the scope and hands it to the view model's
 * constructor.
 */
package app.actions;

import app.repository.SupportRepository;
import app.viewmodels.SupportViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SupportViewModelFactory extends Lambda implements Function2 {
    public static final SupportViewModelFactory INSTANCE = new SupportViewModelFactory();

    public SupportViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each invocation creates a separate view model, while the repository's lifetime is set by
        // the repository's own definition.
        return new SupportViewModel((SupportRepository) koinScope.get(Reflection.getOrCreateKotlinClass(SupportRepository.class), null, null));
    }
}
