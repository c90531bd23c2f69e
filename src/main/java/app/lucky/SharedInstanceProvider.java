package app.lucky;

import app.functions.BackButtonHandler;

import app.lambdas.LambdaBase;

import kotlin.Unit;

/**
 * Stateless supplier that always returns Unit.INSTANCE. Use the shared INSTANCE instead of
 * creating new ones.
 */
public final class SharedInstanceProvider extends LambdaBase implements BackButtonHandler {


    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    public SharedInstanceProvider() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
