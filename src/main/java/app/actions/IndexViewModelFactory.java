/*
 * Koin definition body that builds an IndexViewModel. After checking that the scope and the
 * parameter holder are non-null, it resolves an IndexRepository from the scope and passes it to
 * the view model.
 */
package app.actions;

import app.repository.IndexRepository;
import app.viewmodels.IndexViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class IndexViewModelFactory extends Lambda implements Function2 {
    public static final IndexViewModelFactory INSTANCE = new IndexViewModelFactory();

    public IndexViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call creates a new view model, and the repository it receives keeps whatever
        // lifetime its own definition gives it.
        return new IndexViewModel((IndexRepository) koinScope.get(Reflection.getOrCreateKotlinClass(IndexRepository.class), null, null));
    }
}
