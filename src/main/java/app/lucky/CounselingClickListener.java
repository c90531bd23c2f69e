/*
 * Handles AccountFragment clicks by action code: 0 opens the counseling screen, 1 opens the
 * profile screen, and every other code shows a fixed toast message.
 */
package app.lucky;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lordavik.app.views.activities.CounselingActivity;
import com.lordavik.app.views.activities.ProfileActivity;

public final class CounselingClickListener implements View.OnClickListener {
   public final int action;
   public final AccountFragment fragment;

   public CounselingClickListener(AccountFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            fragment.startActivity(new Intent(fragment.getContext(), CounselingActivity.class));
            return;
         case 1:
            fragment.startActivity(new Intent(fragment.getContext(), ProfileActivity.class));
            return;
         // Case 2 falls through to default, so it behaves exactly like an unknown code.
         case 2:
         default:
            Toast.makeText(fragment.requireContext(),
                    "برای استفاده از امکانات باید وارد حساب کاربری خود شوید",
                    Toast.LENGTH_SHORT).show();
            return;
      }
   }
}
