/*
 * Stand-in: the code's name for kotlinx.coroutines' launch (BuildersKt.launch$default), called
 * from Java with a null context and the default-arguments mask; the code's tasks.TaskLauncher is
 * this one class. Hands on to the real launch.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    /** scope.launch(context ?: EmptyCoroutineContext) { block } */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, block = block)
}
