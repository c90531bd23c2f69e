package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;

public final class SupportFragmentBinding extends ListProgressBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // There are six slots. Slot 0 is the root, slot 1 is the toolbar, which no field keeps,
        // and slots 2 to 5 go to the base constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.not_found_layout, 2);
        viewIdMap.put(R.id.addSupport, 3);
        viewIdMap.put(R.id.support_list_RV, 4);
        viewIdMap.put(R.id.progress, 5);
    }

    public long dirtyFlags = -1;

    public SupportFragmentBinding(androidx.databinding.b_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private SupportFragmentBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
        // Slot 3 (addSupport) becomes addSupportButton, 2 notFoundLayout, 5 progressBar and 4
        // recyclerView, in the base's argument order.
        super(bindingComponent, root, (TextView) bindings[3], (View) bindings[2],
                (ProgressBar) bindings[5], (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        // No variables are bound, so applying changes only clears the flag set by h().
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
