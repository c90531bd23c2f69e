/*
 * Abstract binding for the main screen that keeps a FrameLayout container and a
 * BottomNavigationView given by its subclass. It binds no values, and the 0 passed to the base
 * means there are no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {

    public static final int INCLUDES = 0;

    public final FrameLayout container;
    public final BottomNavigationView bottomNavigation;

    public MainBinding(Object bindingComponent, View view, FrameLayout container, BottomNavigationView bottomNavigation) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.bottomNavigation = bottomNavigation;
    }

}
