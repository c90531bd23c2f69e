/*
 * Checks the code typed into the discount dialog through UserViewModel, then updates the dialog's
 * status label and its price to pay. The price lives in a Ref.IntRef shared with the caller, so an
 * accepted code lowers the same value that later work reads. A rejected code leaves the price
 * unchanged and only shows it again. The class wraps the function as a suspend block that callers
 * can launch.
 */
package app.activities.coroutines

import android.app.Dialog
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import app.viewmodels.UserViewModel
import com.lordavik.app.views.activities.PackageDetailActivity
import kotlin.jvm.internal.Ref
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// price is shared with the caller and is reduced in place when the code is accepted
suspend fun DiscountCodeCheck(activity: PackageDetailActivity, dialog: Dialog , price : Ref.IntRef){
    val api = activity.viewModel.value as UserViewModel
    val code = dialog.findViewById<EditText>(R.id.code_ET).text.toString()
    val model = api.checkDiscountCode(code)
    if (model is ResponseModel.Success) {
        dialog.findViewById<TextView>(R.id.checkCode).text = "کد تایید شد"
        dialog.findViewById<TextView>(R.id.checkCode).setTextColor(Color.parseColor("#4CAF50"))
        // The Success message is parsed as a whole percentage, and multiplying before dividing
        // keeps integer precision: a price of 200000 with a code worth 15 gives 200000 * 85 / 100
        // = 170000.
        price.element = price.element * (100 - model.message.toInt()) / 100
        dialog.findViewById<TextView>(R.id.priceToPay).text =
            "${NumberFormat.getNumberInstance(Locale("fa")).format(price.element)} تومان"
    } else if (model is ResponseModel.Error) {
        dialog.findViewById<TextView>(R.id.checkCode).text = "کد نامعتبر"
        dialog.findViewById<TextView>(R.id.checkCode).setTextColor(Color.parseColor("#FF6565"))
        dialog.findViewById<TextView>(R.id.priceToPay).text =
            "${NumberFormat.getNumberInstance(Locale("fa")).format(price.element)} تومان"
    }
}

// The suspend block the callers launch, in the form they construct it (arguments, then a Continuation).
class DiscountCodeCheck(private val activity: PackageDetailActivity, private val dialog: Dialog, private val price: Ref.IntRef, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DiscountCodeCheck(activity, dialog, price)
}
