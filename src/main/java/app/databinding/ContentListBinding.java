/*
 * Binding for a list screen that finds a toolbar, an empty-state layout, a RecyclerView and a
 * progress bar, and passes the last three to RecyclerProgressBinding. It binds no values, so its
 * dirty flag only marks that the first pass is still pending. The static inflate creates it from
 * the activity_content layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;

public final class ContentListBinding extends RecyclerProgressBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.no_data_layout, 2);
        VIEW_IDS.put(R.id.content_list_rv, 3);
        VIEW_IDS.put(R.id.progress, 4);
    }

    public long dirtyFlags;
    public ContentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ContentListBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Parent arguments come from slots 3, 2 and 4: the RecyclerView, the no-data layout and
        // the progress bar.
        super(bindingComponent, view, (RecyclerView) boundViews[3], (View) boundViews[2], (ProgressBar) boundViews[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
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

    public static ContentListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, no attaching and no binding component; the cast throws
        // ClassCastException if the layout produces a different binding class.
        return (ContentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_content, null, false, null);
    }
}
