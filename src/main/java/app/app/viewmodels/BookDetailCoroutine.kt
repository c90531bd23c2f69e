package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.BookModel

class BookDetailCoroutine(private val viewModel: CommentService, private val productId: Int) {
    suspend operator fun invoke(result: LiveDataScope<BookModel>) {
        // Nothing is caught, and BookModel is non-null, so a failed fetch throws instead of
        // emitting.
        val response = viewModel.repository.getBookDetail(productId)
        result.emit(response!!)
    }
}
