/*
 * Click handler for SignInActivity chosen by index: 0 starts SignUpActivity, and any other value
 * validates the form and submits a login if the form passes. Validation puts an error on each
 * failing field instead of stopping at the first one, and it tracks the overall result in isValid.
 * A valid form shows the progress bar, disables the confirm button, and builds a LiveData around a
 * LoginCoroutine on the IO dispatcher, which the activity observes as both lifecycle owner and
 * observer.
 */
package app.activities.coroutines;

import android.content.Intent;
import android.view.View;

import com.lordavik.app.R;
import com.lordavik.app.views.activities.SignInActivity;
import com.lordavik.app.views.activities.SignUpActivity;

import java.util.Objects;

import app.ui.click.ViewUtils;
import app.databinding.AuthBaseBinding;
import app.viewmodels.UserViewModel;
import app.viewmodels.LoginCoroutine;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    // 0 opens sign-up, any other value validates and submits the sign-in form
    public final int index;

    public SignInClickListener(final SignInActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            default: {
                final SignInActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AuthBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // passwordInput and its layout hold the phone field (LoginBinding hands the
                    // views over in that order). A non-empty phone must be exactly 11 characters.
                    // For example, 10 or 12 characters sets the phone_should_11 error and blocks
                    // sending.
                    int isEmpty = ViewUtils.textLength(binding.passwordInput);
                    // k is a 1-or-0 flag reused by the two emptiness tests below; it is still 1
                    // when it is copied into isEmpty for the second test.
                    int k = 1;
                    boolean isValid;
                    // isEmpty first holds the phone field's length and is then folded to 1 if the
                    // field has text, so at this point 1 means non-empty, the opposite of its
                    // later meaning.
                    if (isEmpty > 0) {
                        isEmpty = 1;
                    } else {
                        isEmpty = 0;
                    }
                    if (isEmpty != 0) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (ViewUtils.textLength(binding.passwordInput) != 11) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                binding.passwordInputLayout.setError(activity.getString(R.string.phone_should_11));
                                isValid = false;
                            }
                        } else {
                            isValid = true;
                        }
                    } else {
                        // An empty phone skips the length check, so it gets only the
                        // should_not_empty error below, not both errors.
                        isValid = true;
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // From here on, isEmpty has its plain meaning: it starts at 1 and drops to
                        // 0 if the phone field has any text.
                        isEmpty = k;
                        if (ViewUtils.textLength(binding.passwordInput) != 0) {
                            isEmpty = 0;
                        }
                        // This test runs whatever the length check decided, so an empty phone
                        // forces isValid to false even though the branch above set it to true.
                        if (isEmpty != 0) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.passwordInputLayout.setError(activity.getString(R.string.should_not_empty));
                            isValid = false;
                        }
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // The user field only has to be non-empty; no length rule applies to
                            // it.
                            if (ViewUtils.textLength(binding.userInput) == 0) {
                                k = 1;
                            } else {
                                k = 0;
                            }
                            if (k != 0) {
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.userInputLayout.setError(activity.getString(R.string.should_not_empty));
                                isValid = false;
                            }
                            // isValid stays true only if the phone field has exactly 11 characters
                            // and the user field is non-empty. For example, with an 11-character
                            // phone and an empty user field, the length check sets true, the user
                            // check sets false, and nothing is sent.
                            if (isValid) {
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The progress bar and the disabled confirm button are set before
                                // the request is built, so the waiting state shows immediately.
                                binding.progressBar.setVisibility(View.VISIBLE);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.confirmButton.setEnabled(false);
                                final UserViewModel viewModel = activity.viewModel.getValue();
                                AuthBaseBinding binding2 = activity.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    // The phone field's text is read into password and the user
                                    // field's text into username, and both go to LoginCoroutine in
                                    // that order. String.valueOf turns a null text into the string
                                    // "null".
                                    String password = String.valueOf(binding2.passwordInput.getText());
                                    AuthBaseBinding binding3 = activity.binding;
                                    if (binding3 != null) {
                                        String username = String.valueOf(binding3.userInput.getText());
                                        Objects.requireNonNull(viewModel);
                                        // liveData runs the LoginCoroutine on Dispatchers.IO, and
                                        // DEFAULT_TIMEOUT sets how long the block keeps running
                                        // after the LiveData loses its last active observer. With
                                        // the activity as lifecycle owner, results arrive only
                                        // while the activity is at least started, and the observer
                                        // is removed when it is destroyed.
                                        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new LoginCoroutine(viewModel, password, username, null)).observe(activity, activity);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Sign-up opens on top of this screen, which is not finished, so pressing back returns
            // to sign-in.
            case 0: {
                final SignInActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                break;
            }
        }
    }

}
