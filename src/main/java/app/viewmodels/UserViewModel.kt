/*
 * Forwards user requests to the UserRepository; checkDiscountCode returns the repository's
 * checkCode result as is, so a null reaches the caller unchanged.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.UserRepository
import com.lordavik.app.services.models.ResponseModel

/**
 * The user view model: sign-in, codes, profile, lucky wheel and discount codes, all through
 * UserRepository.
 */
class UserViewModel(
    val repository: UserRepository
) : ViewModel() {

    suspend fun checkDiscountCode(code: String): ResponseModel? {
        return repository.checkCode(code)
    }
}
