package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.IndexModel
import kotlinx.coroutines.runBlocking

class IndexFetchCoroutine(private val scope: LiveDataScope<IndexModel?>, private val viewModel: IndexViewModel) {

    operator fun invoke() {
        // invoke is not suspend, so this blocks the calling thread until the fetch and emit
        // finish.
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
