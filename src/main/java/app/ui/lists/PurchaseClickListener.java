/*
 * Handles purchase and playback clicks for several screens in one listener class; its int type
 * picks the branch and fixes what target and payload must be. Type 0 handles a tap on a locked
 * sub-package row, and type 2 starts or resumes audio in Mp3Activity. Types 1, 3 and any other
 * value open a discount dialog for a book, a package or a software item. The purchase branches
 * share a login test, a non-empty userNameKey in AppPreferences, and keep the price in a
 * Ref.IntRef that both dialog listeners hold. Any throwable from a branch is rethrown unchanged.
 */
package app.ui.lists;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lordavik.app.views.activities.Mp3ProgressTick;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import app.actions.PurchaseOption;
import app.databinding.AudioPlayerBaseBinding;
import com.lordavik.app.services.models.BookModel;
import com.lordavik.app.services.models.PackageModel;
import com.lordavik.app.services.models.SoftwareModel;
import com.lordavik.app.views.activities.BookDetailActivity;
import com.lordavik.app.views.activities.Mp3Activity;
import com.lordavik.app.views.activities.PackageDetailActivity;
import com.lordavik.app.views.activities.SoftwareDetailActivity;

import kotlin.jvm.internal.Ref;
import app.preferences.AppPreferences;

import java.text.NumberFormat;
import java.util.Locale;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own cases, and every other value
     * falls to the software case.
     */
    public final int type;
    /**
     * Cast per branch to a SubPackageViewHolder, BookDetailActivity, Mp3Activity,
     * PackageDetailActivity or SoftwareDetailActivity; a target that does not match the type fails
     * with ClassCastException.
     */
    public final Object target;
    /**
     * Cast per branch to the sub-package adapter, the model being bought, or the audio URL string.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        try {
            switch (type) {
                case 0:
                    {
                        // The holder and adapter are the ones SubPackageListAdapter passes when it
                        // binds a row while buyState is NO_BUY.
                        SubPackageListAdapter.SubPackageViewHolder viewHolder = (SubPackageListAdapter.SubPackageViewHolder) target;
                        SubPackageListAdapter adapter = (SubPackageListAdapter) payload;
                        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                        Intrinsics.checkNotNullParameter(adapter, "this$1");
                        // The lock icon is shown before the login check, so it appears even when
                        // the click then stops at the login toast.
                        viewHolder.binding.lockIcon.setVisibility(View.VISIBLE);
                        SharedPreferences sharedPreference = AppPreferences.sharedPreference;
                        // A preference store that is not yet set up throws instead of being
                        // treated as logged out.
                        if (sharedPreference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string = sharedPreference.getString("userNameKey", "");
                        // A missing key reads as the empty default, so a missing user name and an
                        // empty one both count as logged out.
                        if (string == null || string.length() == 0) {
                            Toast.makeText(viewHolder.binding.getRoot().getContext(), "برای استفاده از این قابلیت باید وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Once buyState has moved off NO_BUY the click does nothing more; the
                        // toast below shows only while the package is still unbought.
                        if (adapter.buyState != PurchaseOption.NO_BUY) {
                            return;
                        }

                        Toast.makeText(viewHolder.binding.getRoot().getContext(), "برای دسترسی به محتوا باید دوره را خریداری نمایید", Toast.LENGTH_SHORT).show();
                        return;

                    }
                case 1:
                    {
                        BookDetailActivity activity = (BookDetailActivity) target;
                        BookModel book = (BookModel) payload;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intrinsics.checkNotNullParameter(book, "$book");
                        SharedPreferences sharedPreference = AppPreferences.sharedPreference;
                        if (sharedPreference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string = sharedPreference.getString("userNameKey", "");
                        // Only a logged-in user gets the discount dialog; otherwise a toast is
                        // shown and nothing else happens.
                        if (!(string == null || string.length() == 0)) {
                            // The check-code and submit listeners both receive this one
                            // Ref.IntRef instance, not separate copies of the price.
                            Ref.IntRef priceHolder = new Ref.IntRef();
                            priceHolder.element = book.getPrice();

                            Dialog dialogDiscount = new Dialog(activity);
                            dialogDiscount.setContentView(R.layout.dialog_discount);
                            // The dialog is 90% of the screen width, e.g. 720 px gives 648 px.
                            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);

                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the
                            // dialog's content.
                            dialogDiscount.getWindow().setLayout(width, -2);

                            ((TextView) dialogDiscount.findViewById(R.id.priceToPay)).setText(NumberFormat.getNumberInstance(new Locale("fa")).format(Integer.valueOf(priceHolder.element)) + " تومان");
                            // The price above is formatted with the fa locale's number format and
                            // given a fixed suffix. The dialog is then shown, and its check-code
                            // and submit buttons are wired, both in mode 1.
                            dialogDiscount.show();
                            ((TextView)dialogDiscount.findViewById(R.id.checkCode)).setOnClickListener(new DialogActionClickListener(dialogDiscount, activity, priceHolder, 1));

                            ((TextView)dialogDiscount.findViewById(R.id.submitButton)).setOnClickListener(new ConfirmPurchaseClickListener(activity, book, priceHolder, dialogDiscount, 1));

                            return;

                        } else {
                            Toast.makeText(activity, "برای خرید دوره وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                case 2:
                    {
                        Mp3Activity activity = (Mp3Activity) target;
                        String url = (String) payload;
                        // Only the activity is checked; url goes to setDataSource as it is.
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // When isTouching is set, the player resumes at its current position
                        // without reloading and the flag is cleared. Otherwise url is loaded from
                        // scratch (reset also after a finished play).
                        if (activity.isTouching) {
                            // Seeking to the current position keeps the playback point before
                            // start resumes it.
                            activity.mediaPlayer.seekTo(activity.mediaPlayer.getCurrentPosition());
                            activity.mediaPlayer.start();
                            activity.isTouching = false;
                        } else {
                            Toast.makeText(activity, "چندلحظه صبر کنید تا محتوا دانلود شود", Toast.LENGTH_SHORT).show();
                            // reset returns the player to its idle state, which setDataSource
                            // requires, whatever the player was doing before.
                            activity.mediaPlayer.reset();
                            activity.mediaPlayer.setDataSource(url);
                            // prepareAsync() returns at once; when the source is ready this click
                            // runs again as a resume, which starts the player and goes on below.
                            activity.mediaPlayer.setOnPreparedListener(player -> { activity.isTouching = true; onClick(view); });
                            activity.mediaPlayer.prepareAsync();
                            return;
                        }
                        AudioPlayerBaseBinding seekBinding = activity.binding;
                        if (seekBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // getDuration is in milliseconds and the bar counts seconds, e.g. 185000
                        // ms gives a maximum of 185.
                        seekBinding.seekBar.setMax(activity.mediaPlayer.getDuration() / 1000);
                        activity.runnable = new Mp3ProgressTick(activity);
                        // Each pass through here makes a new Mp3ProgressTick and posts it to run
                        // after one second.
                        activity.handler.postDelayed(activity.runnable, 1000);
                        AudioPlayerBaseBinding pauseBinding = activity.binding;
                        if (pauseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        pauseBinding.pauseButton.setEnabled(false);
                        AudioPlayerBaseBinding playBinding = activity.binding;
                        if (playBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playBinding.playButton.setEnabled(true);
                        // The completion listener is set only on the path that has actually
                        // started playback, and it replaces any earlier one.
                        activity.mediaPlayer.setOnCompletionListener(new app.activities.coroutines.Mp3CompletionListener(activity));
                        return;
                    }
                case 3:
                    {
                        PackageDetailActivity activity = (PackageDetailActivity) target;
                        PackageModel packData = (PackageModel) payload;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intrinsics.checkNotNullParameter(packData, "$packData");
                        SharedPreferences sharedPreference = AppPreferences.sharedPreference;
                        if (sharedPreference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string = sharedPreference.getString("userNameKey", "");
                        // Same login test and dialog setup as the book case, but with the package
                        // price.
                        if (!(string == null || string.length() == 0)) {
                            Ref.IntRef priceHolder = new Ref.IntRef();
                            priceHolder.element = packData.getPrice();

                            Dialog dialogDiscount = new Dialog(activity);
                            dialogDiscount.setContentView(R.layout.dialog_discount);
                            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);

                            dialogDiscount.getWindow().setLayout(width, -2);

                            ((TextView) dialogDiscount.findViewById(R.id.priceToPay)).setText(NumberFormat.getNumberInstance(new Locale("fa")).format(Integer.valueOf(priceHolder.element)) + " تومان");
                            // Unlike the book and software cases, check-code uses
                            // PurchaseDialogClickListener. Submit uses the PurchaseClickListener
                            // from app.activities.coroutines, a different class from this one
                            // despite the same simple name.
                            dialogDiscount.show();
                            ((TextView)dialogDiscount.findViewById(R.id.checkCode)).setOnClickListener(new PurchaseDialogClickListener(dialogDiscount, activity, priceHolder));
                            ((TextView)dialogDiscount.findViewById(R.id.submitButton)).setOnClickListener(new app.activities.coroutines.PurchaseClickListener(activity, packData, priceHolder, dialogDiscount));
                            return;
                        } else {
                            Toast.makeText(activity, "برای خرید دوره وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                // Reached for every type other than 0 to 3, including negatives, so target and
                // payload must then be a SoftwareDetailActivity and a SoftwareModel.
                default:
                    {
                        SoftwareDetailActivity activity = (SoftwareDetailActivity) target;
                        SoftwareModel software = (SoftwareModel) payload;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intrinsics.checkNotNullParameter(software, "$software");
                        SharedPreferences sharedPreference = AppPreferences.sharedPreference;
                        if (sharedPreference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string = sharedPreference.getString("userNameKey", "");
                        if (!(string == null || string.length() == 0)) {
                            Ref.IntRef priceHolder = new Ref.IntRef();
                            priceHolder.element = software.getPrice();

                            Dialog dialogDiscount = new Dialog(activity);
                            dialogDiscount.setContentView(R.layout.dialog_discount);
                            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);

                            dialogDiscount.getWindow().setLayout(width, -2);

                            ((TextView) dialogDiscount.findViewById(R.id.priceToPay)).setText(NumberFormat.getNumberInstance(new Locale("fa")).format(Integer.valueOf(priceHolder.element)) + " تومان");
                            // Check-code and submit are wired in mode 2 here, where the book case
                            // uses mode 1.
                            dialogDiscount.show();
                            ((TextView)dialogDiscount.findViewById(R.id.checkCode)).setOnClickListener(new DialogActionClickListener(dialogDiscount, activity, priceHolder, 2));

                            ((TextView)dialogDiscount.findViewById(R.id.submitButton)).setOnClickListener(new ConfirmPurchaseClickListener(activity, software, priceHolder, dialogDiscount, 2));

                        } else {
                            Toast.makeText(activity, "برای خرید دوره وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
                        }
                        // This return serves both the logged-in and the logged-out path of the
                        // software case.
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // MediaPlayer.setDataSource declares IOException, which onClick cannot declare.
            // sneakyThrow passes it, and any other throwable, to the caller unchanged instead of
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The arguments come in the order target, payload, type, which differs from the field order.
     */
    public PurchaseClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
