package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.databinding.FragmentCartBinding
import com.norvilio.pe.wong.dialogs.DialogInfoExperience
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.RemoteConfigManager
import kotlin.jvm.internal.Ref

class CartFragment : CommunicationFragment(), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener, CartAdapter.OnCartItemClickListener {

    private lateinit var binding: FragmentCartBinding

    private lateinit var cartResponse: CartResponse
    private var isInfoHeaderVisible = false

    //variables for animations
    private var bottomIsCollapsed = true
    private var campaignIsCollapsed = true
    private var needLoading = false
    private var bottomContainer2Height: Int = 0

    companion object {
        fun newInstance() = CartFragment()
    }

    private fun setClickListeners() {
        binding.infoHeader.setOnClickListener {
            DialogInfoExperience(requireContext()).show()
        }
        binding.arrowImageView.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnGoToHome)
        }

        binding.continueButton.setOnClickListener {
            validateCart()
            trackingEventFirebase(getString(R.string.cart_event), getString(R.string.continue_text_label))
            EventTrackingPersonalization.trackCheckoutButtonClick()
        }

        binding.btnBuy.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowCategoriesFragment)
        }

        binding.campaignCard.setOnClickListener {
            // The reverse rule for the campaign card: open totals are hidden before the campaign
            // section toggles.
            if(!bottomIsCollapsed) hideTotals()
            toggleCampaignSection()
        }

        binding.expandButton.setOnClickListener {
            if (bottomIsCollapsed) {
                // Only one bottom panel is open at a time: expanding the totals first closes an
                // open campaign section.
                collapseCampaignSectionIfExpanded()
                toggleLayout(binding.expandArrow, binding.bottomContainer2, bottomContainer2Height)

                // Flipped after toggleLayout, which is given the state before the change.
                bottomIsCollapsed = !bottomIsCollapsed
                // The normative and Norvilio card views are only shown when hasTCencoPrice is
                // exactly true; null or false hides them all, progress bar included.
                if(cartResponse.hasTCencoPrice == true) {
                    // needLoading means the totals are stale, so the card price text stays hidden
                    // behind the progress bar until updateTotals() reports back.
                    if (needLoading) {
                        binding.totalProgressBar.show()
                        binding.norvilioCardTextView.hide()
                        viewModel.updateTotals()
                    } else {
                        binding.totalProgressBar.hide()
                        binding.tvNormative1.show()
                        binding.tvNormative2.show()
                        binding.norvilioCardTagTextView.show()
                        binding.norvilioCardTextView.show()
                    }
                }else{
                    binding.tvNormative1.hide()
                    binding.tvNormative2.hide()
                    binding.norvilioCardTagTextView.hide()
                    binding.norvilioCardTextView.hide()
                    binding.totalProgressBar.hide()
                }
            } else {
                binding.norvilioCardTextView.hide()
                binding.totalProgressBar.hide()
                toggleLayout(binding.expandArrow, binding.bottomContainer2, bottomContainer2Height)
                bottomIsCollapsed = !bottomIsCollapsed
            }
        }

        binding.btnClosePrimeBanner.setOnClickListener {
            // Hides the banner only for this view. Nothing here keeps that choice.
            binding.primeSavingsBanner.visibility = View.GONE
        }


        binding.primeSavingsBanner.setOnClickListener {
            openPrime()
        }

        binding.svContainer.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val isScrollingDown = scrollY > oldScrollY
            val isNearTop = scrollY <= SHOW_THRESHOLD_PX

            // The header flag is updated next to each show or hide call, so every scroll event
            // does not start the animation again.
            if (isScrollingDown && isInfoHeaderVisible) {
                hideInfoHeader()
                isInfoHeaderVisible = false
            }

            // The header only comes back while scrolling up within SHOW_THRESHOLD_PX of the top.
            // It stays hidden while the empty-cart layout is visible.
            if (!isScrollingDown && isNearTop && !isInfoHeaderVisible) {
                if (binding.llEmptyCart.visibility != View.VISIBLE) {
                    showInfoHeader()
                    isInfoHeaderVisible = true
                }
            }
        }
    }

    private fun collapseCampaignSectionIfExpanded() {
        // Does nothing when the campaign section is already collapsed, so it can be called before
        // any expand.
        if (campaignIsCollapsed) return

        // expanded = true gives the arrow's current state, so it turns back by 180 degrees.
        CardAnimation.toggleArrow(binding.campaignExpandArrow, expanded = true, rotateDegrees = 180f)

        binding.campaignExpandableContainer.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                // Hidden only after the 200 ms fade ends, so the content fades out instead of
                // vanishing.
                binding.campaignExpandableContainer.hide()
            }
            .start()

        binding.campaignCard.setCardBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        binding.campaignCard.animate().translationZ(2f).setDuration(200).start()

        // The title and red line margins are reset to their collapsed values. The new params are
        // assigned back so the layout is redone.
        val titleParams = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
        titleParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_18)
        binding.tvCampaignTitle.layoutParams = titleParams

        val redLineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
        redLineParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_16)
        binding.campaignRedLine.layoutParams = redLineParams

        campaignIsCollapsed = true
    }

    private fun openPrime() {
        val fetchComplete = Ref.BooleanRef()
        RemoteConfigManager.fetchRemoteConfig {
            fetchComplete.element = true
            // The Prime dialog is shown only inside the fetch callback. It appears only after the
            // remote config fetch calls back.
            DialogUtil.dialogPrimeInitial().show(childFragmentManager, "banner")
        }
    }

    private fun onGiftActions() {
        viewModel.fetchCart()
    }

}
