/*
 * A Kotlin function object of arity 0 whose invoke has no effect and returns Unit, usable wherever
 * a () -> Unit value is expected.
 */
package app.lucky;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HomeToolbarAction extends Lambda implements Function0 {

	/**
	 * Shared stateless instance. invoke only returns Unit.INSTANCE.
	 */
	public final static HomeToolbarAction INSTANCE = new HomeToolbarAction();

	public HomeToolbarAction() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
