/*
 * Shows the user's profile and lets the score be turned into a discount code. Both requests run in
 * liveData builders around UserViewModel extension functions, and their results are told apart by
 * the type they emit. A ProfileModel fills the texts, and a LuckyBaseModel opens the prize dialog.
 * Any other value shows the not-found view or an error toast.
 */
package com.lordavik.app.views.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.liveData
import app.activities.coroutines.DialogDismissKeyListener
import app.databinding.ProfileBinding
import app.ui.lists.TargetPayloadClickListener
import app.viewmodels.UserViewModel
import app.viewmodels.profile
import app.viewmodels.turnToDiscount
import com.lordavik.app.R
import com.lordavik.app.services.models.LuckyBaseModel
import com.lordavik.app.services.models.ProfileModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's name, score, purchases and time; the score can be turned into a discount code.
 */
class ProfileActivity : AppCompatActivity() {
    private val viewModel: UserViewModel by viewModel()
    private lateinit var binding: ProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_profile, null, false, null) as ProfileBinding
        setContentView(binding.root)
        // Any value other than a ProfileModel, null included, counts as not found.
        liveData<Any?> { viewModel.profile(this) }.observe(this) { profile ->
            if (profile is ProfileModel) {
                binding.nameText.text = profile.name
                binding.scoreText.text = profile.scores.toString()
                binding.buyText.text = profile.buys.toString()
                binding.timeText.text = profile.time.toString()
            } else {
                findViewById<View>(R.id.not_found_layout).visibility = View.VISIBLE
            }
        }
        // Each tap builds a new liveData and a new observer, so each tap starts its own request.
        binding.luckyButton.setOnClickListener {
            liveData<Any?> { viewModel.turnToDiscount(this) }.observe(this) { prize ->
                if (prize is LuckyBaseModel) {
                    showDiscountCode(prize)
                } else {
                    Toast.makeText(this, getString(R.string.problem_happened), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showDiscountCode(prize: LuckyBaseModel) {
        val winDialog = Dialog(this)
        winDialog.setContentView(R.layout.item_win_list)
        winDialog.findViewById<TextView>(R.id.name).text = prize.title
        // The prize's code goes in the description view; a null code shows no text.
        winDialog.findViewById<TextView>(R.id.description).text = prize.code
        winDialog.findViewById<View>(R.id.copyButton).setOnClickListener(TargetPayloadClickListener(this, prize, 3))
        // Key presses on the dialog go to DialogDismissKeyListener with this dialog.
        winDialog.setOnKeyListener(DialogDismissKeyListener(winDialog))
        winDialog.show()
    }
}
