package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.BookModel
import kotlin.coroutines.Continuation

class BookDetailCoroutine(
    private val viewModel: ProductViewModel,
    private val productId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<BookModel?>) -> Unit {
    override suspend operator fun invoke(result: LiveDataScope<BookModel?>) {
        // The repository answers null for a failed fetch; it is emitted as is, so the screen
        // shows not-found or the network dialog.
        val response = viewModel.repository.getBookDetail(productId)
        result.emit(response)
    }
}
