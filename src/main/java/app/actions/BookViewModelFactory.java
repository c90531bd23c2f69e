package app.actions;

import app.repository.SupportRepository;
import app.viewmodels.SupportViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BookViewModelFactory extends Lambda implements Function2 {
    public static final BookViewModelFactory INSTANCE = new BookViewModelFactory();

    public BookViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        f9.a_2 $this$viewModel = (f9.a_2) scope;
        c9.a_2 it = (c9.a_2) parameters;
        b2.u_2.p($this$viewModel, "$this$viewModel");
        b2.u_2.p(it, "it");
        return new SupportViewModel((SupportRepository) $this$viewModel.a(Reflection.getOrCreateKotlinClass(SupportRepository.class), null, null));
    }
}
