/*
 * Binds one document row: mapBindings returns seven slots, the root card at 0 and six id-mapped
 * views, and only the two text views and the productItem layout go to the superclass. The root is
 * tagged with this binding and marked dirty; dirtyFlags, guarded by the binding's own lock, is the
 * only state the overrides touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class PdfItemBinding extends PdfItemBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The same six ids as the episode row, but with pdf_icon at slot 3; the top slot, 6, sets
        // the array size 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.productItem, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.pdf_icon, 3);
        viewIdMap.put(R.id.episode_name, 4);
        viewIdMap.put(R.id.name, 5);
        viewIdMap.put(R.id.lock_icon, 6);
    }

    public PdfItemBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private PdfItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // titleText is slot 4, episode_name; subtitleText slot 5, name; itemLayout slot 1,
        // productItem.
        super(component, view, (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        final ConstraintLayout iconLayout = (ConstraintLayout) bindings[2];
        final ImageView lockIcon = (ImageView) bindings[6];
        final ImageView pdfIcon = (ImageView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Only the root's plain tag was cleared just above; this keyed tag is stored apart from
        // it.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
