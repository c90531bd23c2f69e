/*
 * Binds the main activity layout. mapBindings fills a 4-slot array from viewIdMap, the frame
 * layout in slot 2 and the bottom navigation view in slot 3 go to MainBinding, and the root is
 * tagged with this binding. The other methods only set, test and clear dirtyFlags under the
 * object's lock, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordavik.app.R;

public final class MainActivityBinding extends MainBinding
{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root)
    {
        // 4 is one past the largest mapped slot, 3; slot 1, the coordinator layout, is mapped but
        // not handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root,
                (FrameLayout) bindings[2],
                (BottomNavigationView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static
    {
        (viewIdMap = new SparseIntArray()).put(R.id.coordinatorLayout, 1);
        MainActivityBinding.viewIdMap.put(R.id.MainFrameLayout, 2);
        MainActivityBinding.viewIdMap.put(R.id.bottomNavigationView, 3);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Set before requestRebind, so a call to hasPendingBindings in between still reports
            // pending work.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

}
