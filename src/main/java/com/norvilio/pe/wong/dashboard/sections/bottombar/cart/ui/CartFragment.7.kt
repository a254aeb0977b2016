package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartMegaAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.databinding.FragmentCartBinding

class CartFragment : CommunicationFragment(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener,
    CartAdapter.OnCartItemClickListener {

    // --- ViewModel and Data ---
    val viewModel: CartViewModel by viewModels()
    private lateinit var cartItems: List<CartItem>
    private lateinit var megaItems: List<CartItem>
    private lateinit var binding: FragmentCartBinding

    private var bottomContainer2Height = 0

    // --- State Flags ---
    private var cartFetched = false
    private var bottomIsCollapsed = true
    private var campaignIsCollapsed = false

    private var megaItemList = ArrayList<CartItem>()



    /**
     * Returns false as soon as a gifted line's quantity differs from its number of gift messages;
     * a missing message list counts as zero, so quantity 2 with no messages fails. Lines without a
     * gift are skipped, and an empty cart passes.
     */
    private fun validateGiftItemsAndPreferences(): Boolean {
        for (item in cartItems) {
            val gift = item.gift
            if (gift != null) {
                val quantity = item.quantity
                val size = gift.hasGift?.mensaje?.size ?: 0

                if (quantity != size) return false
            }
        }

        return true
    }


    private fun goTocheckout() {
        this.hideLoadingView()
        // Resets the back chain step to zero before checkout opens.
        preferences.backChainStep = 0
        communication.onFragmentEvent(CommunicationAction.OnShowCheckoutFragment)
    }

    private fun goToAddCoupon(cartResponse: CartResponse) {
        this.hideLoadingView()
        communication.onFragmentEvent(CommunicationAction.OnAddCoupon(cartResponse))
    }

    fun refreshCart() {
        // Resetear estados
        cartFetched = false

        // Continue stays disabled while the cart reloads.
        binding.continueButton.isEnabled = false


        // Mostrar indicador de carga si no está visible
        if (binding.loadingImageView.visibility != View.VISIBLE) {
            show(binding.loadingImageView)
            rotate(binding.loadingImageView, requireContext())
        }

        // Limpiar adaptadores si existen
        binding.recyclerView.adapter?.let {
            (it as CartAdapter).clear()
        }

        binding.rvMega.adapter?.let {
            // Guarded on megaItems, which is lateinit; calling refreshCart before it is assigned
            // throws when rvMega already has an adapter.
            if (megaItems.isNotEmpty()) (it as CartMegaAdapter).clear()

        }

        // Forzar recarga desde el servidor
        viewModel.fetchCart()
    }


    override fun initAdapters(){
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CartAdapter(
            requireContext(),
            listOf(),
            binding.continueButton,
            this,
        )
        binding.recyclerView.adapter = adapter

        binding.rvMega.layoutManager = LinearLayoutManager(context)
        megaAdapter = CartMegaAdapter(
            requireContext(),
            listOf(),
            this
        )
        binding.rvMega.adapter = megaAdapter
    }

    /**
     * Codes in the order used for mega items.
     */
    private val orderedCodesForMega= listOf("10", "11", "12", "13")

    private fun toggleLayout(arrow: View?, layoutExpand: ConstraintLayout, viewHeight: Int) {
        arrow?.let {
            // The arrow rotates 180 degrees in the direction given by the current collapsed state,
            // before that state is used below.
            CardAnimation.toggleArrow(it, bottomIsCollapsed,180f)
        }

        if (bottomIsCollapsed) {
            // The normative texts and card tag are shown only when the card text is non-empty, so
            // an empty card text keeps them hidden on expand.
            if (binding.norvilioCardTextView.text != "") {
                show(binding.tvNormative1)
                show(binding.tvNormative2)
                show(binding.norvilioCardTagTextView)
            }

            // The mega detail is shown on expand only when there are mega items; collapse always
            // hides it.
            if (megaItemList.isNotEmpty()) {
                binding.megaDetailContainer.visibility = View.VISIBLE
            } else {
                binding.megaDetailContainer.visibility = View.GONE
            }

            CardAnimation.expand(layoutExpand, viewHeight)
        } else {
            hide(binding.tvNormative1)
            hide(binding.tvNormative2)
            binding.megaDetailContainer.visibility = View.GONE
            hide(binding.norvilioCardTagTextView)
            hide(binding.norvilioCardTextView)


            // Remember the expanded height of bottomContainer2 the first time it collapses
            if (layoutExpand.id == binding.bottomContainer2.id && bottomContainer2Height == 0) {
                bottomContainer2Height = layoutExpand.measuredHeight
            }

            CardAnimation.collapse(layoutExpand)
        }
    }


    private fun toggleCampaignSection() {
        if (campaignIsCollapsed) {
            // Expand
            CardAnimation.toggleArrow(binding.campaignExpandArrow, false,180f)

            // Show the expandable part
            binding.campaignExpandableContainer.alpha = 0f
            // Alpha is zeroed before showing so the container fades in from fully transparent.
            show(binding.campaignExpandableContainer)
            binding.campaignExpandableContainer.animate().alpha(1f).setDuration(200).start()

            // 💡 Quitar sombra y fondo
            binding.campaignCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            binding.campaignCard.animate().translationZ(0f).setDuration(200).start()

            // Reposicionar la línea roja y título
            val params = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
            // Expanded, title and red line sit flush; collapsed, they take the space_18 and
            // space_16 insets.
            params.marginStart = 0
            binding.tvCampaignTitle.layoutParams = params

            val lineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
            lineParams.marginStart = 0
            binding.campaignRedLine.layoutParams = lineParams
        } else {
            // Collapse
            CardAnimation.toggleArrow(binding.campaignExpandArrow, true,180f)

            // Hide the expandable section
            binding.campaignExpandableContainer.animate().alpha(0f).setDuration(200).withEndAction {
                hide(binding.campaignExpandableContainer)
            }.start()

            // 🌫️ Aplicar sombra y color blanco
            binding.campaignCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.campaignCard.animate().translationZ(2f).setDuration(200).start()

            // Reposicionar la línea roja y título
            val params = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = resources.getDimensionPixelSize(R.dimen.space_18)
            binding.tvCampaignTitle.layoutParams = params

            val lineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
            lineParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_16)
            binding.campaignRedLine.layoutParams = lineParams
        }
        // The flag flips after the branch runs, so each branch reads the state from before the
        // toggle; starting false, the first call collapses.
        campaignIsCollapsed = !campaignIsCollapsed
    }

    companion object {
        fun newInstance(): CartFragment {
            return CartFragment()
        }
    }
}
