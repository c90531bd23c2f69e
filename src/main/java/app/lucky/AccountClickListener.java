/*
 * Routes clicks from an AccountFragment to one of four behaviors, chosen by the action code fixed
 * at construction. Code 0 opens the phone screen. Code 1 logs out: it removes the stored username
 * and password, marks the fragment logged out and returns to the main activity. Code 2 starts an
 * image pick from external storage when read permission is held, and any other code shows a fixed
 * toast message.
 */
package app.lucky;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.lordavik.app.views.activities.MainActivity;
import com.lordavik.app.views.activities.PhoneActivity;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.preferences.AppPreferences;

public final class AccountClickListener implements View.OnClickListener {
   /**
    * Fixed per instance, so one listener class can serve several views, each created with its own
    * code.
    */
   public final int action;
   public final AccountFragment fragment;

   public AccountClickListener(AccountFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            fragment.startActivity(new Intent(fragment.getContext(), PhoneActivity.class));
            return;
         case 1: {
            // Each key is removed through its own editor and applied. apply updates the in-memory
            // preferences at once, so both keys are already gone when updateLoginState runs.
            SharedPreferences.Editor editor = AppPreferences.sharedPreference.edit();
            editor.remove("userNameKey");
            editor.apply();
            SharedPreferences.Editor passwordEditor = AppPreferences.sharedPreference.edit();
            passwordEditor.remove("passwordKey");
            passwordEditor.apply();
            // Updates the fragment's login state before the main activity is started.
            fragment.updateLoginState(false);
            fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
            return;
         }
         case 2:
            // With the permission granted the picker opens. Otherwise this only requests the
            // permission with request code 1, and this click does not open the picker.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
               Intent intent = new Intent(Intent.ACTION_PICK,
                       MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
               // The picked image comes back to the fragment's result handling under
               // pickImageRequestCode, so that handling has to check the same code.
               fragment.startActivityForResult(intent, fragment.pickImageRequestCode);
            } else {
               ActivityCompat.requestPermissions(fragment.requireActivity(),
                       new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
            return;
         // Catches every code not matched above, including negative values.
         default:
            Toast.makeText(fragment.requireContext(),
                    "برای استفاده از امکانات باید وارد حساب کاربری خود شوید",
                    Toast.LENGTH_SHORT).show();
            return;
      }
   }
}
