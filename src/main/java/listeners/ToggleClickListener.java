/*
 * Flips the description view of the sub-package row the listener was built for, reading the view's
 * current visibility on each tap.
 */
package listeners;

import android.view.View;
import android.widget.TextView;

import app.ui.lists.SubPackageListAdapter;

/**
 * Click listener of a sub-package row's "more" label: shows the row's description, or hides it
 * again.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final SubPackageListAdapter.SubPackageViewHolder holder;
    public final int mode;

    public ToggleClickListener(SubPackageListAdapter.SubPackageViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        TextView description = this.holder.binding.descriptionView;
        // Only GONE turns into VISIBLE; both VISIBLE and INVISIBLE become GONE.
        description.setVisibility(description.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}
