package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartData
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.databinding.FragmentCartBinding
import com.norvilio.pe.wong.utils.OptionGiftManager
import com.norvilio.pe.wong.utils.RemoteConfigManager

class CartFragment : CommunicationFragment(), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener, CartAdapter.OnCartItemClickListener {

    private lateinit var binding: FragmentCartBinding
    private lateinit var campaignAdapter: ProductsAdapter

    private var goToCheckout = false
    private var isCurrentlyShowingCampaignProducts = false
    internal var isNeedCampaignCollapse = false
    private var campaignIsCollapsed = false
    private val cantBeDeliveredCartItems: MutableList<CartItem> = mutableListOf()
    private var disabledBackPressed = false

    private fun showCampaignView(headerTittle: String) {
        val cardCampaignContainer = binding.cardCampaignContainer
        cardCampaignContainer.show()
        // The collapsed flag is the inverse of the initial expanded choice, so a later collapse or
        // expand toggle starts from the state drawn here.
        campaignIsCollapsed = !shouldShowCampaignExpandedInitially

        if (shouldShowCampaignExpandedInitially) {
            binding.campaignExpandArrow.rotation = 0F
            binding.campaignExpandableContainer.show()
            binding.campaignCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            binding.campaignCard.translationZ = 0F
            // Margins are changed on the existing params object and then assigned back. Assigning
            // the params again is what makes the view lay itself out with the new margin.
            val tvParams = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
            tvParams.marginStart = 0
            binding.tvCampaignTitle.layoutParams = tvParams
            val lineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
            lineParams.marginStart = 0
            binding.campaignRedLine.layoutParams = lineParams
        } else {
            // The collapsed card starts with the arrow turned 180 degrees, while the expanded
            // branch sets the rotation straight to 0.
            CardAnimation.toggleArrow(binding.campaignExpandArrow, true, 180f)
            binding.campaignExpandableContainer.hide()
            binding.campaignCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.campaignCard.translationZ = 2F
            val tvParams = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
            tvParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_18)
            binding.tvCampaignTitle.layoutParams = tvParams
            val lineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
            lineParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_16)
            binding.campaignRedLine.layoutParams = lineParams
        }

        binding.tvCampaignTitle.text = headerTittle
    }


    /**
     * Clears the offline and error screens, the undeliverable list and the disabled buttons before
     * anything is drawn, so a successful response always replaces an earlier failure state.
     */
    private fun processCartResponse(cartResponse: CartResponse) {
        binding.notNetwork.containerNotneword.hide()
        binding.errorService.containerError500.hide()
        cantBeDeliveredCartItems.clear()
        binding.addCouponsButton.isEnabled = true
        binding.menu1ImageView.isEnabled = true
        binding.menu2ImageView.isEnabled = true
        setUi(cartResponse)
        // -1 is passed as the product id, meaning no single product triggered this refresh.
        setTotals(cartResponse, -1)
        setTotalsMega(cartResponse, -1)
        // Regular items come first and mega items are appended after them. The saved cart is
        // rebuilt from both lists, so it matches the server response and not any earlier local
        // edits.
        val cartItemsList = mutableListOf<CartItem>()
        if (cartResponse.cartItems.isNotEmpty()) {
            for (cartItem in cartResponse.cartItems) {
                cartItemsList.add(cartItem)
            }
        }
        if (!cartResponse.cartItemsMega.isNullOrEmpty()) {
            for (cartItem in cartResponse.cartItemsMega!!) {
                cartItemsList.add(cartItem)
            }
        }
        preferences.saveCartFromList(cartItemsList)
    }

    /**
     * Shared by the show-products and product-added results. An empty cart returns right after the
     * cart is rendered, so the campaign card keeps whatever visibility it had.
     */
    private fun processCartDataAndCampaigns(cartData: CartData) {
        processCartResponse(cartData.cartResponse)

        if (cartData.cartResponse.cartItems.isEmpty() && cartData.cartResponse.cartItemsMega.isNullOrEmpty()) {
            return
        }
        cartData.campaignDataResponse?.let { campaignData ->
            campaignData.productResponse?.let { feed ->
                if (feed.products.isNotEmpty()) {
                    campaignAdapter.clearproducts()
                    campaignAdapter.setItems(feed.products, false)

                    // The collapse request is used up here, so only the next campaign render
                    // collapses. In both branches the card is shown first so it has a state to
                    // collapse from.
                    if (isNeedCampaignCollapse) {
                        isNeedCampaignCollapse = false
                        showCampaignView(campaignData.headerTittle)
                        collapseCampaignSectionIfExpanded()
                    } else {
                        showCampaignView(campaignData.headerTittle)
                        // Only the non-collapsing path marks campaign products as showing. After a
                        // collapse render, hideCampaignIfNotShowing can still hide the card.
                        isCurrentlyShowingCampaignProducts = true
                    }
                } else {
                    hideCampaignIfNotShowing()
                }
            }
        } ?: hideCampaignIfNotShowing()
    }

    private fun dinamicCampaignCart(onResult: (Boolean) -> Unit) {
        RemoteConfigManager.fetchRemoteConfig {
            onResult(RemoteConfigManager.isCampaignCartEnabled())
        }
    }

    private fun primeSavingnCart(onResult: (Boolean) -> Unit) {
        RemoteConfigManager.fetchRemoteConfig {
            onResult(RemoteConfigManager.isPrimeSavingsCart())
        }
    }

    /**
     * Whatever the action is, the loading view is hidden once it has been handled.
     */
    private fun onSuccess(data: CartActions) {
        when (data) {
            is CartActions.OnShowProducts -> {
                processCartDataAndCampaigns(data.cartData)
            }

            is CartActions.OnProductAdded -> {
                processCartDataAndCampaigns(data.cartData)
            }

            is CartActions.OnDeleteProducts -> {
                processCartResponse(data.cartResponse)
            }

            is CartActions.OnAddbags -> {
                // Adding bags does not return a cart, so the whole cart is fetched again.
                viewModel.fetchCart()
            }

            is CartActions.OnCartFetched -> cartFetchedOrChanged(data.cartResponse, data.productId)

            is CartActions.OnCartChanged -> cartFetchedOrChanged(data.cartResponse, data.productId)

            is CartActions.OnUpdateTotals -> {
                with(data) {

                    // Without a totalizer, the progress bar and the card promotion and normative
                    // texts are hidden, not left showing values from before.
                    if (cartResponse.totalizer != null) {
                        updateTotalsTcenco(cartResponse)

                    } else {
                        binding.totalProgressBar.hide()
                        binding.norvilioCardTextView.hide()
                        binding.norvilioCardTagTextView.hide()
                        binding.tvNormative1.hide()
                        binding.tvNormative2.hide()

                    }
                }
            }

            is CartActions.OnADdGift -> {
                val options = OptionGiftManager.getAllOptions()

                // Outside checkout the gift actions always run. During checkout they run only when
                // the number of stored options equals the quantity in the action. The options are
                // cleared in either case.
                if (!goToCheckout) {
                    onGiftActions()
                } else {
                    if (options.size == data.quantity) {
                        onGiftActions()
                    }
                }
                OptionGiftManager.clearOptions()
            }
        }
        hideLoadingView()
    }

    private fun hideCampaignIfNotShowing() {
        if (!isCurrentlyShowingCampaignProducts)
            binding.cardCampaignContainer.hide()
    }

    /**
     * Touch input, which was blocked while the change was in flight, is turned back on before the
     * UI is redrawn.
     */
    private fun cartFetchedOrChanged(cartResponse: CartResponse, productId: Int) {
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // The flag is set before onBackPressed is called here, so that call is affected by it.
        disabledBackPressed = true

        binding.addCouponsButton.isEnabled = true

        onBackPressed()

        setUi(cartResponse)

        // Only the regular totals get the triggering product id. The mega totals always get -1.
        setTotals(cartResponse, productId)
        setTotalsMega(cartResponse, -1)

        // -1 means no specific product, so the whole campaign adapter is synced. Otherwise only
        // the changed product is synced.
        if (productId != -1) {
            syncCampaignAdapterWithCart(productId)
        } else {
            syncCampaignAdapterWithCart()
        }
    }
}
