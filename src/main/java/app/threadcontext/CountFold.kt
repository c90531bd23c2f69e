package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CountFold : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        // Count involved ThreadContextElement instances; while the count is zero, keep the element itself
        if (element is ThreadContextElement<*>) {
            // A non-Int accumulator means one element is already held. For elements A, B and C the
            // fold goes 0, A, 2, 3.
            val count = countOrElement as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return countOrElement
    }
}
