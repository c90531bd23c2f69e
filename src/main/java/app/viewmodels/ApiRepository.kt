package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.UserRepository
import com.lordavik.app.services.models.ResponseModel

/**
 * The user view model: sign-in, codes, profile, lucky wheel and discount codes, all through
 * UserRepository.
 */
class ApiRepository(
    val repository: UserRepository
) : ViewModel() {

    suspend fun checkDiscountCode(code: String): ResponseModel? {
        return repository.checkCode(code)
    }

    // The screens' jobs reach the phone, code and password calls as api.… and phoneApi.…
    val api get() = this
    val phoneApi get() = this

    suspend fun checkVerificationCode(phone: String, code: String) = repository.verify(phone, code)

    suspend fun resendVerificationCode(phone: String) = repository.code(phone)

    suspend fun sendPhone(phone: String) = repository.checkPhone(phone)

    suspend fun updatePassword(phone: String, password: String) = repository.resetPassword(phone, password)
}
