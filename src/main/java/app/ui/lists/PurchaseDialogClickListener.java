/*
 * Runs one of three actions chosen by kind, casting its three untyped fields back inside each
 * branch. Kind 0 is the submit button of a content row's confirm dialog and opens Mp3Activity.
 * Kind 1, set only by the second constructor, checks a package discount code and launches
 * DiscountCodeCheck. Any other kind opens a document item in PdfActivity. Which object sits in
 * which field depends on the kind, so callers must pass objects that match it.
 */
package app.ui.lists;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import com.lordavik.app.services.models.ContentBaseModel;
import com.lordavik.app.views.activities.Mp3Activity;
import com.lordavik.app.views.activities.PackageDetailActivity;
import com.lordavik.app.views.activities.PdfActivity;

import documents.DocumentAdapter;
import app.activities.coroutines.DiscountCodeCheck;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseDialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The Dialog for kinds 0 and 1, but the DocumentAdapter for any other kind.
     */
    public final Object dialog;
    /**
     * A ViewHolder from the first constructor, or the PackageDetailActivity from the second.
     */
    public final Object owner;
    /**
     * The ContentBaseModel from the first constructor, or the Ref.IntRef price box from the
     * second.
     */
    public final Object model;

    public PurchaseDialogClickListener(RecyclerView.ViewHolder owner, ContentBaseModel model, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ContentAdapter.ContentViewHolder contentViewHolder = (ContentAdapter.ContentViewHolder) this.owner;
                ContentBaseModel contentBaseModel = (ContentBaseModel) this.model;
                Dialog dialog = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter(contentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(contentBaseModel, "$data");
                Intrinsics.checkNotNullParameter(dialog, "$addSupportDialog");
                // Mp3Activity is started from the row's context with the link, title, episode and
                // id as extras, and the dialog is closed only after the start call.
                contentViewHolder.binding.getRoot().getContext().startActivity(new Intent(contentViewHolder.binding.getRoot().getContext(), Mp3Activity.class).putExtra("link", contentBaseModel.getLink()).putExtra("title", contentBaseModel.getTitle()).putExtra("episode", contentBaseModel.getEpisode()).putExtra("id", contentBaseModel.getId()));
                dialog.dismiss();
                break;
            }
            case 1: {
                Dialog dialog = (Dialog) this.dialog;
                PackageDetailActivity packageDetailActivity = (PackageDetailActivity) this.owner;
                Ref.IntRef priceRef = (Ref.IntRef) this.model;
                int i = PackageDetailActivity.TAG_NONE;
                Intrinsics.checkNotNullParameter(dialog, "$buyDialog");
                Intrinsics.checkNotNullParameter(packageDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(priceRef, "$price");
                CharSequence text = ((EditText) dialog.findViewById(R.id.code_ET)).getText();
                boolean z = true;
                // A non-null, non-empty code clears the flag; null or empty text keeps it true and
                // shows the error instead.
                if (text != null && text.length() != 0) {
                    z = false;
                }
                if (z) {
                    ((EditText) dialog.findViewById(R.id.code_ET)).setError("نباید خالی باشد");
                } else {
                    // DiscountCodeCheck runs in the package screen's lifecycle scope with the
                    // dialog and the price box, so it is cancelled if the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(packageDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscountCodeCheck(packageDetailActivity, dialog, priceRef, null));
                }
                break;
            }
            // Any kind other than 0 and 1 is a document row, with the adapter held in the dialog
            // field.
            default: {
                DocumentAdapter.DocumentViewHolder documentViewHolder = (DocumentAdapter.DocumentViewHolder) this.owner;
                ContentBaseModel contentBaseModel = (ContentBaseModel) this.model;
                DocumentAdapter documentAdapter = (DocumentAdapter) this.dialog;
                Intrinsics.checkNotNullParameter(documentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(contentBaseModel, "$data");
                Intrinsics.checkNotNullParameter(documentAdapter, "this$1");
                // Opens PdfActivity with the item's link and title, then reports the item to the
                // adapter's itemListener; unlike kind 0, no dialog is closed.
                documentViewHolder.binding.getRoot().getContext().startActivity(new Intent(documentViewHolder.binding.getRoot().getContext(), PdfActivity.class).putExtra("link", contentBaseModel.getLink()).putExtra("title", contentBaseModel.getTitle()));
                documentAdapter.itemListener.onItemSelected(contentBaseModel);
                break;
            }
        }
    }

    public PurchaseDialogClickListener(Dialog dialog, PackageDetailActivity owner, Ref.IntRef price) {
        this.kind = 1;
        this.dialog = dialog;
        this.owner = owner;
        this.model = price;
    }

}
