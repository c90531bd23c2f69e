/*
 * Shows one software item by the id taken from the launching intent. The screen hides its content
 * and shows a spinner, then, if a network is present, loads the item through ProductViewModel with
 * the activity itself as the observer. onChanged fills the slider, texts, price and buy button,
 * and splits the comments area by whether a user name is stored. Views come through
 * findCachedViewById, and follow-up work runs in lifecycleScope so it stops with the activity.
 */
package com.lordavik.app.views.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.viewpager.widget.ViewPager
import app.actions.ActionClickListener
import app.actions.hasActiveNetwork
import app.activities.coroutines.FinishActivityClickListener
import app.activities.coroutines.SoftwareCommentsLoader
import app.activities.coroutines.SoftwareDetailFinishAction
import app.activities.coroutines.softwareCheckBuy
import app.preferences.AppPreferences
import app.ui.click.ClickDispatcher
import app.ui.lists.ImageSliderAdapter
import app.ui.lists.PurchaseClickListener
import app.ui.toolbar.ToolbarStyler
import app.viewmodels.UserViewModel
import app.viewmodels.ProductViewModel
import app.viewmodels.getSoftwareDetail
import androidx.appcompat.app.AppCompatActivity
import com.lordavik.app.R
import com.lordavik.app.services.models.SoftwareModel
import kotlinx.coroutines.launch
import listeners.LuckyClickListener
import me.relex.circleindicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Software detail screen, laid out like the book screen: pictures, title, description, prices,
 * buy button and comments. It observes the loaded software, so onChanged receives it or null.
 */
class SoftwareDetailActivity : AppCompatActivity(), Observer<SoftwareModel?> {
    private val productViewModel: ProductViewModel by viewModel()
    val commentViewModel: Lazy<UserViewModel> = viewModel()
    /**
     * Id-to-view memo filled by findCachedViewById; it stays valid only while the layout set in
     * onCreate is not replaced.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    companion object {
        const val DEFAULT_ID = 0
    }

    fun getSoftwareViewModel(): ProductViewModel = productViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_software_detail)
        // A missing extra yields DEFAULT_ID, 0, which is still sent as the request id when online.
        val softwareId = intent.getIntExtra("id", DEFAULT_ID)
        findCachedViewById(R.id.scroll_softwareDetail).visibility = View.GONE
        findCachedViewById(R.id.progress).visibility = View.VISIBLE
        ToolbarStyler.setupActivityTitle(this, "جزئیات نرم افزار", SoftwareDetailFinishAction(this)::invoke)
        // Offline at start, no request is made and only the network dialog shows.
        if (hasActiveNetwork(this)) {
            // The builder block runs with productViewModel.flow as its coroutine context and
            // starts when this observer attaches; whatever it emits arrives in onChanged.
            liveData(productViewModel.flow) { productViewModel.getSoftwareDetail(softwareId, this) }.observe(this, this)
        } else {
            // onChanged never runs on this path, so the spinner made visible above stays on behind
            // the dialog.
            showNetworkError()
        }
    }

    override fun onChanged(value: SoftwareModel?) {
        findCachedViewById(R.id.progress).visibility = View.GONE
        if (value == null) {
            // Connectivity is checked again when the result arrives: a null result with a network
            // means the item was not found, and without one it means the request was cut off.
            if (hasActiveNetwork(this)) showNotFound() else showNetworkError()
            return
        }
        val model: SoftwareModel = value
        findCachedViewById(R.id.scroll_softwareDetail).visibility = View.VISIBLE
        val pager = findCachedViewById(R.id.viewpager) as ViewPager
        pager.adapter = ImageSliderAdapter(this, ArrayList(model.pictures.map { it.link }))
        (findCachedViewById(R.id.indicator) as CircleIndicator).setViewPager(pager)
        (findCachedViewById(R.id.productTitle) as TextView).text = model.title
        (findCachedViewById(R.id.productDetail_productDescriptionTextView) as TextView).text = model.description
        findCachedViewById(R.id.more_description).setOnClickListener(ClickDispatcher(this, 6))
        showPrice(model.price, model.discount)
        if (!model.existing) {
            // An item that is not in stock leaves the buy button disabled, so the purchase
            // listener set below never fires for it.
            findCachedViewById(R.id.book_buy).isEnabled = false
        }
        findCachedViewById(R.id.comment_login).setOnClickListener(LuckyClickListener(this, 3))
        // Comments are only shown to a signed-in user.
        if (AppPreferences.sharedPreference.getString("userNameKey", "").isNullOrEmpty()) {
            findCachedViewById(R.id.comment_ET).visibility = View.GONE
            findCachedViewById(R.id.comment_submit).visibility = View.GONE
            findCachedViewById(R.id.comments_RV).visibility = View.GONE
            findCachedViewById(R.id.no_comment).visibility = View.GONE
            findCachedViewById(R.id.comment_login).visibility = View.VISIBLE
        } else {
            findCachedViewById(R.id.comment_login).visibility = View.GONE
            // Loading is launched rather than awaited, so the rest of the screen binds without
            // waiting for the comments.
            lifecycleScope.launch { SoftwareCommentsLoader(this@SoftwareDetailActivity, model).load() }
            findCachedViewById(R.id.comment_submit).setOnClickListener(ActionClickListener(this, model, 2))
        }
        findCachedViewById(R.id.book_buy).setOnClickListener(PurchaseClickListener(this, model, 4))
        // The purchase check runs for every loaded item, signed in or not, and is cancelled with
        // the activity's lifecycle.
        lifecycleScope.launch { softwareCheckBuy(this@SoftwareDetailActivity, model.id) }
    }

    private fun showNetworkError() {
        // Reached from onCreate when offline at start, or from onChanged when a null result
        // arrives without a network; its OK button is handled by FinishActivityClickListener.
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_alert)
            .setTitle("عدم دسترسی به اینترنت")
            .setMessage("لطفا اینترنت خود را بررسی کنید و دوباره تلاش کنید")
            .setPositiveButton(android.R.string.ok, FinishActivityClickListener(this, 1))
            .show()
    }

    fun showNotFound() {
        findCachedViewById(R.id.not_found_layout).visibility = View.VISIBLE
        findCachedViewById(R.id.scroll_softwareDetail).visibility = View.GONE
    }

    // Looks a view up by id once and keeps it for later calls
    fun findCachedViewById(id: Int): View {
        // getOrPut calls findViewById only on the first request for an id, so repeated lookups in
        // onChanged hit the map instead of walking the view tree.
        return viewCache.getOrPut(id) { findViewById(id) }
    }
}
