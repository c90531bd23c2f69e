package app.actions;

import e8.k0_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConnectionSpecProvider extends Lambda implements Function2 {
    public static final ConnectionSpecProvider INSTANCE = new ConnectionSpecProvider();

    public ConnectionSpecProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        f9.a_2 $this$single = (f9.a_2) scope;
        c9.a_2 it = (c9.a_2) parameters;
        b2.u_2.p($this$single, "$this$single");
        b2.u_2.p(it, "it");
        e8.j_2.a_2 specBuilder = new e8.j_2.a_2(e8.j_2.f);
        k0_2[] tlsVersions = new k0_2[3];
        k0_2 tls12 = tlsVersions[0] = k0_2.TLS_1_2;
        k0_2 tls11 = tlsVersions[1] = k0_2.TLS_1_1;
        k0_2 tls10 = tlsVersions[2] = k0_2.TLS_1_0;
        specBuilder.e(tlsVersions);
        specBuilder.e(tls12, tls11, tls10);
        specBuilder.b(e8.i_2.l, e8.i_2.q, e8.i_2.h, e8.i_2.i);
        return new e8.j_2(specBuilder);
    }
}
