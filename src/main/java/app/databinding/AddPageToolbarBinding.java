/*
 * Binds the add-page toolbar layout without any bound expressions, so the binding only collects
 * views and tracks whether a rebind is pending. The public constructor has mapBindings fill a
 * 5-slot array, and the private constructor uses it and tags the root view. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class AddPageToolbarBinding extends ToolbarBaseBinding
{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public AddPageToolbarBinding(DataBindingComponent bindingComponent, View root)
    {
        // Array length 5 is one more than the largest slot in viewIdMap (examButton at 4), so
        // every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private AddPageToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so it can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static
    {
        (viewIdMap = new SparseIntArray()).put(R.id.addCustomToolbar, 1);
        AddPageToolbarBinding.viewIdMap.put(R.id.backButtonForAddPage, 2);
        AddPageToolbarBinding.viewIdMap.put(R.id.addToolbarTitle, 3);
        AddPageToolbarBinding.viewIdMap.put(R.id.examButton, 4);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 32L;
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
