/*
 * Koin singleton definition producing the single Gson instance that RetrofitProvider hands to its
 * JSON converter.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider extends Lambda implements Function2 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        // Lenient mode makes the reader accept JSON that strict parsing rejects, such as unquoted
        // names or single-quoted strings.
        builder.setLenient();
        return builder.create();
    }
}
