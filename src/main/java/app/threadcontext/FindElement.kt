/*
 * Fold step over a coroutine context's elements that carries the first ThreadContextElement it
 * meets through every later step, and yields null when none appears.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindElement : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        val found = countOrElement as ThreadContextElement<*>?
        if (found != null) return found
        // Find the only involved ThreadContextElement
        if (element is ThreadContextElement<*>) return element
        return null
    }
}
