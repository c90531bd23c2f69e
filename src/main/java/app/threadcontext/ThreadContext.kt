/*
 * Saves and restores per-thread coroutine context. updateThreadContext asks each
 * ThreadContextElement of a context to install its value on the current thread and returns what is
 * needed to undo that. restoreThreadContext, called later with the same context and that result,
 * undoes it. The state is either the NO_THREAD_ELEMENTS marker, a single element's own saved
 * value, or an ElementsState. The Suppress annotation allows use of kotlinx.coroutines internals
 * such as Symbol.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

/**
 * Shared state for a context with no ThreadContextElement; restoreThreadContext recognizes it by
 * identity and returns at once.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Updates context of the current thread for [ThreadContextElement] instances in the specified [context],
 * returning the state.
 *
 * [countOrElement] should either be:
 * * The number of [ThreadContextElement] instances in the context, or
 * * The first [ThreadContextElement] in the context if there is only one, or
 * * `null` to find and count them.
 *
 * The returned state must be later passed to [restoreThreadContext].
 */
@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // After counting, the value is 0, the only element itself, or a count of at least 2.
    val countOrElement = countOrElement ?: context.fold(0, CountFold)!!

    // For example, a single element E gives countOrElement E and returns E's own state. Two
    // elements give 2 and return an ElementsState of size 2.
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS // very fast path when there are no ThreadContextElements

        countOrElement is Int -> { // slow path on multiple ThreadContextElements
            // ElementsState is sized from the count, and UpdateState fills it in fold order.
            context.fold(ElementsState(context, countOrElement), UpdateState)
        }

        else -> {
            // With a single element, its own state is returned as is; restore finds that element
            // again with FindElement.
            countOrElement as ThreadContextElement<Any?>
            countOrElement.updateThreadContext(context)
        }
    }
}

/**
 * Restores context of the current thread to the state it had before the corresponding [updateThreadContext]
 * returned the specified [oldState].
 */
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        // Nothing was installed, so there is nothing to undo.
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ElementsState -> { // slow path: restore in reverse order of the update
            // Elements are restored last-first, so the element updated last is undone first.
            for (i in oldState.elements.size - 1 downTo 0) {
                // The !! needs every slot to be filled, so the count given to updateThreadContext
                // must match the number of elements in the context.
                oldState.elements[i]!!.restoreThreadContext(oldState.context, oldState.values[i])
            }
        }
        else -> (context.fold(null, FindElement) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState) // fast path: the only ThreadContextElement
    }
}
