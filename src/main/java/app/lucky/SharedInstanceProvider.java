package app.lucky;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Stateless supplier that always returns Unit.INSTANCE. Use the shared INSTANCE instead of
 * creating new ones.
 */
public final class SharedInstanceProvider extends Lambda implements Function0 {


    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    public SharedInstanceProvider() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
