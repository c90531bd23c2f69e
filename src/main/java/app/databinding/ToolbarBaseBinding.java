/*
 * Base for a toolbar binding with no view fields; it only forwards to ViewDataBinding with zero
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding
{

    public ToolbarBaseBinding(final Object bindingComponent, final View root)
    {
        super(bindingComponent, root, 0);
    }

}
