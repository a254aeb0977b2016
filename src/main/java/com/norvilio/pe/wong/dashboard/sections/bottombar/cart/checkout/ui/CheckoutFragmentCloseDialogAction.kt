package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

internal class CheckoutFragmentCloseDialogAction(
    private val fragment: CheckoutFragment
) : ((() -> Unit)) -> Unit {
    /**
     * The callback is stored before deleting so the fragment can close the dialog once the refresh
     * finishes.
     */
    override fun invoke(callback: () -> Unit) {
        // Keep the callback that closes the dialog.
        fragment.closeDialog = callback

        // Delete the items and refresh checkout data.
        fragment.deleteItemsAndRefreshCheckout()
    }
}
