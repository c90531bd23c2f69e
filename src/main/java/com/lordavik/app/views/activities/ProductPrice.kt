/*
 * Fills the price block of the current screen. With a discount, it strikes through the full price
 * and shows the percent off and the price after the amount is taken off. Without one, it shows
 * only the plain price.
 */
package com.lordavik.app.views.activities

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.actions.PriceFormatter
import com.lordavik.app.R
import java.text.NumberFormat
import java.util.Locale

/**
 * The price block of the software and package screens (the book screen's view ids). As on the
 * book screen: a discount is an amount off the price, and the full price is struck through.
 */
fun Activity.showPrice(price: Int, discount: Int) {
    // Any non-zero discount, including a negative one, takes the discount branch.
    if (discount != 0) {
        findViewById<View>(R.id.productPriceNoDiscount).visibility = View.GONE
        val full = findViewById<TextView>(R.id.productPrice)
        full.visibility = View.VISIBLE
        full.text = PriceFormatter.formatPrice(price) + " تومان"
        full.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // The percent comes from the amount: price 200000 with discount 50000 gives 25.0, shown as
        // 25, and 33333 off 100000 gives 33.333, cut to 33.
        val percent = discount.toFloat() / price * 100
        findViewById<View>(R.id.productDiscount).visibility = View.VISIBLE
        (findViewById<View>(R.id.productDiscount).findViewById<TextView>(R.id.discount_layout_textview)).text =
            PriceFormatter.formatPrice(percent.toInt()) + "% تخفیف"
        val discounted = findViewById<TextView>(R.id.productDiscountedPrice)
        discounted.visibility = View.VISIBLE
        discounted.text = PriceFormatter.formatPrice(price - discount) + " تومان"
    } else {
        val full = findViewById<TextView>(R.id.productPriceNoDiscount)
        full.visibility = View.VISIBLE
        // This branch formats with a Persian-locale NumberFormat, not with PriceFormatter.
        full.text = NumberFormat.getNumberInstance(Locale("fa")).format(price) + " تومان"
        findViewById<View>(R.id.productPrice).visibility = View.GONE
        findViewById<View>(R.id.productDiscount).visibility = View.GONE
        findViewById<View>(R.id.productDiscountedPrice).visibility = View.GONE
    }
}
