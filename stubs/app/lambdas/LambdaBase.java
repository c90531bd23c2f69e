/*
 * Stand-in: the code's name for Kotlin's kotlin.jvm.internal.Lambda, the base of a compiled
 * lambda with the given arity; the code's runtime.ArityFunction, runtime.BaseLambda and
 * runtime.LambdaBase are this one class.
 */
package app.lambdas;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends Lambda {

    protected LambdaBase(int arity) {
        super(arity);
    }
}
