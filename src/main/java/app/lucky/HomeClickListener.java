/*
 * Routes a click on a home-screen card to an activity chosen by the position given at
 * construction: 0 opens the product list asking for books, and every other value opens the about
 * screen.
 */
package app.lucky;

import android.content.Intent;
import android.view.View;

import app.actions.ProductType;
import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.views.activities.AboutLordaVikActivity;
import com.lordavik.app.views.activities.ProductListActivity;

public final class HomeClickListener implements View.OnClickListener {

    public final int position;

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        // Positions are not range-checked, so 1, 8 or -3 all take the default branch.
        switch (this.position) {
            case 0 -> {
                var fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws if the fragment is no longer attached, so a click that
                // arrives after detach fails here.
                fragment.startActivity(new Intent(fragment.requireContext(), ProductListActivity.class)
                        .putExtra("InputType", ProductType.BOOK)
                );
            }

            default -> {
                var fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), AboutLordaVikActivity.class));
            }
        }
    }

    public HomeClickListener(HomeFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }
}
