package app.actions;

import app.services.api.ContentService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileRepositoryProvider extends Lambda implements Function2 {
    public static final ProfileRepositoryProvider INSTANCE = new ProfileRepositoryProvider();

    public ProfileRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        f9.a_2 $this$single = (f9.a_2) scope;
        c9.a_2 it = (c9.a_2) parameters;
        b2.u_2.p($this$single, "$this$single");
        b2.u_2.p(it, "it");
        return (ContentService) ((h9.a0_2) $this$single.a(Reflection.getOrCreateKotlinClass(h9.a0_2.class), null, null)).b(ContentService.class);
    }
}
