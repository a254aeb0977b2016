/*
 * Asks the user to confirm emptying the cart. Confirming tells CartViewModel to remove all
 * products, resets the product lists held in Utils and logs a Firebase remove_from_cart event for
 * the items in the CartResponse given at construction. It then dismisses, deletes the saved gift
 * dedication and logs a usability event. Going back only dismisses and logs a usability event with
 * its own label.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel
import com.norvilio.pe.wong.databinding.DialogDeleteCartBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics

class DialogDeleteCart(
    context: Context,
    private val cartResponse: CartResponse,
    var viewModel: CartViewModel
) : Dialog(context) {

    private lateinit var binding: DialogDeleteCartBinding

    private val tracking = EventTrackingAnalytics()

    /**
     * Created on first access, which in this dialog happens only when deletion is confirmed.
     */
    private val preferences: Preferences by lazy {
        Preferences(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogDeleteCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The option icon and title are hidden, so the toolbar offers only the close icon here.
        binding.toolbar.ivOption.hide()
        binding.toolbar.tvTittle.hide()
        setClickListener()
    }

    private fun setClickListener() {
        binding.toolbar.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnGoBack.setOnClickListener {
            dismiss()
            trackingEventFirebase(context.getString(R.string.back_to_cart_text_label))
        }

        binding.tvDeleteCart.setOnClickListener {
            viewModel.removeAllProductToCart()
            // The static lists are replaced with new empty lists rather than cleared in place.
            Utils.listQuantityProducts = arrayListOf()
            Utils.listTempProduct = arrayListOf()
            // Uses the cartResponse captured when the dialog was built, not a cart read after the
            // removal call.
            analyticRemoveProduct(cartResponse, context)
            dismiss()
            preferences.deleteGiftDedication()
            trackingEventFirebase(context.getString(R.string.empty_cart_text_label))
        }
    }


    private fun analyticRemoveProduct(cartResponse: CartResponse, context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

        val rootBundle = Bundle()
        // Builds one Bundle per cart item, with index as its position, so items A and B get 0 and
        // 1. A null, empty or blank first category is logged as CATEGORY. The list id and name are
        // the same fixed values for every item.
        val itemsList = cartResponse.cartItems.mapIndexed { index, item ->

            val category = item.categories?.firstOrNull()
                ?.takeIf { it.isNotBlank() } ?: "CATEGORY"

            Bundle().apply {
                putString("item_id", item.skuId)
                putString("item_name", item.skuName)
                putString("item_list_id", "L005")
                putString("item_list_name", "Cart")
                putString("item_category", category)
                // Quantity is widened to Long and sellingPrice converted to Double to match
                // putLong and putDouble.
                putLong("quantity", item.quantity.toLong())
                putString("item_brand", item.brand)
                putDouble("price", item.sellingPrice.toDouble())
                putLong("index", index.toLong())
            }
        }

        // All item bundles travel as one Parcelable array under the items key of a single event.
        rootBundle.putParcelableArray("items", itemsList.toTypedArray())
        firebaseAnalytics.logEvent("remove_from_cart", rootBundle)
    }

    fun String.toEditable(): Editable =
        Editable.Factory.getInstance().newEditable(this)

    /**
     * Shared by both buttons. The title and value strings are fixed, only the label differs, and
     * the three trailing arguments are always empty.
     */
    private fun trackingEventFirebase(label: String) {
        val title = context.getString(R.string.cart_event)
        val value = context.getString(R.string.click_action)
        tracking.createUsabilityEventAnalytics(
            title, value, label, "", "", "")
    }
}
