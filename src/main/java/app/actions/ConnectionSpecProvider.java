/*
 * Koin singleton definition that builds a ConnectionSpec starting from COMPATIBLE_TLS, limited to
 * TLS 1.2, 1.1 and 1.0 and to four AES-GCM cipher suites that use ECDHE or DHE key exchange.
 */
package app.actions;

import okhttp3.TlsVersion;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSpecProvider extends Lambda implements Function2 {
    public static final ConnectionSpecProvider INSTANCE = new ConnectionSpecProvider();

    public ConnectionSpecProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        // These checks throw at once if Koin passes a null scope or a null parameter holder.
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        okhttp3.ConnectionSpec.Builder specBuilder = new okhttp3.ConnectionSpec.Builder(okhttp3.ConnectionSpec.COMPATIBLE_TLS);
        TlsVersion[] tlsVersions = new TlsVersion[3];
        TlsVersion tls12 = tlsVersions[0] = TlsVersion.TLS_1_2;
        TlsVersion tls11 = tlsVersions[1] = TlsVersion.TLS_1_1;
        TlsVersion tls10 = tlsVersions[2] = TlsVersion.TLS_1_0;
        specBuilder.tlsVersions(tlsVersions);
        specBuilder.tlsVersions(tls12, tls11, tls10);
        // Only these four suites are offered, so a server that accepts none of them at the enabled
        // TLS versions fails the handshake under this spec.
        specBuilder.cipherSuites(okhttp3.CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, okhttp3.CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384);
        return specBuilder.build();
    }
}
