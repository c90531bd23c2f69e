/*
 * Holds the lucky wheel screen's views as final fields that a subclass sets once: two emitter
 * views, a status text, a result text, the wheel and a start button. It also offers an inflate
 * helper for the fragment_lucky layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

import com.bluehomestudio.luckywheel.LuckyWheel;

public abstract class LuckyWheelBaseBinding extends ViewDataBinding
{

    public final View emitterTopLeft;
    public final View emitterTopRight;
    public final TextView luckyStatusText;
    public final LuckyWheel luckyWheel;
    public final TextView myLuckyText;
    public final Button startButton;
    public static final int NO_ID = 0;

    public LuckyWheelBaseBinding(final Object bindingComponent, final View root, final View emitterTopLeft, final View emitterTopRight, final TextView luckyStatusText, final LuckyWheel luckyWheel, final TextView myLuckyText, final Button startButton)
    {
        super(bindingComponent, root, 0);
        this.emitterTopLeft = emitterTopLeft;
        this.emitterTopRight = emitterTopRight;
        this.luckyStatusText = luckyStatusText;
        this.luckyWheel = luckyWheel;
        this.myLuckyText = myLuckyText;
        this.startButton = startButton;
    }

    /**
     * Inflates fragment_lucky through the library with no binding component and passes
     * attachToRoot through unchanged. The cast throws ClassCastException if that layout's binding
     * is not a LuckyWheelBaseBinding subtype.
     */
    public static LuckyWheelBaseBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot)
    {
        return (LuckyWheelBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lucky, root, attachToRoot, null);
    }
}
