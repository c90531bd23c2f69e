/*
 * values and elements are parallel arrays of length n. Slot i holds the i-th element and the state
 * its update returned, and index counts the slots filled so far.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The states of several ThreadContextElements of one context, filled by UpdateState in fold
 * order and undone in reverse by restoreThreadContext.
 */
internal class ElementsState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}
