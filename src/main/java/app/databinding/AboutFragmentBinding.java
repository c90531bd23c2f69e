/*
 * Binds the about screen layout, where the only variable is imageUrl. The constructor maps 36
 * views once, gives slot 1 to the base class as picImage and slot 27 (R.id.website) as
 * actionButton, then marks the binding dirty. setDefaultImage() stores a fixed URL and sets bit
 * 0x1. The next executeBindings() takes and clears the flags under the object's lock and, when bit
 * 0x1 or 0x4 is set, passes picImage and imageUrl to ImageBindingAdapter.loadImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lordavik.app.R;

import imagebinding.ImageBindingAdapter;

public final class AboutFragmentBinding extends ImageButtonBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Entries fill slots 2 to 35 of the bindings array. Slots 0 (the root ConstraintLayout)
        // and 1 (picImage) are not in this map, and the constructor clears their tags after
        // mapping.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.picCard, 3);
        viewIdMap.put(R.id.productImage, 4);
        viewIdMap.put(R.id.about_him, 5);
        viewIdMap.put(R.id.about_him_description, 6);
        viewIdMap.put(R.id.picMiddleDoctorCard, 7);
        viewIdMap.put(R.id.why_parsi, 8);
        viewIdMap.put(R.id.more_status_description, 9);
        viewIdMap.put(R.id.gradeCard, 10);
        viewIdMap.put(R.id.future_works, 11);
        viewIdMap.put(R.id.future_works_desc, 12);
        viewIdMap.put(R.id.missionCard, 13);
        viewIdMap.put(R.id.missionTitle, 14);
        viewIdMap.put(R.id.missionDesc, 15);
        viewIdMap.put(R.id.partner_title, 16);
        viewIdMap.put(R.id.partners_linearLayout, 17);
        viewIdMap.put(R.id.partner1, 18);
        viewIdMap.put(R.id.partner2, 19);
        viewIdMap.put(R.id.partner3, 20);
        viewIdMap.put(R.id.partner4, 21);
        viewIdMap.put(R.id.partner5, 22);
        viewIdMap.put(R.id.partner6, 23);
        viewIdMap.put(R.id.partner7, 24);
        viewIdMap.put(R.id.partner8, 25);
        viewIdMap.put(R.id.partner9, 26);
        viewIdMap.put(R.id.website, 27);
        viewIdMap.put(R.id.callTitle, 28);
        viewIdMap.put(R.id.callLinearLayout, 29);
        viewIdMap.put(R.id.callPhone, 30);
        viewIdMap.put(R.id.callHome, 31);
        viewIdMap.put(R.id.socialLinear, 32);
        viewIdMap.put(R.id.instagram, 33);
        viewIdMap.put(R.id.whatsapp, 34);
        viewIdMap.put(R.id.function_status_descripion, 35);
    }

    /**
     * Bit 0x1 is imageUrl, and invalidateAll() sets 0x4. executeBindings() reloads the image when
     * either is set (0x5).
     */
    public long dirtyFlags = -1;

    public AboutFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is one more than the highest slot, 35; null means the layout includes no other
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private AboutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SimpleDraweeView) bindings[1], (Button) bindings[27]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.picImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x4, so the first executeBindings() calls loadImage even
        // while imageUrl is still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; 0x4 alone still
                // passes the 0x5 test.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // binding leaves a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        // Example: after setDefaultImage() the flags are 0x1, and after invalidateAll() they are
        // 0x4; either ANDs with 0x5 to a nonzero value, while 0 skips the load.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadImage(this.picImage, imageUrl);
        }
    }

    @Override
    public final void setDefaultImage() {
        // The URL is fixed. Setting bit 0x1 makes the next executeBindings() reload picImage.
        imageUrl = "https://company.example/wp-content/uploads/2022/11/picture-id831121290.jpg";
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }
}
