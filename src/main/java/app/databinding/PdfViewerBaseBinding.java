/*
 * Holds a PDFView and a ProgressBar as final fields that a subclass sets once through the
 * constructor. Zero local fields are passed to ViewDataBinding, so nothing observable is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBaseBinding extends ViewDataBinding
{

    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public static final int NO_ID = 0;

    public PdfViewerBaseBinding(final Object bindingComponent, final View root, final PDFView pdfView, final ProgressBar progressBar)
    {
        super(bindingComponent, root, 0);
        this.pdfView = pdfView;
        this.progressBar = progressBar;
    }
}
