package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.PackageModel

class PackageDetailCoroutine(private val viewModel: ProductViewModel, private val packageId: Int) {
    suspend operator fun invoke(result: LiveDataScope<PackageModel?>) {
        // The repository answers null for a failed fetch; it is emitted as is.
        val response = viewModel.repository.getPackageDetail(packageId)
        result.emit(response)
    }
}
