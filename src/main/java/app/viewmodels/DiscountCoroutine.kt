/*
 * Emits the result of repository.turnToDiscount into the given LiveData scope.
 */
package app.viewmodels

import androidx.lifecycle.LiveDataScope

suspend fun UserViewModel.turnToDiscount(liveData: LiveDataScope<Any?>) {
    liveData.emit(repository.turnToDiscount())
}
