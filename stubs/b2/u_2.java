/*
 * Stand-in: the code's obfuscated name for kotlin.jvm.internal.Intrinsics. Each member hands on to
 * the real class of the Kotlin standard library.
 */
package b2;

import kotlin.jvm.internal.Intrinsics;

public final class u_2 {

    private u_2() {}

    /** Intrinsics.checkNotNullParameter */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void K(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
