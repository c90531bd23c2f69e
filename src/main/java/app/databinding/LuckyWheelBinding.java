/*
 * Binds the lucky wheel layout: an 8-slot array from mapBindings supplies six views to the base
 * class, slot 0 is cast to ConstraintLayout, and the root is tagged with this binding. Rebind
 * state lives only in dirtyFlags, which invalidateAll sets and executeBindings clears under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.lordavik.app.R;

public final class LuckyWheelBinding extends LuckyWheelBaseBinding
{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public LuckyWheelBinding(DataBindingComponent bindingComponent, View root)
    {
        // Eight slots cover slot 0 plus viewIdMap's slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LuckyWheelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots follow viewIdMap: 2 and 3 are the emitters, 7 the status text, 4 the wheel, 5 the
        // result text and 6 the start button. Slot 1, the toolbar, is mapped but not passed on.
        super(bindingComponent, root,
                (View) bindings[2],
                (View) bindings[3], 
                (TextView) bindings[7], 
                (LuckyWheel) bindings[4], 
                (TextView) bindings[5], 
                (Button) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static
    {
        (viewIdMap = new SparseIntArray()).put(R.id.toolbar, 1);
        LuckyWheelBinding.viewIdMap.put(R.id.emiter_top_left, 2);
        LuckyWheelBinding.viewIdMap.put(R.id.emiter_top_right, 3);
        LuckyWheelBinding.viewIdMap.put(R.id.lwv, 4);
        LuckyWheelBinding.viewIdMap.put(R.id.my_lucky, 5);
        LuckyWheelBinding.viewIdMap.put(R.id.startWheel, 6);
        LuckyWheelBinding.viewIdMap.put(R.id.lucky_status, 7);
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
            // No expressions exist, so clearing the flags completes the pass.
            this.dirtyFlags = 0L;
        }
    }

}
