/*
 * Asks the repository whether the package was paid for and syncs the buy button and the
 * sub-package adapter with the answer. A Success locks the button, an Error reopens it, and any
 * other result shows the not-found view.
 */
package app.activities.coroutines

import android.widget.Button
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.PackageDetailActivity
import app.actions.PurchaseOption

suspend fun BuyStateUpdate(activity: PackageDetailActivity, packageId: Int) {
    val packageViewModel = activity.getPackageViewModel()
    val model = packageViewModel.repository.checkPackagePay(packageId)
    if (model is ResponseModel.Success) {
        activity.findViewById<Button>(R.id.buyPackage).isEnabled = false
        activity.findViewById<Button>(R.id.buyPackage).text = "خریداری شده"
        // In both branches buyState is set before onItemClick, so that call sees the new purchase
        // state.
        activity.subPackageAdapter.buyState = PurchaseOption.BUY
        activity.subPackageAdapter.onItemClick()

    } else if (model is ResponseModel.Error) {
        activity.findViewById<Button>(R.id.buyPackage).isEnabled = true
        activity.findViewById<Button>(R.id.buyPackage).text = "خرید دوره"
        activity.subPackageAdapter.buyState = PurchaseOption.NO_BUY
        activity.subPackageAdapter.onItemClick()
    } else {
        activity.showNotFound()
    }
}
