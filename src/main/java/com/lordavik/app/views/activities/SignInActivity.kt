/*
 * Signs the user in: SignInClickListener starts the login, and this activity observes the
 * ResponseModel. Success stores the phone and the password in AppPreferences and closes the
 * screen. Any other result ends the waiting state and shows the error.
 */
package com.lordavik.app.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.activities.coroutines.SignInClickListener
import app.databinding.AuthBaseBinding
import app.preferences.AppPreferences
import app.viewmodels.UserViewModel
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in with phone and password; observes the login result that SignInClickListener starts.
 */
class SignInActivity : AppCompatActivity(), Observer<ResponseModel?> {
    lateinit var binding: AuthBaseBinding
    @JvmField
    val viewModel = viewModel<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sign_in, null, false, null) as AuthBaseBinding
        setContentView(binding.root)
        binding.createAccountText.setOnClickListener(SignInClickListener(this, 0))
        binding.confirmButton.setOnClickListener(SignInClickListener(this, 1))
        binding.forgetPasswordText.setOnClickListener { startActivity(Intent(this, PhoneActivity::class.java)) }
    }

    override fun onChanged(value: ResponseModel?) {
        if (value is ResponseModel.Success) {
            // passwordInput is the phone field and userInput the password field
            AppPreferences.sharedPreference.edit()
                .putString("userNameKey", binding.passwordInput.text.toString())
                .putString("passwordKey", binding.userInput.text.toString())
                .apply()
            // apply writes asynchronously, so finishing right after does not wait for the write.
            // PackageDetailActivity later reads userNameKey to decide whether comments show.
            finish()
            return
        }
        // Any result other than success, null included, hides the progress view and enables the
        // button again so the user can retry.
        binding.progressBar.visibility = View.GONE
        binding.confirmButton.isEnabled = true
        // Shows the Error's errors text, or the generic problem text for null or any other value.
        Toast.makeText(this, (value as? ResponseModel.Error)?.errors ?: getString(R.string.problem_happened), Toast.LENGTH_LONG).show()
    }
}
