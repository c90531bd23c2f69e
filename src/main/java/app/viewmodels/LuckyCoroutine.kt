package app.viewmodels

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

suspend fun UserViewModel.lucky(liveData: LiveDataScope<Any?>) {
    // Emitted untyped as Any?, so observers must cast the result themselves.
    liveData.emit(repository.lucky())
}

/**
 * The lucky-wheel block for liveData { }; the trailing continuation parameter (always null) is not
 * used.
 */
class LuckyCoroutine(
    private val viewModel: UserViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveData: LiveDataScope<Any?>) {
        viewModel.lucky(liveData)
    }
}
