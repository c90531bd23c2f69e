/*
 * Handles the confirm button of a dialog, with kind choosing one of three actions on the four
 * objects it was built with. Kind 0 plays a video item from VideoListAdapter, kind 1 starts a book
 * purchase from BookDetailActivity, and any other kind starts a software purchase from
 * SoftwareDetailActivity. The fields are untyped and are cast back inside each branch, so the
 * objects passed in must match the kind or onClick throws ClassCastException.
 */
package app.ui.lists;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.services.models.BookModel;
import com.lordavik.app.services.models.ContentBaseModel;
import com.lordavik.app.services.models.SoftwareModel;
import com.lordavik.app.views.activities.BookDetailActivity;
import com.lordavik.app.views.activities.Mp4Activity;
import com.lordavik.app.views.activities.SoftwareDetailActivity;

import app.activities.coroutines.BookPurchaseRequest;
import app.activities.coroutines.SoftwarePurchaseRequest;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmPurchaseClickListener implements View.OnClickListener {
        /**
         * Selects the branch in onClick: 0 is video, 1 is book, and any other value is software.
         */
        public final int kind;
        /**
         * The VideoViewHolder for kind 0, or the detail activity for the purchase kinds.
         */
        public final Object owner;
        public final Object data;
        /**
         * Holds the VideoListAdapter for kind 0 and the Ref.IntRef price box for the other kinds.
         */
        public final Object price;
        public final Dialog dialog;

        public ConfirmPurchaseClickListener(Object owner, Object data, Object price, Dialog dialog, int kind) {
            this.kind = kind;
            this.owner = owner;
            this.data = data;
            this.price = price;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            switch (kind) {
                case 0: {
                    VideoListAdapter.VideoViewHolder videoViewHolder = (VideoListAdapter.VideoViewHolder) owner;
                    ContentBaseModel data = (ContentBaseModel) this.data;
                    VideoListAdapter videoListAdapter = (VideoListAdapter) price;
                    Dialog dialog = this.dialog;
                    Intrinsics.checkNotNullParameter(videoViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    Intrinsics.checkNotNullParameter(videoListAdapter, "this$1");
                    Intrinsics.checkNotNullParameter(dialog, "$addSupportDialog");
                    // Opens Mp4Activity from the row's own context with the item's link and title
                    // as extras, before telling the adapter's itemListener and closing the dialog.
                    videoViewHolder.binding.getRoot().getContext().startActivity(new Intent(videoViewHolder.binding.getRoot().getContext(), Mp4Activity.class).putExtra("link", data.getLink()).putExtra("title", data.getTitle()));
                    videoListAdapter.itemListener.onItemSelected(data);
                    dialog.dismiss();
                    break;
                }
                case 1: {
                    BookDetailActivity bookDetailActivity = (BookDetailActivity) owner;
                    BookModel bookModel = (BookModel) data;
                    Ref.IntRef priceRef = (Ref.IntRef) price;
                    Dialog dialog = this.dialog;
                    int i = BookDetailActivity.unsetValue;
                    Intrinsics.checkNotNullParameter(bookDetailActivity, "this$0");
                    Intrinsics.checkNotNullParameter(bookModel, "$book");
                    Intrinsics.checkNotNullParameter(priceRef, "$price");
                    Intrinsics.checkNotNullParameter(dialog, "$buyDialog");
                    // The purchase runs as a coroutine in the activity's lifecycle scope, so it is
                    // cancelled if the activity is destroyed. The dialog and the price box go to
                    // the request, and this branch does not dismiss the dialog itself.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bookDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookPurchaseRequest(bookDetailActivity, bookModel, priceRef, dialog, null));
                    break;
                }
                // Every kind other than 0 and 1 lands here, so any such value is handled as a
                // software purchase.
                default: {
                    SoftwareDetailActivity softwareDetailActivity = (SoftwareDetailActivity) owner;
                    SoftwareModel softwareModel = (SoftwareModel) data;
                    Ref.IntRef priceRef2 = (Ref.IntRef) price;
                    Dialog dialog = this.dialog;
                    int i2 = SoftwareDetailActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(softwareDetailActivity, "this$0");
                    Intrinsics.checkNotNullParameter(softwareModel, "$software");
                    Intrinsics.checkNotNullParameter(priceRef2, "$price");
                    Intrinsics.checkNotNullParameter(dialog, "$buyDialog");
                    // Same flow as the book branch, with SoftwarePurchaseRequest started in the
                    // software screen's lifecycle scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(softwareDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoftwarePurchaseRequest(softwareDetailActivity, softwareModel, priceRef2, dialog, null));
                    break;
                }
            }
        }

}
