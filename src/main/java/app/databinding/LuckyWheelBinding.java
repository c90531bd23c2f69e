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

    public LuckyWheelBinding(DataBindingComponent dc, View v)
    {
        // Eight slots: the root plus seven mapped ids. The toolbar at slot 1 is found but not
        // exposed.
        this(dc, v, mapBindings(dc, v, 8, null, viewIdMap));
    }

    private LuckyWheelBinding(DataBindingComponent dc, View v, Object[] b)
    {
        // Slot order follows viewIdMap: 2 and 3 are the emitters, 7 the status text, 4 the wheel,
        // 5 the lucky text and 6 the start button.
        super(dc, v,
                (View) b[2],
                (View) b[3], 
                (TextView) b[7], 
                (LuckyWheel) b[4], 
                (TextView) b[5], 
                (Button) b[6]);
        ((ConstraintLayout) b[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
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
            // No variables, so a single dirty bit is enough and executeBindings only clears it.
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
