/*
 * Loads the user's won prizes on the IO dispatcher through SupportViewModel and observes the
 * result with the activity itself, so onChanged receives each emitted list.
 */
package com.lordavik.app.views.activities

import adapters.CodeListAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.WinListBinding
import app.viewmodels.SupportViewModel
import app.viewmodels.getWinList
import com.lordavik.app.R
import com.lordavik.app.services.models.LuckyBaseModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The prizes the user has won on the wheel, each with its code to copy.
 */
class WinListActivity : AppCompatActivity(), Observer<List<LuckyBaseModel?>?> {
    private val viewModel: SupportViewModel by viewModel()
    private lateinit var binding: WinListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_win_list, null, false, null) as WinListBinding
        setContentView(binding.root)
        // Stays visible until the first emission reaches onChanged.
        binding.progressBar.isVisible = true
        liveData(Dispatchers.IO) { viewModel.getWinList(this) }.observe(this, this)
    }

    override fun onChanged(value: List<LuckyBaseModel?>?) {
        binding.progressBar.isVisible = false
        // Both null and an empty list count as nothing won: the not-found layout replaces the
        // list.
        if (value.isNullOrEmpty()) {
            binding.notFoundLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            // A new layout manager and a new CodeListAdapter are set on each non-empty emission,
            // so a later list replaces the earlier rows outright.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = CodeListAdapter(value)
        }
    }
}
