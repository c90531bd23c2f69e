package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.ResponseModel
import kotlin.coroutines.Continuation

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

/**
 * The login block for liveData { }: the password comes before the username, and the trailing
 * continuation parameter (always null) is not used.
 */
class LoginCoroutine(
    private val repository: ApiRepository,
    private val password: String,
    private val username: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<ResponseModel?>) -> Unit {
    override suspend fun invoke(liveData: LiveDataScope<ResponseModel?>) {
        repository.login(username, password, liveData)
    }
}
