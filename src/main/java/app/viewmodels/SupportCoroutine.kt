/*
 * Emits the repository's support list; when getSupport throws any Exception, null is emitted in
 * place of the list.
 */
package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.SupportModel
import kotlinx.coroutines.runBlocking

suspend fun SupportViewModel.getSupport(result: LiveDataScope<List<SupportModel?>?>) {
    runBlocking {
        try {
            result.emit(repository.getSupport())
        } catch (e: Exception) {
            result.emit(null)
        }
    }
}
