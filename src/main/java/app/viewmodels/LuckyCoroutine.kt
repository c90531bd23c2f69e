package app.viewmodels

import androidx.lifecycle.LiveDataScope

suspend fun ApiRepository.lucky(liveData: LiveDataScope<Any?>) {
    // Emitted untyped as Any?, so observers must cast the result themselves.
    liveData.emit(repository.lucky())
}
