/*
 * Binds the audio player layout by collecting its views into a 12-slot array keyed by viewIdMap,
 * passing six of them to the base class and tagging the root view with this binding. The layout
 * has no bound expressions, so the other methods only track whether a rebind is pending.
 * invalidateAll sets dirtyFlags, executeBindings clears it and hasPendingBindings reads it, each
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class AudioPlayerBinding extends AudioPlayerBaseBinding
{

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1;

    public AudioPlayerBinding(DataBindingComponent bindingComponent, View root)
    {
        // Twelve slots hold slot 0, which the constructor casts to ConstraintLayout, plus slots 1
        // through 11 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private AudioPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root,
                (Button) bindings[5],
                (Button) bindings[6], 
                (SeekBar) bindings[10], 
                (TextView) bindings[4], 
                (TextView) bindings[9], 
                (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so it can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static
    {
        (viewIdMap = new SparseIntArray()).put(R.id.toolbar, 1);
        AudioPlayerBinding.viewIdMap.put(R.id.audioImageCard, 2);
        AudioPlayerBinding.viewIdMap.put(R.id.lootie, 3);
        AudioPlayerBinding.viewIdMap.put(R.id.title, 4);
        AudioPlayerBinding.viewIdMap.put(R.id.pauseBtn, 5);
        AudioPlayerBinding.viewIdMap.put(R.id.playBtn, 6);
        AudioPlayerBinding.viewIdMap.put(R.id.seekBarRelative, 7);
        AudioPlayerBinding.viewIdMap.put(R.id.tv_pass, 8);
        AudioPlayerBinding.viewIdMap.put(R.id.tv_due, 9);
        AudioPlayerBinding.viewIdMap.put(R.id.seek_bar, 10);
        AudioPlayerBinding.viewIdMap.put(R.id.progress, 11);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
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
