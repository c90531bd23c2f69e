package app.viewmodels

import androidx.lifecycle.ViewModel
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
    val coroutineContext: CoroutineContext = Dispatchers.IO + job

    fun view(content: ContentBaseModel) {
        // Runs in viewModelScope rather than coroutineContext, so the call is cancelled when this
        // ViewModel is cleared.
        viewModelScope.launch {
            repository.view(content)
        }
    }
}
