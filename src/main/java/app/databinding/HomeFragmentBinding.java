/*
 * Binds the home fragment layout. mapBindings fills a 25-slot array using viewIdMap, the private
 * constructor casts ten slots into the fields of HomeContentBinding, and the root view is tagged
 * with this binding. No expressions are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test dirtyFlags under the object's lock. invalidateAll
 * then asks the library to schedule a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;

public final class HomeFragmentBinding extends HomeContentBinding
{

    /**
     * Filled once in the static block when the class loads, before any constructor can pass it to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts nonzero (-1), so a pending rebind is reported until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root)
    {
        // 25 is one more than the largest slot, 24, so every mapped id fits; giving a new view in
        // viewIdMap a higher slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each slot number must match viewIdMap. 16/15 are the best-books progress bar and list,
        // 20/19 packages, 24/23 softwares. 8 is the books card, 11 the package button, 2 the
        // lordavik card and 5 the softwares card.
        super(bindingComponent, root,
                (ProgressBar) bindings[16],
                (RecyclerView) bindings[15], 
                (ProgressBar) bindings[20], 
                (RecyclerView) bindings[19], 
                (ProgressBar) bindings[24], 
                (RecyclerView) bindings[23], 
                (ConstraintLayout) bindings[8], 
                (ConstraintLayout) bindings[11], 
                (CardView) bindings[2], 
                (ConstraintLayout) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so later lookups
        // from the view return it.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    static
    {
        (viewIdMap = new SparseIntArray()).put(R.id.toolbar, 1);
        HomeFragmentBinding.viewIdMap.put(R.id.lordavik, 2);
        HomeFragmentBinding.viewIdMap.put(R.id.about_pm, 3);
        HomeFragmentBinding.viewIdMap.put(R.id.mainButtonsLinear, 4);
        HomeFragmentBinding.viewIdMap.put(R.id.softwares_card, 5);
        HomeFragmentBinding.viewIdMap.put(R.id.i1, 6);
        HomeFragmentBinding.viewIdMap.put(R.id.i2, 7);
        HomeFragmentBinding.viewIdMap.put(R.id.books_card, 8);
        HomeFragmentBinding.viewIdMap.put(R.id.i3, 9);
        HomeFragmentBinding.viewIdMap.put(R.id.packageCard, 10);
        HomeFragmentBinding.viewIdMap.put(R.id.packageButton, 11);
        HomeFragmentBinding.viewIdMap.put(R.id.play_icon, 12);
        HomeFragmentBinding.viewIdMap.put(R.id.bestBooksCard, 13);
        HomeFragmentBinding.viewIdMap.put(R.id.bestBooksTitle, 14);
        HomeFragmentBinding.viewIdMap.put(R.id.bestBooksRV, 15);
        HomeFragmentBinding.viewIdMap.put(R.id.bestBookProgress, 16);
        HomeFragmentBinding.viewIdMap.put(R.id.bestPackageCardView, 17);
        HomeFragmentBinding.viewIdMap.put(R.id.bestPackagesTitle, 18);
        HomeFragmentBinding.viewIdMap.put(R.id.bestPackagesRV, 19);
        HomeFragmentBinding.viewIdMap.put(R.id.bestPackageProgress, 20);
        HomeFragmentBinding.viewIdMap.put(R.id.bestSoftwareCard, 21);
        HomeFragmentBinding.viewIdMap.put(R.id.bestSoftwaresTitle, 22);
        HomeFragmentBinding.viewIdMap.put(R.id.bestSoftwaresRV, 23);
        HomeFragmentBinding.viewIdMap.put(R.id.bestSoftwareProgress, 24);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value makes hasPendingBindings true; the lock orders this write against
            // the clear in executeBindings.
            this.dirtyFlags = 1L;
        }
        // Called after the flag is set and outside the lock, so the scheduled pass sees the dirty
        // state.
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
            // Clearing the flags is the whole pass: the layout has no expressions, so no view is
            // written here.
            this.dirtyFlags = 0L;
        }
    }

}
