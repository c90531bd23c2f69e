/*
 * Loads the products of one type and shows them in a right-to-left grid. onCreate reads the type,
 * titles the toolbar and, if online, runs ProductListCoroutine on the view model's IO context,
 * with this activity observing the result. onChanged then fills the adapter, or shows the empty
 * view or the network dialog.
 */
package com.lordavik.app.views.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.actions.ProductType
import app.actions.hasActiveNetwork
import app.activities.coroutines.ListActivityFinishClickListener
import app.databinding.ProductListBinding
import app.ui.lists.ProductListAdapter
import app.ui.toolbar.ToolbarStyler
import app.viewmodels.ProductViewModel
import app.viewmodels.ProductListCoroutine
import com.lordavik.app.R
import com.lordavik.app.services.RtlGridLayoutManager
import com.lordavik.app.services.models.ProductModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the books, packages or softwares of the type in the "InputType" extra; a row opens its
 * detail screen.
 */
class ProductListActivity : AppCompatActivity(), Observer<Any?> {
    private val viewModel: ProductViewModel by viewModel()
    private lateinit var binding: ProductListBinding
    private val adapter = ProductListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_product_list, null, false, null) as ProductListBinding
        setContentView(binding.root)

        // The extra is required: a missing one is null and fails the cast to ProductType.
        @Suppress("DEPRECATION")
        val type = intent.getSerializableExtra("InputType") as ProductType
        // BOOK and PACKAGE get their own titles; any other type gets the software title.
        val title = when (type) {
            ProductType.BOOK -> "کتاب ها"
            ProductType.PACKAGE -> "دوره ها"
            else -> "نرم افزارها"
        }
        ToolbarStyler.setupActivityTitle(this, title, onBackButtonClicked = { finish() })
        binding.recyclerView.layoutManager = RtlGridLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.progressBar.visibility = View.VISIBLE

        // Offline at start, no request is made and only the network dialog shows.
        if (hasActiveNetwork(this)) {
            // The coroutine runs on the IO dispatcher given by the view model, and its emission
            // reaches onChanged on the main thread.
            liveData(viewModel.flow) { ProductListCoroutine(viewModel, type)(this) }.observe(this, this)
        } else {
            showNetworkError()
        }
    }

    override fun onChanged(value: Any?) {
        binding.progressBar.visibility = View.GONE
        // The value is cast without checking its elements; a value that is neither a list nor null
        // throws here.
        @Suppress("UNCHECKED_CAST")
        val products = value as List<ProductModel>?
        if (!products.isNullOrEmpty()) {
            // The adapter gets its own copy, and the whole grid redraws.
            adapter.productsList = ArrayList(products)
            adapter.notifyDataSetChanged()
        } else if (hasActiveNetwork(this)) {
            // A null or empty result while online shows the empty view; the progress view was
            // already hidden above.
            binding.emptyView.visibility = View.VISIBLE
        } else {
            showNetworkError()
        }
    }

    private fun showNetworkError() {
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_alert)
            .setTitle("عدم دسترسی به اینترنت")
            .setMessage("لطفا اینترنت خود را بررسی کنید و دوباره تلاش کنید")
            .setPositiveButton(android.R.string.ok, ListActivityFinishClickListener(this, 0))
            .show()
    }
}
