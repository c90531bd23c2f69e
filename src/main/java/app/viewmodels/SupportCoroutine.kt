package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.SupportModel
import y7.z_2

suspend fun SupportViewModel.getSupport(result: LiveDataScope<List<SupportModel?>?>) {
    z_2.m {
        try {
            result.emit(repository.getSupport())
        } catch (e: Exception) {
            // Any failure reaches observers as a null list, not as an exception.
            result.emit(null)
        }
    }
}
