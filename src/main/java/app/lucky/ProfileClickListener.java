/*
 * Handles AccountFragment clicks by code: 0 shares a resource text through a chooser, 1 opens
 * support, 2 opens sign-in, and 3 or any other value shows a fixed toast message.
 */
package app.lucky;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lordavik.app.R;
import com.lordavik.app.views.activities.SignInActivity;
import com.lordavik.app.views.activities.SupportActivity;

public final class ProfileClickListener implements View.OnClickListener {
   public final int action;
   public final AccountFragment fragment;

   public ProfileClickListener(AccountFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0: {
            String shareText = fragment.getString(R.string.profile);
            Intent intent = new Intent();
            // ACTION_SEND with type text/plain and EXTRA_TEXT lets any app that accepts plain text
            // receive the share. The chooser shows the picker every time instead of a remembered
            // default app.
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.product_share_dialog_title)));
            return;
         }
         case 1:
            fragment.startActivity(new Intent(fragment.getContext(), SupportActivity.class));
            return;
         case 2:
            fragment.startActivity(new Intent(fragment.getContext(), SignInActivity.class));
            return;
         // Case 3 falls into default, like any unknown code.
         case 3:
         default:
            Toast.makeText(fragment.requireContext(),
                    "برای استفاده از امکانات باید وارد حساب کاربری خود شوید",
                    Toast.LENGTH_SHORT).show();
            return;
      }
   }
}
