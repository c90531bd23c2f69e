/*
 * Exposes content fetches by kind as LiveData and records content views through the repository.
 * Each getter builds a fresh liveData on the shared IO context and hands its scope to a per-kind
 * coroutine object, which emits the result; view launches a repository call without returning
 * anything.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.lordavik.app.services.models.ContentBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.repository.ContentRepository
import kotlin.coroutines.CoroutineContext

class ContentViewModel(
    val repository: ContentRepository
) : ViewModel() {

    val job = SupervisorJob()
    /**
     * Fetches run on IO, off the main thread, and share one SupervisorJob, so one failing child
     * does not cancel the others.
     */
    val coroutineContext: CoroutineContext = Dispatchers.IO + job

    /**
     * Each call returns a new LiveData whose block starts once it has an active observer.
     */
    fun getPdf(id: Int): LiveData<Any?> = liveData(coroutineContext) { GetPdfCoroutine(this@ContentViewModel, id)(this) }

    fun getMp4(id: Int): LiveData<Any?> = liveData(coroutineContext) { GetMp4Coroutine(this@ContentViewModel, id)(this) }

    fun getPpt(id: Int): LiveData<Any?> = liveData(coroutineContext) { GetPptCoroutine(this@ContentViewModel, id)(this) }

    fun getMp3(id: Int): LiveData<Any?> = liveData(coroutineContext) { GetMp3Coroutine(this@ContentViewModel, id)(this) }

    fun submitContent(content: ContentBaseModel) = view(content)

    fun view(content: ContentBaseModel) {
        // Runs in viewModelScope rather than coroutineContext, so the call is cancelled when this
        // ViewModel is cleared.
        viewModelScope.launch {
            repository.view(content)
        }
    }
}
