/*
 * Emits the result of repository.profile into the given LiveData scope.
 */
package app.viewmodels

import androidx.lifecycle.LiveDataScope

suspend fun UserViewModel.profile(liveData: LiveDataScope<Any?>) {
    liveData.emit(repository.profile())
}
