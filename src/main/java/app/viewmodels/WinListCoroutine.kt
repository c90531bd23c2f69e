package app.viewmodels

import androidx.lifecycle.LiveDataScope
import com.lordavik.app.services.models.LuckyBaseModel
import y7.z_2

suspend fun SupportViewModel.getWinList(liveData: LiveDataScope<List<LuckyBaseModel?>?>) {
    z_2.m {
        try {
            // emit sits inside the try, so its own failure also leads to null.
            liveData.emit(repository.getWinList())
        } catch (e: Exception) {
            liveData.emit(null)
        }
    }
}
