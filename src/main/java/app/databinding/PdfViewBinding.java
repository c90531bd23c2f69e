/*
 * Binds the document viewer screen: mapBindings fills four slots, the root at 0 plus toolbar,
 * viewer and progress bar, and the viewer and progress bar go to the superclass. The root is then
 * tagged with this binding and marked dirty, and the overrides only set, clear or test dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lordavik.app.R;

public final class PdfViewBinding extends PdfViewerBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Three ids at slots 1 to 3; with the root at 0 the array size is 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.pdfView, 2);
        viewIdMap.put(R.id.progress, 3);
    }

    public PdfViewBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private PdfViewBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 2 is the PDFView and slot 3 the progress bar, in that parameter order.
        super(component, view, (PDFView) bindings[2], (ProgressBar) bindings[3]);
        // Overwritten with 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        final View toolbar = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
