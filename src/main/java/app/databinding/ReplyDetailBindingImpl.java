/*
 * Concrete binding that maps eight layout view ids to array slots 1 to 8, with the root card in
 * slot 0. It passes seven slots, including the card, to the base class. It keeps one dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class ReplyDetailBindingImpl extends ReplyDetailBinding {
    
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.code, 3);
        VIEW_IDS.put(R.id.date, 4);
        VIEW_IDS.put(R.id.priority, 5);
        VIEW_IDS.put(R.id.comment, 6);
        VIEW_IDS.put(R.id.answer_title_Tv, 7);
        VIEW_IDS.put(R.id.answer_Tv, 8);
    }

    public long dirtyFlags;
    public ReplyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ReplyDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The base constructor order is name, title, code, date, priority, card, comment, so those
        // fields get slots 8, 3, 6, 4, 5, 0 and 2 in that order. The index, not the field name,
        // decides which layout view each field refers to.
        super(bindingComponent, view, (TextView) boundViews[8], (TextView) boundViews[3],
                (TextView) boundViews[6], (TextView) boundViews[4],
                (TextView) boundViews[5], (CardView) boundViews[0], (TextView) boundViews[2]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
