package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared view fields for the home screen layout. Subclasses choose which mapped slots fill them.
 */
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
     * Arguments are assigned in order. Each progress bar comes before its list, then the card
     * layouts and the card view. Many arguments share a type, so a misordered call still compiles
     * and wires the wrong views.
     */
    public HomeContentBinding(final Object container, final View root, final ProgressBar p3, final RecyclerView p4, final ProgressBar p5, final RecyclerView p6, final ProgressBar p7, final RecyclerView p8, final ConstraintLayout p9, final ConstraintLayout p10, final CardView p11, final ConstraintLayout p12)
    {
        super(container, root, 0);
        this.bestBooksProgress = p3;
        this.bestBooksList = p4;
        this.bestPackagesProgress = p5;
        this.bestPackagesList = p6;
        this.bestSoftwaresProgress = p7;
        this.bestSoftwaresList = p8;
        this.booksCard = p9;
        this.packageButtonLayout = p10;
        this.lordavikCard = p11;
        this.softwaresCard = p12;
    }
}
