package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.ResponseModel

suspend fun ApiRepository.login(
    username: String,
    password: String,
    liveData: LiveDataScope<ResponseModel?>
) {
    // Each branch emits the result unchanged; a value matching neither branch emits nothing.
    when (val result = repository.login(username, password)) {
        is ResponseModel -> {
            liveData.emit(result)
        }
        null -> {
            liveData.emit(null)
        }
    }
}
