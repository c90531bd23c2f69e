/*
 * Shows one package. onCreate hides the content behind a progress view, wires the toolbar, the
 * sub-package list and the panel buttons, then, if online, loads the package by the id extra on
 * the IO dispatcher and observes it with this activity. onChanged fills the pictures, texts,
 * price, sub-packages, comments and buy state from the loaded model, or shows the not-found view
 * or the network dialog for null. Views are looked up through a per-id cache, and other classes
 * reach the product view model through getPackageViewModel.
 */
package com.lordavik.app.views.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.actions.hasActiveNetwork
import app.activities.coroutines.BuyStateUpdate
import app.activities.coroutines.PackageDetailAccessClickListener
import app.activities.coroutines.PackageDetailClickListener
import app.activities.coroutines.PackageDetailFinishAction
import app.activities.coroutines.PackageDetailFinishClickListener
import app.activities.coroutines.PackageDetailMediaClickListener
import app.activities.coroutines.PackageDetailPanelRunnable
import app.activities.coroutines.PackageDetailScrollListener
import app.activities.coroutines.loadPackageCommentsJob
import app.preferences.AppPreferences
import app.ui.lists.ImageSliderAdapter
import app.ui.lists.TargetPayloadClickListener
import app.ui.lists.PurchaseClickListener
import app.ui.lists.SubPackageListAdapter
import app.ui.toolbar.ToolbarStyler
import app.viewmodels.UserViewModel
import app.viewmodels.ProductViewModel
import app.viewmodels.PackageDetailCoroutine
import androidx.appcompat.app.AppCompatActivity
import com.lordavik.app.R
import com.lordavik.app.services.models.PackageModel
import kotlinx.coroutines.launch
import me.relex.circleindicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Package (course) detail screen: pictures, description, prices, buy button, the sub-packages
 * with the content panel of the chosen one, and comments. It observes the loaded package, so
 * onChanged receives it or null.
 */
class PackageDetailActivity : AppCompatActivity(), Observer<PackageModel?> {
    private val productViewModel: ProductViewModel by viewModel()
    /**
     * Kept as a Lazy so that code outside this class can get the UserViewModel on first use.
     */
    val viewModel: Lazy<UserViewModel> = viewModel()
    lateinit var subPackageAdapter: SubPackageListAdapter
    /**
     * Holds views by id for the activity's life. A view is looked up only once, so the layout must
     * not be replaced after setContentView.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    // id of the chosen sub-package, sent as the content id
    @JvmField
    var selectedSubPackageId = 0

    companion object {
        const val TAG_NONE = 0

        /**
         * Exposes the private productViewModel to code outside this class and gives the same
         * result as the instance form below.
         */
        fun getPackageViewModel(activity: PackageDetailActivity): ProductViewModel = activity.productViewModel
    }

    fun getPackageViewModel(): ProductViewModel = productViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_package_detail)
        // A missing id extra gives TAG_NONE, which is 0, and that value is still sent as the
        // package id.
        val packageId = intent.getIntExtra("id", TAG_NONE)
        // The content stays hidden and the progress view shows until onChanged runs.
        findViewCached(R.id.scroll_packageDetail).visibility = View.GONE
        findViewCached(R.id.progress).visibility = View.VISIBLE
        ToolbarStyler.setupActivityTitle(this, "جزئیات دوره", PackageDetailFinishAction(this)::invoke)
        // A chosen sub-package slides the list away and shows the content panel for it.
        subPackageAdapter = SubPackageListAdapter { id ->
            selectedSubPackageId = id
            val list = findViewCached(R.id.contentRV)
            // Slides the list right by its own width; a 1080 px wide list ends at translationX
            // 1080. PackageDetailPanelRunnable runs only when the animation ends.
            list.animate().translationX(list.width.toFloat()).withEndAction(PackageDetailPanelRunnable(this, 1))
        }
        (findViewCached(R.id.contentRV) as RecyclerView).layoutManager = LinearLayoutManager(this)
        (findViewCached(R.id.contentRV) as RecyclerView).adapter = subPackageAdapter
        findViewCached(R.id.pdfButton).setOnClickListener(PackageDetailAccessClickListener(this, 1))
        findViewCached(R.id.pptButton).setOnClickListener(PackageDetailClickListener(this, 2))
        findViewCached(R.id.mp3Button).setOnClickListener(PackageDetailMediaClickListener(this, 2))
        findViewCached(R.id.mp4Button).setOnClickListener(PackageDetailMediaClickListener(this, 0))
        findViewCached(R.id.closePanel).setOnClickListener(PackageDetailMediaClickListener(this, 1))
        findViewCached(R.id.scroll_packageDetail).setOnScrollChangeListener(PackageDetailScrollListener(this))
        findViewCached(R.id.fab).setOnClickListener(PackageDetailClickListener(this, 1))
        // Offline at start, no request is made and only the network dialog shows.
        if (hasActiveNetwork(this)) {
            // PackageDetailCoroutine runs on productViewModel.flow, the IO dispatcher. Its
            // emissions reach onChanged on the main thread only while this activity is at least
            // started.
            liveData(productViewModel.flow) { PackageDetailCoroutine(productViewModel, packageId)(this) }.observe(this, this)
        } else {
            showNetworkError()
        }
    }

    override fun onChanged(value: PackageModel?) {
        // The progress view hides on every emission, with data or without.
        findViewCached(R.id.progress).visibility = View.GONE
        if (value == null) {
            // A null while online means the package was not found; offline, the network dialog
            // shows instead.
            if (hasActiveNetwork(this)) showNotFound() else showNetworkError()
            return
        }
        val model: PackageModel = value
        findViewCached(R.id.scroll_packageDetail).visibility = View.VISIBLE
        val pager = findViewCached(R.id.viewpager) as ViewPager
        // Only the picture links go to the slider, so an empty pictures list gives an empty pager.
        pager.adapter = ImageSliderAdapter(this, ArrayList(model.pictures.map { it.link }))
        (findViewCached(R.id.indicator) as CircleIndicator).setViewPager(pager)
        (findViewCached(R.id.productTitle) as TextView).text = model.title
        (findViewCached(R.id.productDetail_productDescriptionTextView) as TextView).text = model.description
        findViewCached(R.id.more_description).setOnClickListener(PackageDetailClickListener(this, 0))
        // Fills the price block from the price and the discount amount; showPrice derives the
        // percent shown.
        showPrice(model.price, model.discount)
        // The adapter gets its own copy of the list.
        subPackageAdapter.subPackages = ArrayList(model.subPackages)
        subPackageAdapter.onItemClick()
        findViewCached(R.id.comment_login).setOnClickListener(PackageDetailAccessClickListener(this, 0))
        // Comments are only shown to a signed-in user.
        if (AppPreferences.sharedPreference.getString("userNameKey", "").isNullOrEmpty()) {
            // A missing or empty userNameKey, which SignInActivity stores on success, counts as
            // signed out. All comment views then hide and only the login prompt shows.
            findViewCached(R.id.comment_ET).visibility = View.GONE
            findViewCached(R.id.comment_submit).visibility = View.GONE
            findViewCached(R.id.comments_RV).visibility = View.GONE
            findViewCached(R.id.no_comment).visibility = View.GONE
            findViewCached(R.id.comment_login).visibility = View.VISIBLE
        } else {
            findViewCached(R.id.comment_login).visibility = View.GONE
            // Comments load in a coroutine bound to this activity, so loading stops if the
            // activity is destroyed first.
            lifecycleScope.launch { loadPackageCommentsJob(this@PackageDetailActivity, model) }
            findViewCached(R.id.comment_submit).setOnClickListener(TargetPayloadClickListener(this, model, 2))
        }
        findViewCached(R.id.buyPackage).setOnClickListener(PurchaseClickListener(this, model, 3))
        // The buy state is checked by package id after the buy button is wired.
        lifecycleScope.launch { BuyStateUpdate(this@PackageDetailActivity, model.id) }
    }

    private fun showNetworkError() {
        // Shown when the screen starts offline or when a load returns null while offline; its OK
        // button runs PackageDetailFinishClickListener.
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_alert)
            .setTitle("عدم دسترسی به اینترنت")
            .setMessage("لطفا اینترنت خود را بررسی کنید و دوباره تلاش کنید")
            .setPositiveButton(android.R.string.ok, PackageDetailFinishClickListener(this))
            .show()
    }

    fun showNotFound() {
        // Shows the not-found view in place of the content; the progress view is already hidden
        // when onChanged calls this.
        findViewCached(R.id.not_found_layout).visibility = View.VISIBLE
        findViewCached(R.id.scroll_packageDetail).visibility = View.GONE
    }

    // the view cache under the name the Kotlin listeners use
    fun findCachedViewById(id: Int): View = findViewCached(id)

    // Looks a view up by id once and keeps it for later calls
    fun findViewCached(id: Int): View {
        // On first use findViewById runs and its result is stored; later calls return the stored
        // view. contentRV, for example, is searched for once, though onCreate asks for it twice
        // and each sub-package click asks again.
        return viewCache.getOrPut(id) { findViewById(id) }
    }
}
