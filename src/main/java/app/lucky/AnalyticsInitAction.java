package app.lucky;

import app.functions.BackButtonHandler;
import app.lambdas.LambdaBase;
import kotlin.Unit;

public final class AnalyticsInitAction extends LambdaBase implements BackButtonHandler {

	/**
	 * Shared stateless instance. invoke only returns Unit.INSTANCE.
	 */
	public final static AnalyticsInitAction INSTANCE = new AnalyticsInitAction();

	public AnalyticsInitAction() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
