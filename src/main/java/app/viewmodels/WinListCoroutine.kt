/*
 * Emits the repository's win list, or null when getWinList or that first emit throws an Exception.
 */
package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.LuckyBaseModel
import kotlinx.coroutines.runBlocking

suspend fun SupportViewModel.getWinList(liveData: LiveDataScope<List<LuckyBaseModel?>?>) {
    runBlocking {
        try {
            liveData.emit(repository.getWinList())
        } catch (e: Exception) {
            liveData.emit(null)
        }
    }
}
