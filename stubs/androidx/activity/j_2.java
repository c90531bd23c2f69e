/*
 * Stand-in: an obfuscated helper class into which R8 merged members of several libraries. o is
 * androidx.lifecycle's lifecycleScope, B is Kotlin's Result.throwOnFailure; each hands on to the
 * real function.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;

public final class j_2 {

    private j_2() {}

    /** owner.lifecycleScope */
    public static LifecycleCoroutineScope o(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Result.throwOnFailure() */
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
