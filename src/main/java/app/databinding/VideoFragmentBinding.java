package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class VideoFragmentBinding extends VideoLayoutBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 receives the VideoView, and slot 0 is the root ConstraintLayout, so the mapped
        // array needs 2 entries.
        viewIdMap.put(R.id.videoView, 1);
    }

    /**
     * All bits stay set until the constructor's call to h() replaces them with 0x1.
     */
    public long dirtyFlags = -1;

    public VideoFragmentBinding(androidx.databinding.b_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private VideoFragmentBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (VideoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized (this) {
            // No variables are bound, so one flag is enough; c() only clears it.
            dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
