package app.viewmodels

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

suspend fun ApiRepository.lucky(liveData: LiveDataScope<Any?>) {
    // Emitted untyped as Any?, so observers must cast the result themselves.
    liveData.emit(repository.lucky())
}

/**
 * The block LuckyFragment hands to liveData, in the form it builds it:
 * new LuckyCoroutine(repository, null).
 */
class LuckyCoroutine(private val viewModel: ApiRepository, continuation: Continuation<*>?) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveData: LiveDataScope<Any?>) = viewModel.lucky(liveData)
}
