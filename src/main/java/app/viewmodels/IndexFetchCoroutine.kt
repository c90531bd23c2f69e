package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.IndexModel
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation

class IndexFetchCoroutine(private val viewModel: IndexViewModel, continuation: Continuation<*>?) : suspend (LiveDataScope<IndexModel?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<IndexModel?>) {
        // This blocks the calling thread until the fetch and emit finish.
        runBlocking {
            // Emits null when loading the index fails
            try {
                val result: IndexModel? = viewModel.repository.getIndex()
                scope.emit(result)
            } catch (e: Exception) {
                scope.emit(null)
            }
        }
    }
}
