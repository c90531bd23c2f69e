/*
 * Serves four click actions through one class, picked by kind and working on three untyped fields
 * that each branch casts back. Kind 0 opens a content row's confirm dialog and wires its buttons.
 * Kinds 1 and 2 check that a discount code was typed before launching a discount request for a
 * book or a software screen. Kind 3, set only by the second constructor, opens a PDF item. The
 * meaning of each field changes with kind, so the objects passed in must match it.
 */
package app.ui.lists;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import com.lordavik.app.services.models.ContentBaseModel;
import com.lordavik.app.views.activities.BookDetailActivity;
import com.lordavik.app.views.activities.PdfActivity;
import com.lordavik.app.views.activities.SoftwareDetailActivity;

import documents.PdfAdapter;
import app.activities.coroutines.ApplyBookDiscount;
import app.activities.coroutines.ApplySoftwareDiscount;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the Dialog for kinds 0 to 2 but the PdfViewHolder for kind 3.
     */
    public final Object dialog;
    public final Object owner;
    /**
     * The ContentBaseModel for kinds 0 and 3, or the Ref.IntRef price box for kinds 1 and 2.
     */
    public final Object data;

    public DialogActionClickListener(Dialog dialog, Object owner, Object data, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) this.dialog;
                ContentAdapter.ContentViewHolder viewHolder = (ContentAdapter.ContentViewHolder) this.owner;
                ContentBaseModel data = (ContentBaseModel) this.data;
                Intrinsics.checkNotNullParameter(dialog, "$addSupportDialog");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // The dialog is shown first, and both button listeners are set again on every
                // click, replacing any earlier ones rather than adding to them. Submit goes to
                // PurchaseDialogClickListener kind 0 and exit goes to DismissDialogClickListener.
                dialog.show();
                ((TextView) dialog.findViewById(R.id.submitButton)).setOnClickListener(
                        new PurchaseDialogClickListener(viewHolder, data, dialog, 0)
                );
                ((TextView) dialog.findViewById(R.id.exitButton)).setOnClickListener(
                        new DismissDialogClickListener(dialog, 0)
                );
                break;
            }
            case 1: {
                Dialog dialog = (Dialog) this.dialog;
                BookDetailActivity bookDetailActivity = (BookDetailActivity) this.owner;
                Ref.IntRef priceRef = (Ref.IntRef) this.data;
                int i = BookDetailActivity.unsetValue;
                Intrinsics.checkNotNullParameter(dialog, "$buyDialog");
                Intrinsics.checkNotNullParameter(bookDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(priceRef, "$price");
                // A null or empty code puts an error on the field and sends no request; only a
                // non-empty code reaches the coroutine.
                CharSequence text = ((EditText) dialog.findViewById(R.id.code_ET)).getText();
                boolean z = text == null || text.length() == 0;
                if (z) {
                    ((EditText) dialog.findViewById(R.id.code_ET)).setError("نباید خالی باشد");
                } else {
                    // ApplyBookDiscount runs in the activity's lifecycle scope with the dialog and
                    // the same price box, so it is cancelled if the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bookDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyBookDiscount(bookDetailActivity, dialog, priceRef, null));
                }
                break;
            }
            case 2: {
                Dialog dialog = (Dialog) this.dialog;
                SoftwareDetailActivity softwareDetailActivity = (SoftwareDetailActivity) this.owner;
                Ref.IntRef priceRef2 = (Ref.IntRef) this.data;
                int i2 = SoftwareDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(dialog, "$buyDialog");
                Intrinsics.checkNotNullParameter(softwareDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(priceRef2, "$price");
                // Same check as kind 1, made on the software screen's dialog.
                CharSequence text2 = ((EditText) dialog.findViewById(R.id.code_ET)).getText();
                boolean z2 = text2 == null || text2.length() == 0;
                if (z2) {
                    ((EditText) dialog.findViewById(R.id.code_ET)).setError("نباید خالی باشد");
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(softwareDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplySoftwareDiscount(softwareDetailActivity, dialog, priceRef2, null));
                }
                break;
            }
            // Reached by kind 3 from the second constructor, and by any other kind outside 0 to 2.
            default: {
                PdfAdapter.PdfViewHolder holder = (PdfAdapter.PdfViewHolder) this.dialog;
                ContentBaseModel data = (ContentBaseModel) this.data;
                PdfAdapter pdfAdapter = (PdfAdapter) this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(pdfAdapter, "this$1");
                // Starts PdfActivity from the row's context with the item's link and title, then
                // reports the item to the adapter's itemListener.
                holder.binding.getRoot().getContext().startActivity(new Intent(holder.binding.getRoot().getContext(), PdfActivity.class).putExtra("link", data.getLink()).putExtra("title", data.getTitle()));
                pdfAdapter.itemListener.onItemSelected(data);
                break;
            }
        }
    }

    /**
     * Fixes kind at 3 and stores the holder in the dialog field and the adapter in owner, matching
     * the casts in the default branch.
     */
    public DialogActionClickListener(PdfAdapter.PdfViewHolder holder, ContentBaseModel data, PdfAdapter pdfAdapter) {
        this.kind = 3;
        this.dialog = holder;
        this.data = data;
        this.owner = pdfAdapter;
    }
}
