/*
 * Fetches the product list for one ProductType from the view model's repository and emits it to
 * LiveData.
 */
package app.viewmodels

import app.actions.ProductType
import androidx.lifecycle.LiveDataScope

class ProductListCoroutine(private val viewModel: ProductViewModel, private val request: ProductType) {
    suspend operator fun invoke(liveData: LiveDataScope<Any?>) {
        try {
            val response = viewModel.repository.getProductList(request)
            liveData.emit(response)
        } catch (e: Exception) {
            // Any exception from the fetch is emitted as null, so observers see failure as a null
            // value.
            liveData.emit(null)
        }
    }
}
