package app.lucky;

import functions.BackButtonHandler;

import runtime.LambdaBase;

import values.VoidResult;

/**
 * Stateless supplier that always returns VoidResult.INSTANCE. Use the shared INSTANCE instead of
 * creating new ones.
 */
public final class SharedInstanceProvider extends LambdaBase implements BackButtonHandler {


    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    public SharedInstanceProvider() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
