/*
 * Stand-in: the code's name for Kotlin's Function0 (a no-argument callback, e.g. a back-button
 * action or a lazy producer); the code's callbacks., handlers. and functions.BackButtonHandler
 * are this one interface.
 */
package app.functions;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface BackButtonHandler extends Function0 {
}
