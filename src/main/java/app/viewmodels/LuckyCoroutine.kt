package app.viewmodels

import androidx.lifecycle.LiveDataScope

suspend fun UserViewModel.lucky(liveData: LiveDataScope<Any?>) {
    // Emitted untyped as Any?, so observers must cast the result themselves.
    liveData.emit(repository.lucky())
}
