package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.PackageModel

class PackageDetailCoroutine(private val viewModel: CommentService, private val packageId: Int) {
    suspend operator fun invoke(result: LiveDataScope<PackageModel>) {
        // Nothing is caught, and PackageModel is non-null, so failures throw rather than emit.
        val response = viewModel.repository.getPackageDetail(packageId)
        result.emit(response!!)
    }
}
