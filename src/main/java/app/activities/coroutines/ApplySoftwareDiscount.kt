/*
 * Runs the same discount check for the software purchase dialog: the code typed into the dialog
 * goes to the comment view model, and the result sets the status text and colour and the displayed
 * price. The price is a Ref.IntRef shared with the caller, so an accepted code lowers the value
 * that the later software payment request sends.
 */
package app.activities.coroutines

import android.app.Dialog
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.SoftwareDetailActivity
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun applySoftwareDiscount(activity: SoftwareDetailActivity, dialog: Dialog, price: Ref.IntRef) {
    when (val resp =
        activity.commentViewModel.value.checkDiscountCode(dialog.findViewById<EditText>(R.id.code_ET).text.toString())) {
        is ResponseModel.Success -> {
            dialog.findViewById<TextView>(R.id.checkCode).setText("کد تایید شد")
            dialog.findViewById<TextView>(R.id.checkCode).setTextColor(Color.parseColor("#4CAF50"))
            // the response message carries the discount percentage
            price.element = price.element * (100 - resp.message.toInt()) / 100
            // The percentage was subtracted just above: 90000 with message "10" gives 90000 * 90 /
            // 100 = 81000, truncated toward zero. The product of price and percentage must fit in
            // an Int. Repeated successes compound on the already lowered Ref, and a non-numeric
            // message throws from toInt.
            dialog.findViewById<TextView>(R.id.priceToPay).text =
                "${NumberFormat.getNumberInstance(Locale("fa")).format(price.element)} تومان"
        }

        is ResponseModel.Error -> {
            dialog.findViewById<TextView>(R.id.checkCode).setText("کد نامعتبر")
            dialog.findViewById<TextView>(R.id.checkCode).setTextColor(Color.parseColor("#FF6565"))
            // On an invalid code the shared price keeps its current value, including any earlier
            // discount, and is simply shown again.
            dialog.findViewById<TextView>(R.id.priceToPay).text =
                "${NumberFormat.getNumberInstance(Locale("fa")).format(price.element)} تومان"
        }

        else -> {

        }
    }
}

// The suspend block the callers launch, in the form they construct it (arguments, then a Continuation).
class ApplySoftwareDiscount(private val activity: SoftwareDetailActivity, private val dialog: Dialog, private val price: Ref.IntRef, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is not used; invoking the block just runs the check with the stored
     * arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = applySoftwareDiscount(activity, dialog, price)
}
