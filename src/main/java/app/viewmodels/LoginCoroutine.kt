/*
 * Sign-in for a liveData builder: LoginCoroutine holds the view model and credentials, and its
 * invoke runs the login extension, which awaits repository.login and emits one value into the
 * scope.
 */
package app.viewmodels

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import com.lordavik.app.services.models.ResponseModel

suspend fun UserViewModel.login(
    username: String,
    password: String,
    liveData: LiveDataScope<ResponseModel?>
) {
    // Both branches emit the result unchanged, null included; exceptions from repository.login are
    // not caught and propagate to the liveData block.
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
 * The sign-in block for liveData, in the form SignInClickListener builds it:
 * (view model, user name, password, completion).
 */
class LoginCoroutine(
    private val viewModel: UserViewModel,
    private val username: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<ResponseModel?>) -> Unit {
    override suspend fun invoke(liveData: LiveDataScope<ResponseModel?>) {
        viewModel.login(username, password, liveData)
    }
}
