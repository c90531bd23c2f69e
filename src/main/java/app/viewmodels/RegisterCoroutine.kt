package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.ResponseModel

suspend fun UserViewModel.register(
    username: String,
    password: String,
    email: String,
    phone: String,
    liveData: LiveDataScope<ResponseModel?>
) {
    // Like login, the result is emitted as is, null included, and exceptions from
    // repository.register are not caught. username and email carry the first and last name.
    when (val result = repository.register(username, email, phone, password)) {
        is ResponseModel -> {
            liveData.emit(result)
        }

        null -> {
            liveData.emit(null)
        }
    }
}
