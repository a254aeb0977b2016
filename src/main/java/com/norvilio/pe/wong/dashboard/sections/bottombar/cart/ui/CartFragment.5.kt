package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.view.View
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.databinding.FragmentCartBinding
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartFragment : CommunicationFragment(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener,
    CartAdapter.OnCartItemClickListener {
    private lateinit var binding: FragmentCartBinding

    //Totals
    private var bottomIsCollapsed: Boolean = false
    private var bottomContainer2Height = 0

    private lateinit var cartItems: List<CartItem>
    private var cantBeDeliveredCartItems: List<CartItem> = emptyList()

    private var isDialogShowing = false
    private var closeDialog: (() -> Unit)? = null


    private fun validateUserPrime(cartResponse: CartResponse) {
        val user = getPreferences().user.decodeUserToken()
        // Only the exact string "0.00" counts as no saving. A null totalizer or null saving also
        // hides the banner.
        if (cartResponse.totalizer?.totalPrimeSaving != null && cartResponse.totalizer?.totalPrimeSaving != "0.00") {
            primeSavingnCart(onResult = {
                if (it) {
                    // The banner appears only if the empty-cart layout is not visible when the
                    // callback runs.
                    if (binding.llEmptyCart.visibility != View.VISIBLE) {
                        binding.primeSavingsBanner.visibility = View.VISIBLE
                    }
                }
            })
            binding.tvPrimeAmount.text = getString(
                R.string.sol_unit_price, updateUnits(
                    "", cartResponse.totalizer?.totalPrimeSaving?.toFloat() ?: 0f
                )
            )
        } else {
            binding.primeSavingsBanner.visibility = View.GONE
        }
        if (cartResponse.totalizer?.totalPrime != null) {
            binding.primeContainerTotalizer.visibility = View.VISIBLE
            binding.primeTotalizer.text = getString(
                R.string.prime_total_price,
                updateUnits("", cartResponse.totalizer?.totalPrime?.toFloat() ?: 0f)
            )
            // A null user or null prime leaves these views as they were. A prime user also has the
            // savings banner hidden, after the branch above may have set it.
            user?.prime?.let {
                if (it.isPrime()) {
                    //ES PRIME
                    binding.ivPrimeFreeShipping.visibility = View.VISIBLE
                    binding.totalToPayTagTextView.visibility = View.GONE
                    binding.totalToPayTextView.visibility = View.GONE
                    binding.primeSavingsBanner.visibility = View.GONE
                } else {
                    //NO ES PRIME, COLOCO EL LABEL DE TOTAL A PAGAR
                    binding.ivPrimeFreeShipping.visibility = View.GONE
                    binding.totalToPayTagTextView.visibility = View.VISIBLE
                    binding.totalToPayTextView.visibility = View.VISIBLE
                }
            }
        } else {
            binding.primeContainerTotalizer.visibility = View.GONE
        }
    }

    private fun hideTotals() {
        // This runs the collapse only once; toggleLayout is not called again while the flag is
        // already true.
        if (!bottomIsCollapsed) {
            toggleLayout(
                binding.expandArrow,
                binding.bottomContainer2,
                bottomContainer2Height
            )
            bottomIsCollapsed = !bottomIsCollapsed
        }
    }

    private fun onError(error: Throwable) {
        hideLoadingView()
        error.printStackTrace()
        showErrorMessageCart(error)
    }

    private fun showErrorMessageCart(error: Throwable) {
        // && binds tighter than ||, so the "timeout" message check applies only to
        // InterruptedIOException. SocketTimeoutException is a subclass of it, and its own check
        // matches whatever the message is.
        if (error is InterruptedIOException && error.message == "timeout" || error is UnknownHostException || error is SocketTimeoutException || error is SocketException) {
            // Network failures get the offline screen, whose retry button refetches the cart and
            // restarts the loading spinner.
            binding.notNetwork.containerNotneword.show()
            binding.notNetwork.btnRetry.setOnClickListener {
                getViewModel().fetchCart()
                binding.loadingImageView.show()
                binding.loadingImageView.rotate(requireContext())
            }
        } else {
            // This is a substring match, so any message containing "null" anywhere shows the
            // snackbar.
            if (error.message?.contains("null") == true) {
                view?.snackBar(
                    getString(R.string.contains_null),
                    getString(R.string.close),
                    0
                )
            } else if (error.message?.lowercase()?.trim() == "http 500") {
                binding.errorService.containerError500.show()
                binding.errorService.btnRetry.setOnClickListener {
                    getViewModel().fetchCart()
                    binding.loadingImageView.show()
                    binding.loadingImageView.rotate(requireContext())
                }
            }
        }
    }

    private fun validateCart() {
        when {
            // The order of checks matters. Undeliverable items take priority over gift handling
            // and checkout.
            cantBeDeliveredCartItems.isNotEmpty() -> {
                getCommunication().onFragmentEvent(
                    CommunicationAction.OnShowNoDeliveryMethodsDialog(
                        cantBeDeliveredCartItems,
                        onDialogCreated = { closeDialog ->
                            this.closeDialog = closeDialog
                            deleteItemsAndGoToCheckout()
                        },
                        onDialogDismissed = {}
                    )
                )
            }

            // When this returns true, checkout starts without the gift dialog.
            validateGiftItemsAndPreferences() -> {
                goTocheckout()
            }

            else -> {
                // This stops a second gift dialog from opening. The flag is cleared only in the
                // dismiss listener.
                if (isDialogShowing) return

                // This needs cartItems to be set first; it is lateinit and throws if read before
                // assignment. With no gift items, nothing happens.
                val itemsWithGift = cartItems.filter { it.gift != null }
                if (itemsWithGift.isNotEmpty()) {
                    isDialogShowing = true
                    AddGiftDialog(
                        context = requireContext(),
                        itemsWithGift.toMutableList(),
                        this,
                        preferences = getViewModel().getPreferences(),
                        isCartResume = true
                    ).apply {
                        setOnDismissListener {
                            isDialogShowing = false
                        }
                    }.show()
                }
            }
        }
    }

}
