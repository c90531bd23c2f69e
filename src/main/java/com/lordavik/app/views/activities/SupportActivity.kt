/*
 * Lists the user's support tickets and lets them open a new one through a dialog. loadSupports
 * fetches on the IO dispatcher through SupportViewModel and swaps the result into a single
 * SupportListAdapter. It runs once at start and again each time the add dialog is dismissed, so a
 * new ticket appears without leaving the screen.
 */
package com.lordavik.app.views.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.activities.coroutines.FinishActivityClickListener
import app.databinding.SupportFragmentBinding
import app.ui.lists.TargetPayloadClickListener
import app.ui.lists.SupportListAdapter
import app.viewmodels.SupportViewModel
import app.viewmodels.getSupport
import com.lordavik.app.R
import com.lordavik.app.services.models.SupportModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's support tickets, and a dialog to open a new one.
 */
class SupportActivity : AppCompatActivity() {
    /**
     * A Lazy rather than a delegate, so each use goes through viewModel.value.
     */
    val viewModel = viewModel<SupportViewModel>()
    lateinit var binding: SupportFragmentBinding
    // The spinner's labels; levels holds the priority sent for each
    val priorities = arrayListOf("بالا", "متوسط", "پایین")
    /**
     * Must keep the same length and order as priorities, since a spinner position picks the entry
     * at the same index here.
     */
    val levels = arrayOf("high", "mid", "low")
    private val adapter = SupportListAdapter()

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_support, null, false, null) as SupportFragmentBinding
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // One dialog is built per activity and reused for every add tap.
        val addSupportDialog = Dialog(this)
        addSupportDialog.setContentView(R.layout.dialog_add_support)
        addSupportDialog.setOnDismissListener { loadSupports() }
        binding.addSupportButton.setOnClickListener(TargetPayloadClickListener(addSupportDialog, this, 4))
        loadSupports()
    }

    private fun loadSupports() {
        binding.progressBar.visibility = View.VISIBLE
        liveData<List<SupportModel?>?>(Dispatchers.IO) { viewModel.value.getSupport(this) }.observe(this) { supports ->
            binding.progressBar.visibility = View.GONE
            if (supports == null) {
                // A null list leaves nothing to show; the dialog cannot be cancelled, so the user
                // must press OK, which FinishActivityClickListener handles.
                AlertDialog.Builder(this).setMessage(R.string.problem_happened).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, FinishActivityClickListener(this, 2)).show()
            } else {
                // Null entries are dropped, so [a, null, b] shows two rows. notifyDataSetChanged
                // redraws the whole list because the old contents are replaced outright.
                adapter.supports = ArrayList(supports.filterNotNull())
                adapter.notifyDataSetChanged()
                binding.notFoundLayout.visibility = if (supports.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
