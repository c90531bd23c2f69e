/*
 * Stand-in: the code's obfuscated name for Fresco's FLog (com.facebook.common.logging). Each member
 * hands on to the real class.
 */
package androidx.lifecycle;

import com.facebook.common.logging.FLog;

public final class n0_2 {

    private n0_2() {}

    /** FLog.w(Class, String) */
    public static void h(Class<?> cls, String msg) {
        FLog.w(cls, msg);
    }

    /** FLog.e(String, String, Throwable) */
    public static void e(String tag, String msg, Throwable tr) {
        FLog.e(tag, msg, tr);
    }
}
