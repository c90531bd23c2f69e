/*
 * Fold step that installs each ThreadContextElement of a context on the current thread, recording
 * each element and the value its update returned, in order, inside one shared ElementsState.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object UpdateState : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(state: Any?, element: CoroutineContext.Element): Any {
        val state = state as ElementsState
        if (element is ThreadContextElement<*>) {
            // Store the element and the state it returned at the next free slot
            @Suppress("UNCHECKED_CAST")
            val threadElement = element as ThreadContextElement<Any?>
            val index = state.index
            // The returned value lands at the same index as its element, so values and elements
            // stay paired; both arrays need a free slot here.
            state.values[index] = threadElement.updateThreadContext(state.context)
            state.index = index + 1
            state.elements[index] = threadElement
        }
        return state
    }
}
