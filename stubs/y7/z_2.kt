/*
 * Stand-in: the code's obfuscated name for kotlinx.coroutines' BuildersKt, of which it calls only
 * runBlocking. Hands on to the real function.
 */
package y7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object z_2 {
    /** runBlocking { block } */
    @JvmStatic
    fun <T> m(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
