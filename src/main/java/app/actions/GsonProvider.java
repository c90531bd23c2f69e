package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda implements Function2 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        f9.a_2 $this$single = (f9.a_2) scope;
        c9.a_2 it = (c9.a_2) parameters;
        b2.u_2.p($this$single, "$this$single");
        b2.u_2.p(it, "it");
        l6.k_2 builder = new l6.k_2();
        builder.j = true;
        return builder.a();
    }
}
