/*
 * Passes product requests straight to the ProductRepository and returns its results unchanged,
 * null included, so callers must handle failure. Each method is suspend and must be called from a
 * coroutine. flow is the IO dispatcher that the list and detail screens give to their liveData
 * builders.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.actions.ProductType
import app.models.Comment
import app.repository.ProductRepository
import com.lordavik.app.services.models.ResponseModel
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The product view model: lists, details, comments, purchase checks and payment, all through
 * ProductRepository.
 */
class ProductViewModel(
    val repository: ProductRepository
) : ViewModel() {

    /**
     * Screens pass this as the liveData context, so their loading coroutines run off the main
     * thread.
     */
    val flow: CoroutineContext = Dispatchers.IO

    suspend fun submitComment(id: Int, comment: String, date: String, productType: ProductType): ResponseModel? {
        return repository.addComment(id, comment, date, productType)
    }

    suspend fun getComments(id: Int, productType: ProductType): List<Comment>? {
        return repository.getComment(id, productType)
    }

    suspend fun requestPayment(id: Int, packageName: String, price: Int, type: ProductType): ResponseModel? {
        return repository.pay(id, packageName, price, type)
    }
}
