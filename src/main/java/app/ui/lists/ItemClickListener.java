/*
 * Handles two kinds of clicks chosen by kind, with three untyped fields cast back in each branch.
 * Kind 0 opens the detail screen for a product row, picking the activity from the adapter's
 * productType and passing the product id. Any other kind validates a support dialog's title and
 * description, launches SubmitSupportTicketJob when both are filled, and then binds the dialog's
 * exit button.
 */
package app.ui.lists;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import com.lordavik.app.services.models.ProductModel;
import com.lordavik.app.views.activities.BookDetailActivity;
import com.lordavik.app.views.activities.PackageDetailActivity;
import com.lordavik.app.views.activities.SoftwareDetailActivity;
import com.lordavik.app.views.activities.SupportActivity;

import app.actions.ProductType;
import app.activities.coroutines.SubmitSupportTicketJob;

import listeners.LuckyClickListener;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object payload;

    public ItemClickListener(Object owner, Object holder, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ProductAdapter adapter = (ProductAdapter) owner;
                RecyclerView.ViewHolder viewHolder = (ProductAdapter.ProductViewHolder) holder;
                ProductModel data = (ProductModel) payload;
                Context context;
                Intent intent;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Intrinsics.checkNotNullParameter(data, "$data");

                // Enum identity picks the screen: BOOK goes to BookDetailActivity, PACKAGE to
                // PackageDetailActivity, and every other value, null included, to
                // SoftwareDetailActivity.
                if (adapter.productType == ProductType.BOOK) {
                    context = viewHolder.itemView.getContext();
                    intent = new Intent(viewHolder.itemView.getContext(), BookDetailActivity.class);
                } else if (adapter.productType == ProductType.PACKAGE) {
                    context = viewHolder.itemView.getContext();
                    intent = new Intent(viewHolder.itemView.getContext(), PackageDetailActivity.class);
                } else {
                    context = viewHolder.itemView.getContext();
                    intent = new Intent(viewHolder.itemView.getContext(), SoftwareDetailActivity.class);
                }
                // The product id is the only extra put on the intent.
                context.startActivity(intent.putExtra("id", data.getId()));
                break;
            }
            default: {
                Dialog dialog = (Dialog) owner;
                SupportActivity activity = (SupportActivity) holder;
                // The spinner is passed on to the job as it is; nothing here reads its selection.
                Spinner spinner = (Spinner) payload;

                Intrinsics.checkNotNullParameter(dialog, "$addSupportDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(spinner, "$spinner");

                // Both fields are checked without stopping at the first failure, so an empty title
                // and an empty description each get their own error in one click.
                boolean isValid = true;
                CharSequence titleText = ((EditText) dialog.findViewById(R.id.title_ET)).getText();
                // A null text here throws instead of counting as empty.
                Intrinsics.checkNotNull(titleText);
                if (titleText.length() == 0) {
                    ((EditText) dialog.findViewById(R.id.title_ET)).setError(activity.getString(R.string.should_not_empty));
                    isValid = false;
                }

                CharSequence descriptionText = ((EditText) dialog.findViewById(R.id.support_description)).getText();
                Intrinsics.checkNotNull(descriptionText);
                if (descriptionText.length() == 0) {
                    ((EditText) dialog.findViewById(R.id.support_description)).setError(activity.getString(R.string.should_not_empty));
                    isValid = false;
                }

                // The ticket job runs in the activity's lifecycle scope with the dialog and the
                // spinner, so it is cancelled if the activity is destroyed.
                if (isValid) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitSupportTicketJob(activity, dialog, spinner, null));
                }

                ((TextView) dialog.findViewById(R.id.exitButton)).setOnClickListener(
                        new LuckyClickListener(dialog, 9)
                );
                break;
            }
        }
    }
}
