package app.lucky;

import androidx.fragment.app.Fragment;

/**
 * Account tab of the main screen: sign in or out, password, picture, counseling, profile, invite
 * and support.
 */
public final class AccountFragment extends Fragment {
    public final int pickImageRequestCode = 2;

    public final void updateLoginState(boolean loggedIn) {
    }
}
