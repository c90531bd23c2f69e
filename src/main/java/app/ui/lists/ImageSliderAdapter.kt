/*
 * A ViewPager adapter with one page per image URL. Each page is inflated from image_slider_item
 * and filled by Glide. The inflated view itself is the page key, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package app.ui.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lordavik.app.R

class ImageSliderAdapter(val context: Context, var imageUrls: ArrayList<String>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with no parent because it is attached to the pager by hand below.
        val itemView = mLayoutInflater.inflate(R.layout.image_slider_item, null)
        val imageView = itemView.findViewById<ImageView>(R.id.iv_images)
        // The pager only asks for positions below getCount, which keeps this index inside
        // imageUrls.
        val url = imageUrls[position]

        Glide.with(context)
            .load(url)
            .into(imageView)

        (container as ViewPager).addView(itemView, 0)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    /**
     * imageUrls is a var, so if it is replaced or resized, the pager only sees the change after
     * notifyDataSetChanged is called.
     */
    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

}
