package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.view.View
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.DiscountType
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartMegaAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaWithOutPoints
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.databinding.FragmentCartBinding

@Suppress("DEPRECATION")
class CartFragment : CommunicationFragment(), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener, CartAdapter.OnCartItemClickListener {

    private lateinit var binding: FragmentCartBinding
    private var cartFetched : Boolean = false
    private lateinit var dialogMegaWithoutPoints: DialogMegaWithOutPoints
    private lateinit var megaItems : MutableList<CartItem>

    private var categoryId = "null"
    private var isInfoHeaderVisible = true

    /**
     * Renders a cart response: refreshes both product lists, all totals and discount rows, picks
     * the layout for the regular/mega mix, and may end by showing the missing-points dialog.
     * megaItems must be initialized before this runs, or reading it throws.
     */
    private fun setTotalsMega(cartResponse: CartResponse, productId: Int) {
        binding.vShadow.hide()
        binding.vShadow.visibility = View.GONE
        val normative1 = preferences.getNormativeTCenco1()
        binding.tvNormative1.text = normative1
        val normative2 = preferences.getNormativeTCenco2()
        binding.tvNormative2.text = normative2
        val adapter = binding.recyclerView.adapter as CartAdapter
        adapter.updateProduct(productId, cartResponse.cartItems)

        if (megaItems!!.isNotEmpty()){
            val adapterMega = binding.rvMega.adapter as CartMegaAdapter
            // Throws if cartItemsMega is null while megaItems is not empty.
            adapterMega.updateProduct(productId, cartResponse.cartItemsMega!!)
        }

        cartFetched = true
        binding.continueButton.isEnabled = true

        showMegaLabels(cartResponse)

        // When cartItemsQuantity is 1, every "s" is removed from the formatted text, not only a
        // plural ending. The number shown is always cartItems.size, which can differ from
        // cartItemsQuantity.
        val subtotalTagValue = if (cartResponse.cartItemsQuantity == 1) {
            getString(R.string.subtotal_plus_products, cartResponse.cartItems.size)
                .replace("s", "")
        } else {
            getString(R.string.subtotal_plus_products, cartResponse.cartItems.size)
        }

        binding.subtotalTagTextView.text = subtotalTagValue
        binding.subtotalTextView.text = getString(R.string.sol_unit_price, updateUnits("", cartResponse.totalizer?.subTotal?.toFloat() ?: 0.0f))
        cartResponse.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text = getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        }
        binding.totalToPayTextView.text = getString(R.string.sol_unit_price, updateUnits("", cartResponse.totalizer?.totalToPay?.toFloat() ?: 0.0f))
        cartResponse.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text = getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        } ?: run {
            binding.norvilioCardTextView.text = ""
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
            binding.tvNormative1.hide()
            binding.tvNormative2.hide()
        }
        // These rows are blanked first so that an id missing from totals leaves its row empty, and
        // the emptiness checks below then hide it.
        binding.totalDiscountTextView.text = ""
        binding.collaboratorDiscountTextView.text = ""
        binding.couponsDiscountTextView.text = ""
        binding.onlineDiscountTextView.text = ""
        binding.shippingTextView.text = ""
        binding.bottomContainer.show()
        // Ids that match no DiscountType value are ignored. If an id appears twice, the last value
        // wins.
        cartResponse.totalizer?.totals?.forEach {total ->
            when (total.id) {
                DiscountType.TOTAL.value -> binding.totalDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.COLLABORATOR.value -> binding.collaboratorDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.COUPON.value -> binding.couponsDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.ONLINE.value -> binding.onlineDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.SHIPPING.value -> binding.shippingTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.YAPE.value -> binding.yapeDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
            }
        }

        // categoryId uses the text "null" as its unset value, so both that text and an empty
        // string skip the filter.
        if (categoryId != "null" && categoryId.isNotEmpty()){
            filterProductsByCategoryId(categoryId)
        }

        // Emptiness here means the totals loop found no value for this row.
        if (binding.totalDiscountTextView.text.isEmpty()) {
            binding.totalDiscountTagTextView.hide()
            binding.totalDiscountTextView.hide()
        }

        if (binding.collaboratorDiscountTextView.text.isEmpty()) {
            binding.collaboratorDiscountTagTextView.hide()
            binding.collaboratorDiscountTextView.hide()
        }

        if (binding.couponsDiscountTextView.text.isEmpty()) {
            binding.couponsDiscountTagTextView.hide()
            binding.couponsDiscountTextView.hide()
        } else {
            binding.couponsDiscountTagTextView.show()
            binding.couponsDiscountTextView.show()
        }
        if (binding.onlineDiscountTextView.text.isEmpty()) {
            binding.onlineDiscountTagTextView.hide()
            binding.onlineDiscountTextView.hide()
        } else {
            binding.onlineDiscountTagTextView.show()
            binding.onlineDiscountTextView.show()
        }

        if (binding.yapeDiscountTextView.text.isEmpty()) {
            binding.yapeDiscountTagTextView.hide()
            binding.yapeDiscountTextView.hide()
        } else {
            binding.yapeDiscountTagTextView.show()
            binding.yapeDiscountTextView.show()
        }

        if (binding.shippingTextView.text.isEmpty()){
            binding.clShipping.hide()
            binding.shippingTagTextView.hide()
            binding.shippingTextView.hide()
            binding.ivPrimeFreeShipping.hide()
        }else{
            binding.clShipping.show()
            binding.shippingTagTextView.show()
            binding.shippingTextView.show()
        }

        // Layout is decided by which lists are empty. Both empty gives the empty-cart screen. Only
        // regular empty shows only the mega card. Both present shows everything. Only mega empty
        // hides the mega card.
        if (cartResponse.cartItems.isEmpty() && (cartResponse.cartItemsMega.isNullOrEmpty()))
        {
            binding.llEmptyCart.show()
            binding.infoHeader.hide()
            isInfoHeaderVisible = false
            binding.addCouponsButton.hide()
            binding.bottomContainerButton.hide()
            binding.expandButton.hide()
            binding.bottomGuideView.hide()
            binding.bottomContainer.hide()
            binding.menu1ImageView.isEnabled = false
            binding.menu2ImageView.isEnabled = false
            binding.cardMegaContainer.visibility = View.GONE
            binding.cardCampaignContainer.hide()
            binding.primeSavingsBanner.visibility = View.GONE
        }
        else if(cartResponse.cartItems.isEmpty())
        {
            binding.recyclerView.visibility = View.GONE
            binding.bottomContainer1.hide()
            binding.cardMegaContainer.visibility = View.VISIBLE
        }
        else if(!cartResponse.cartItemsMega.isNullOrEmpty()){
            binding.cardMegaContainer.visibility = View.VISIBLE
            binding.llEmptyCart.hide()
            binding.addCouponsButton.show()
            binding.bottomContainerButton.show()
            binding.expandButton.show()
            binding.bottomGuideView.show()
            binding.bottomContainer.show()
            binding.menu1ImageView.isEnabled = true
            binding.menu2ImageView.isEnabled = true

        }
        else{
            binding.recyclerView.visibility = View.VISIBLE
            binding.cardMegaContainer.visibility = View.GONE
        }

        // The dialog needs mega items both in the response and in megaItems, plus a totalizerMega.
        if(!cartResponse.cartItemsMega.isNullOrEmpty()){
            if(megaItems!!.isNotEmpty() && cartResponse.totalizerMega != null ){
                val totalizerM = cartResponse.totalizerMega
                // No dialog when the saved points and stickers cover the mega totals
                if(preferences.getBonusPoints().isNotEmpty() && preferences.getStickers().isNotEmpty()){
                    // Both preferences must parse as integers and totalizerMega must carry
                    // totalPoints and totalStickers, or this throws. The early return is safe only
                    // because every view update above has already run.
                    if(preferences.getBonusPoints().toInt() >= totalizerM?.totalPoints!!.toInt() &&
                        preferences.getStickers().toInt() >= totalizerM?.totalStickers!!.toInt())
                        return
                }
                // Only reached when there are mega items and the saved balance is missing or falls
                // short of totalPoints or totalStickers.
                dialogMegaWithoutPoints = DialogMegaWithOutPoints(
                    requireContext(),
                    megaItems,
                    this, viewModel
                )
                // Cart points and stickers are reset to zero before the dialog is shown.
                preferences.setCartBonusPoints(0)
                preferences.setCartStickers(0)
                dialogMegaWithoutPoints.show()
            }
        }
    }

}
