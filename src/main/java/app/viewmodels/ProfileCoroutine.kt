package app.viewmodels

import androidx.lifecycle.LiveDataScope

suspend fun ApiRepository.profile(liveData: LiveDataScope<Any?>) {
    // Exceptions from repository.profile propagate; this path has no null fallback.
    liveData.emit(repository.profile())
}
