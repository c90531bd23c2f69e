/*
 * Stand-in: the code's obfuscated name for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal),
 * the base of a compiled suspend lambda with two parameters. b and k are the code's names for
 * create and invokeSuspend; each hands on to the real class.
 */
package m7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {

    @SuppressWarnings("unchecked")
    protected h_2(Continuation completion) {
        super(2, completion);
    }

    /** create(value, completion) */
    public abstract Continuation<kotlin.Unit> b(Object value, Continuation<?> completion);

    /** invokeSuspend(result) */
    public abstract Object k(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return b(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }
}
