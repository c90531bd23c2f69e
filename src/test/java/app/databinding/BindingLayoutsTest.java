/*
 * Inflates layouts through the data binding mapper under Robolectric. It checks that each binding
 * is created, is tagged on its root and has every bound view filled, and it exercises the discount
 * card's variable bindings. setUp builds a themed context and starts Fresco before any inflation,
 * which every test depends on.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lordavik.app.DataBinderMapperImpl;
import com.lordavik.app.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Wrapping the application in AppTheme lets views that read theme attributes inflate as
        // they do in the app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // the image views of the layouts need Fresco started, as the application does
        Fresco.initialize(context);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void everyLayoutTheMapperKnowsInflatesWithEveryBoundView() throws Exception {
        // The keys of this lookup are the layout ids the mapper can bind, so adding a layout to
        // data binding automatically adds it to this test.
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, layoutId, null, false, null);
            assertNotNull(name, binding);
            // The root carries the binding under R.id.dataBinding, which is how the binding is
            // found again from its view.
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            // Walks from the generated class up to, but not including, ViewDataBinding, so fields
            // declared in a parent binding class are checked too; each failure message names the
            // layout and the field.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())
                            && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        assertNotNull(name + ": " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void discountCardShowsItsTextInPersianDigitsAfterPendingBindings() {
        CardTextBinding binding = (CardTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.discount_show, null, false, null);
        // With "25" as the text, the label should read Persian digits followed by the rest of the
        // card's text once pending bindings execute.
        binding.setText("25");
        binding.setVisible(true);
        binding.executePendingBindings();
        assertEquals("۲۵% تخفیف", binding.textView.getText().toString());
        assertEquals(View.VISIBLE, binding.cardView.getVisibility());
        // Setting visible back to false must hide the card with GONE, not INVISIBLE.
        binding.setVisible(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.cardView.getVisibility());
    }

    @Test
    public void discountCardWithoutTextBindsEmpty() {
        CardTextBinding binding = (CardTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.discount_show, null, false, null);
        // No setter is called, so the text variable keeps its default when the bindings run.
        binding.executePendingBindings();
        assertEquals("", binding.textView.getText().toString());
    }
}
