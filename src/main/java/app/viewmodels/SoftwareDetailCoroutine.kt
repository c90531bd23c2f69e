/*
 * Fetches one software entry by its id and emits it, possibly null, into the LiveData scope.
 */
package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.SoftwareModel

suspend fun ProductViewModel.getSoftwareDetail(
    softwareId: Int,
    liveData: LiveDataScope<SoftwareModel?>
) {
    val result = repository.getSoftwareDetail(softwareId)
    liveData.emit(result)
}
