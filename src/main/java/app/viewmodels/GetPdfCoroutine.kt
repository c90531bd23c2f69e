/*
 * Fetches PDF content for contentId through the view model's repository and emits it, letting
 * exceptions propagate.
 */
package app.viewmodels

import androidx.lifecycle.LiveDataScope

class GetPdfCoroutine(private val viewModel: ContentViewModel, private val contentId: Int) {
    suspend operator fun invoke(result: LiveDataScope<Any?>) {
        val response = viewModel.repository.getPdf(contentId)
        result.emit(response)
    }
}
