/*
 * Feeds a ViewPager with one page per product image URL. Each page inflates a layout and loads its
 * image through Glide. Tapping a page logs a usability analytics event with the product's SKU,
 * then opens ImageZoomDialog for that URL through the given FragmentManager. If the product is
 * unavailable, every page's image is drawn at half opacity. viewImages holds each live page view
 * from instantiateItem until destroyItem.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ImageZoomDialog
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class ProductDetailImagesAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val images: List<String>,
    private val product: Product
): PagerAdapter() {

    /**
     * Keyed by pager position. Entries are added when a page is created and removed when the pager
     * destroys it.
     */
    private val viewImages = mutableMapOf<Int, View>()
    private val resId = R.layout.layout_item_product_detail_image
    private val tracking = EventTrackingAnalytics()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so a page matches only its own
        // view.
        return view == `object`
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = images[position]
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(resId, container, false) as ViewGroup
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        Glide.with(context).load(image).into(imageView)
        viewImages[position] = view
        // The view must be added to the container before it is returned, because the pager only
        // lays out views its adapter added.
        container.addView(view)
        imageView.setOnClickListener {
            showProductImageDialog(image)
        }
        // The alpha is only ever lowered here. Each page is freshly inflated, so available
        // products keep the layout's default opacity.
        if (!product.available) {
            imageView.alpha = 0.5f
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        viewImages.remove(position)
        container.removeView(`object` as View)
    }

    /**
     * Finds the view's tag in images, for example tag "b" in ["a","b"] gives 1. Any tag not in the
     * list returns POSITION_NONE, which makes the pager drop and rebuild that page on
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        val view = `object` as View
        val index = images.indexOf(view.tag)
        if (index == -1) {
            return POSITION_NONE
        } else {
            return index
        }
    }

    private fun showProductImageDialog(image: String) {
        trackingEventFirebase(context.getString(R.string.click_on_product_description_action), product.skuId)
        ImageZoomDialog(image).show(fragmentManager, "zoom_product_image")
    }

    /**
     * The event label is the pdp_event string, then ": ", then the product name. The action and
     * SKU come from the caller.
     */
    private fun trackingEventFirebase(actionEvent: String, productSkuId: String) {
        tracking.createUsabilityEventAnalytics(
            "${context.getString(R.string.pdp_event)}: ${product.productName}",
            actionEvent,
            productSkuId,
            "",
            "",
            "",
        )
    }

}
