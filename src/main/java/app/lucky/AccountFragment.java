/*
 * Inflates the profile layout through data binding and rewires its buttons on every onResume, so a
 * login change made elsewhere shows when the tab returns. updateLoginState gives each button a new
 * listener whose integer code selects the action. onActivityResult shows an image picked under
 * request code 2.
 */
package app.lucky;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lordavik.app.R;

import app.databinding.AccountBinding;
import app.preferences.AppPreferences;

/**
 * Account tab of the main screen. Logged in, its buttons lead to the password change, log out,
 * picture, counseling, profile, invite and support; logged out, the log-in button opens sign-in
 * and the member-only buttons ask to log in.
 */
public final class AccountFragment extends Fragment {
   public final int pickImageRequestCode = 2;
   private AccountBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = (AccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, container, false, null);
      return binding.getRoot();
   }

   @Override
   public void onResume() {
      super.onResume();
      // A missing key yields the default empty string, which counts as logged out.
      String userName = AppPreferences.sharedPreference.getString("userNameKey", "");
      updateLoginState(userName != null && !userName.isEmpty());
   }

   // Binding names: backButton is the add-picture icon, nextImage the picture, closeButton
   // counseling, optionOne invite, optionTwo log in, optionThree log out, optionFour password,
   // loadingAnimation support.
   public final void updateLoginState(boolean loggedIn) {
      binding.optionTwoButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
      // The log-in button keeps code 2 in both states, but it is hidden while logged in.
      binding.optionTwoButton.setOnClickListener(new ProfileClickListener(this, 2));
      // When logged out, member-only buttons switch to code 3 on AccountClickListener and
      // ProfileClickListener, or to code 2 on CounselingClickListener.
      binding.optionFourButton.setOnClickListener(new AccountClickListener(this, loggedIn ? 0 : 3));
      binding.optionThreeButton.setOnClickListener(new AccountClickListener(this, loggedIn ? 1 : 3));
      binding.backButton.setOnClickListener(new AccountClickListener(this, loggedIn ? 2 : 3));
      binding.closeButton.setOnClickListener(new CounselingClickListener(this, loggedIn ? 0 : 2));
      binding.nextImage.setOnClickListener(new CounselingClickListener(this, loggedIn ? 1 : 2));
      // The invite button keeps code 0 whatever the login state.
      binding.optionOneButton.setOnClickListener(new ProfileClickListener(this, 0));
      binding.loadingAnimation.setOnClickListener(new ProfileClickListener(this, loggedIn ? 1 : 3));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Other request codes, cancelled picks and a null Intent leave the picture unchanged.
      if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null) {
         binding.nextImage.setImageURI(data.getData());
      }
   }
}
