package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.annotation.SuppressLint
import android.view.View
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.DiscountType
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.databinding.FragmentCartBinding
import com.google.android.material.snackbar.Snackbar

class CartFragment : CommunicationFragment(), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener, CartAdapter.OnCartItemClickListener {

    /**
     * Set after the first successful setTotals call and never reset here.
     */
    private var cartFetched: Boolean = false
    private lateinit var binding: FragmentCartBinding
    private var isInfoHeaderVisible = false
    private var categoryId: String = ""


    /**
     * Renders the full cart summary from one response. Every call resets the discount labels and
     * recomputes visibility, so it is safe to call again on each cart update. productId defaults
     * to 0 and is passed to the adapter's updateProduct.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setTotals(
        cartResponse: CartResponse,
        productId: Int = 0
    ) {
        // Removes the overlay shadow and re-enables the item increment and decrement buttons once
        // a response arrives.
        binding.vShadow.hide()
        binding.vShadow.visibility = View.GONE
        (binding.recyclerView.adapter as CartAdapter).setDisableButtonIncrement(true)
        (binding.recyclerView.adapter as CartAdapter).setDisableDecrementButton(true)
        binding.tvNormative1.text = preferences.normativeTCenco1
        binding.tvNormative2.text = preferences.normativeTCenco2
        (binding.recyclerView.adapter as CartAdapter).updateProduct(
            productId,
            cartResponse.cartItems
        )
        // Checkout is enabled on every call, including when the cart is empty; the empty branch
        // hides the bottom container instead.
        cartFetched = true
        binding.continueButton.isEnabled = true
        // Singular label when the cart holds exactly one product
        binding.subtotalTagTextView.text = getString(
            R.string.subtotal_plus_products,
            cartResponse.cartItemsQuantity
        ).let { string ->
            if (cartResponse.cartItemsQuantity == 1)
                // Removes every "s" in the formatted string, not only a plural suffix. Any other
                // "s" in the localized text is also lost.
                string.replace("s", "") else string
        }

        binding.subtotalTextView.text = getString(
            R.string.sol_unit_price, updateUnits(
                measurementUnit = "",
                quantity = cartResponse.totalizer?.subTotal?.toFloat() ?: 0f
            )
        )

        cartResponse.totalizer?.totalCenco?.let { total ->
            binding.norvilioCardTextView.text = getString(
                R.string.sol_unit_price, updateUnits(
                    measurementUnit = "",
                    quantity = total.toFloat()
                )
            )
        }

        binding.totalToPayTextView.text = "${getString(R.string.sol_unit_price, updateUnits(
            measurementUnit = "",
            quantity = cartResponse.totalizer?.totalToPay?.toFloat() ?: 0f
        ))}"

        // Overwrites the value set a few lines above. When totalCenco is null, the Norvilio card
        // row and both normative texts are hidden, and nothing here shows them again for a later
        // response that has totalCenco.
        cartResponse.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text = getString(R.string.sol_unit_price, updateUnits(
                measurementUnit = "",
                quantity = it.toFloat()
            ))
        } ?: kotlin.run {
            binding.norvilioCardTextView.text = ""
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
            binding.tvNormative1.hide()
            binding.tvNormative2.hide()
        }
        // These fields are cleared before the totals loop so that a discount missing from this
        // response does not keep the amount from a previous response. The visibility checks
        // further down depend on this reset. Yape is not reset here, so its text persists between
        // responses.
        binding.totalDiscountTextView.text = ""
        binding.collaboratorDiscountTextView.text = ""
        binding.couponsDiscountTextView.text = ""
        binding.onlineDiscountTextView.text = ""
        binding.shippingTextView.text = ""
        // A null totalizer leaves every discount text empty, so all discount rows are hidden
        // below. The snackbar offers a retry that shows the spinning loading image and calls
        // fetchCart again.
        cartResponse.totalizer?.let { total ->
            total.totals.forEach { totalDiscount ->
                when (totalDiscount.id) {
                    DiscountType.TOTAL.value -> {
                        binding.totalDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.COLLABORATOR.value -> {
                        binding.collaboratorDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.COUPON.value -> {
                        binding.couponsDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.ONLINE.value -> {
                        binding.onlineDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.SHIPPING.value -> {
                        binding.shippingTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.YAPE.value -> {
                        binding.yapeDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }
                }
            }
        } ?: run{
           Snackbar.make(requireView(), "Algo no ocurrió como era de esperarse pero vuelve a intentarlo", Snackbar.LENGTH_LONG).apply {
                setActionTextColor(requireContext().resources.getColor(R.color.red_clear))
                setAction("Reintentar"){
                        val imageView = binding.loadingImageView
                        imageView.show()
                        imageView.rotate(requireContext())
                        viewModel.fetchCart()
                    }
            }.show()
        }
        cartResponse.let {
          // The prime check is skipped for guest users.
          if(!preferences.isGuestUser){
              validateUserPrime(cartResponse)
          }
        }

        // categoryId may hold the literal text "null", so that value is treated the same as an
        // empty id and no filter is applied.
        if(categoryId != "null" && categoryId.isNotEmpty()){
            filterProductsByCategoryId(categoryId)
        }

        // Each discount row is hidden when its text is still the empty string set above, meaning
        // no matching entry arrived in totalizer.totals. Total and collaborator rows are only
        // hidden here, never shown again, so once hidden they stay hidden on later refreshes of
        // this fragment.
        if(binding.totalDiscountTextView.text.isEmpty()){
            binding.totalDiscountTagTextView.hide()
            binding.totalDiscountTextView.hide()
        }
        if(binding.collaboratorDiscountTextView.text.isEmpty()){
            binding.collaboratorDiscountTagTextView.hide()
            binding.collaboratorDiscountTextView.hide()
        }
        if(binding.couponsDiscountTextView.text.isEmpty()){
            binding.couponsDiscountTagTextView.hide()
            binding.couponsDiscountTextView.hide()
        } else {
            binding.couponsDiscountTagTextView.show()
            binding.couponsDiscountTextView.show()
        }
        if(binding.onlineDiscountTextView.text.isEmpty()){
            binding.onlineDiscountTagTextView.hide()
            binding.onlineDiscountTextView.hide()
        } else {
            binding.onlineDiscountTagTextView.show()
            binding.onlineDiscountTextView.show()
        }
        if(binding.shippingTextView.text.isEmpty()){
            binding.clShipping.hide()
            binding.shippingTagTextView.hide()
            binding.shippingTextView.hide()
            // The prime free-shipping icon is only hidden here. Showing it is left to other code,
            // such as validateUserPrime.
            binding.ivPrimeFreeShipping.hide()
        } else {
            binding.clShipping.show()
            binding.shippingTagTextView.show()
            binding.shippingTextView.show()
        }
        // The cart counts as empty only when cartItems is empty and cartItemsMega is null or
        // empty. Either list having items keeps the checkout controls visible.
        if(cartResponse.cartItems.isEmpty() && (cartResponse.cartItemsMega.isNullOrEmpty())) {
            binding.llEmptyCart.show()
            binding.infoHeader.hide()
            // Keeps the flag consistent with the header, which is hidden in the empty state. The
            // non-empty branch does not touch the header or this flag.
            isInfoHeaderVisible = false
            binding.addCouponsButton.hide()
            binding.bottomContainerButton.hide()
            binding.expandButton.hide()
            binding.bottomGuideView.hide()
            binding.bottomContainer.hide()
            binding.menu1ImageView.isEnabled = false
            binding.menu2ImageView.isEnabled = false
            binding.cardCampaignContainer.hide()
            binding.primeSavingsBanner.visibility = View.GONE
        } else {
            binding.llEmptyCart.hide()
            binding.addCouponsButton.show()
            binding.bottomContainerButton.show()
            binding.expandButton.show()
            binding.bottomGuideView.show()
            binding.bottomContainer.show()
            binding.menu1ImageView.isEnabled = true
            binding.menu2ImageView.isEnabled = true
        }
    }
}
