/*
 * Declares the home screen's view fields as final values filled once by a subclass constructor.
 * They cover a progress bar and a list for each of the best books, packages and softwares
 * sections, plus four card or layout containers. Zero local fields go to ViewDataBinding, so
 * nothing observable is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeContentBinding extends ViewDataBinding
{

    public final ProgressBar bestBooksProgress;
    public final RecyclerView bestBooksList;
    public final ProgressBar bestPackagesProgress;
    public final RecyclerView bestPackagesList;
    public final ProgressBar bestSoftwaresProgress;
    public final RecyclerView bestSoftwaresList;
    public final ConstraintLayout booksCard;
    public final ConstraintLayout packageButtonLayout;
    public final CardView lordavikCard;
    public final ConstraintLayout softwaresCard;
    public static final int NO_ID = 0;

    /**
     * Parameters come as a progress bar and then a list for each section, followed by the four
     * containers. The three ProgressBar and three RecyclerView parameters share types, so a
     * misordered call compiles but binds the wrong view.
     */
    public HomeContentBinding(final Object bindingComponent, final View root, final ProgressBar bestBooksProgress, final RecyclerView bestBooksList, final ProgressBar bestPackagesProgress, final RecyclerView bestPackagesList, final ProgressBar bestSoftwaresProgress, final RecyclerView bestSoftwaresList, final ConstraintLayout booksCard, final ConstraintLayout packageButtonLayout, final CardView lordavikCard, final ConstraintLayout softwaresCard)
    {
        super(bindingComponent, root, 0);
        this.bestBooksProgress = bestBooksProgress;
        this.bestBooksList = bestBooksList;
        this.bestPackagesProgress = bestPackagesProgress;
        this.bestPackagesList = bestPackagesList;
        this.bestSoftwaresProgress = bestSoftwaresProgress;
        this.bestSoftwaresList = bestSoftwaresList;
        this.booksCard = booksCard;
        this.packageButtonLayout = packageButtonLayout;
        this.lordavikCard = lordavikCard;
        this.softwaresCard = softwaresCard;
    }
}
