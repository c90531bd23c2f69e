package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Layout binding for the sub-package card.
 */
public abstract class SubPackageCardBinding extends ViewDataBinding {

    /**
     * The argument order differs from the field order below. Pass episode name, icon layout, lock
     * icon, extra description, name, description, then the outer layout. The fields are final and
     * are assigned only here.
     */
    public SubPackageCardBinding(Object _bindingComponent, View _root, TextView episodeNameView,
            ConstraintLayout iconLayout, ImageView lockIcon, TextView moreDescriptionView,
            TextView nameView, TextView descriptionView, ConstraintLayout subPackageLayout) {
        super(_bindingComponent, _root, 0);
        this.episodeNameView = episodeNameView;
        this.iconLayout = iconLayout;
        this.lockIcon = lockIcon;
        this.moreDescriptionView = moreDescriptionView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.subPackageLayout = subPackageLayout;
    }

    public static final int layoutId = 0;
    /**
     * The name of the episode item.
     */
    public final TextView episodeNameView;
    /**
     * The layout holding the icon.
     */
    public final ConstraintLayout iconLayout;
    /**
     * The lock icon of the subPackage item.
     */
    public final ImageView lockIcon;
    /**
     * The extra description of the subPackage item.
     */
    public final TextView moreDescriptionView;
    /**
     * The name of the subPackage item.
     */
    public final TextView nameView;
    /**
     * The description of the subPackage item.
     */
    public final TextView descriptionView;
    /**
     * The layout containing all the information of the subPackage.
     */
    public final ConstraintLayout subPackageLayout;
}
