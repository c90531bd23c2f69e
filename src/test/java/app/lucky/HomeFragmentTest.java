/*
 * Robolectric tests that open MainActivity, find the HomeFragment in MainFrameLayout, and check
 * its carousels and cards. openHome polls the main looper until the software carousel has an
 * adapter, clickAndNext clicks a view and reads the activity it started, and row picks a carousel
 * row's clickable container. The server that ServerPerClass sets up for the class supplies the
 * index, so the counts, titles and ids below match its data.
 */
package app.lucky;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ProductType;
import app.databinding.HomeContentBinding;
import app.ui.lists.ProductAdapter;

import com.lordavik.app.R;
import com.lordavik.app.views.activities.AboutLordaVikActivity;
import com.lordavik.app.views.activities.BookDetailActivity;
import com.lordavik.app.views.activities.MainActivity;
import com.lordavik.app.views.activities.PackageDetailActivity;
import com.lordavik.app.views.activities.ProductListActivity;
import com.lordavik.app.views.activities.SoftwareDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerPerClass;

/** The home tab of the main screen, as the splash opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends ServerPerClass {

    private MainActivity main;

    /** Opens the main screen and waits (bounded) until the home index has come back. */
    private HomeContentBinding openHome() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.MainFrameLayout);
        // The loop runs at most 100 rounds of 50 ms, about five seconds, and ends as soon as the
        // software carousel has an adapter, which is taken as the sign that the index has been
        // bound.
        for (int i = 0; i < 100 && home.getBinding().bestSoftwaresList.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final idle runs anything still queued on the main looper, so rows exist before callers
        // look up view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getBinding();
    }

    private String clickAndNext(View view) {
        view.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Detail screens carry an id extra and list screens an InputType extra; for book row 1
        // this yields the class name, a space and 2.
        return next.getComponent().getClassName() + " " + next.getExtras().get(next.hasExtra("id") ? "id" : "InputType");
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row, which the
        // idling in openHome provides.
        return ((ProductAdapter.ProductViewHolder) list.findViewHolderForAdapterPosition(position)).binding.container;
    }

    @Test
    public void homeFillsTheThreeCarouselsFromTheIndex() throws Exception {
        HomeContentBinding home = openHome();

        assertEquals(3, home.bestBooksList.getAdapter().getItemCount());
        assertEquals(2, home.bestPackagesList.getAdapter().getItemCount());
        assertEquals(2, home.bestSoftwaresList.getAdapter().getItemCount());
        // The books carousel's progress view must be hidden once its rows are filled.
        assertEquals(View.GONE, home.bestBooksProgress.getVisibility());
        assertEquals(View.VISIBLE, home.bestPackagesList.getVisibility());
        assertEquals("Kotlin Basics", ((ProductAdapter.ProductViewHolder) home.bestBooksList
                .findViewHolderForAdapterPosition(0)).binding.subtitleText.getText().toString());
    }

    @Test
    public void aCarouselRowOpensTheDetailScreenOfItsType() throws Exception {
        HomeContentBinding home = openHome();

        // Position 1 of books opens the book with id 2, position 0 of packages opens the package
        // with id 1, and position 1 of softwares opens the software with id 2.
        assertEquals(BookDetailActivity.class.getName() + " 2", clickAndNext(row(home.bestBooksList, 1)));
        assertEquals(PackageDetailActivity.class.getName() + " 1", clickAndNext(row(home.bestPackagesList, 0)));
        assertEquals(SoftwareDetailActivity.class.getName() + " 2", clickAndNext(row(home.bestSoftwaresList, 1)));
    }

    @Test
    public void theHomeCardsOpenTheProductListsAndTheAboutPage() throws Exception {
        HomeContentBinding home = openHome();

        assertEquals(ProductListActivity.class.getName() + " " + ProductType.BOOK, clickAndNext(home.booksCard));
        assertEquals(ProductListActivity.class.getName() + " " + ProductType.PACKAGE, clickAndNext(home.packageButtonLayout));
        assertEquals(ProductListActivity.class.getName() + " " + ProductType.SOFTWARE, clickAndNext(home.softwaresCard));
        // The about card is checked by class name only, without reading extras as clickAndNext
        // does.
        home.lordavikCard.performClick();
        assertEquals(AboutLordaVikActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
