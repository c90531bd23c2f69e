/*
 * Binds the video layout: mapBindings fills a 2-slot array from viewIdMap, slot 1 supplies the
 * VideoView, slot 0 is cast to ConstraintLayout, and the root is tagged with this binding. With no
 * bound expressions, the rebind methods only set, test and clear dirtyFlags under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class VideoBinding extends VideoBaseBinding
{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public VideoBinding(DataBindingComponent bindingComponent, View root)
    {
        // 2 is one past the only mapped slot, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (VideoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static
    {
        (viewIdMap = new SparseIntArray()).put(R.id.videoView, 1);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }
        // Runs after the flag is set and outside the lock, asking the library to schedule
        // executeBindings.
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
