package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.BookModel
import kotlin.coroutines.Continuation

class BookDetailCoroutine(
    private val viewModel: CommentService,
    private val productId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<BookModel>) -> Unit {
    override suspend operator fun invoke(result: LiveDataScope<BookModel>) {
        // Nothing is caught, and BookModel is non-null, so a failed fetch throws instead of
        // emitting.
        val response = viewModel.repository.getBookDetail(productId)
        result.emit(response!!)
    }
}
