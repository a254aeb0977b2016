/*
 * Handles a finished cancel request. It first closes the progress dialog, then reads the
 * fragment's response body text to choose what to show next. On success it shows a confirmation,
 * updates the order and hides the cancel button. Each of the three error branches shows a retry
 * dialog whose action sends the same cancel again. If no branch matches, no dialog is shown. The
 * fragment reloads whenever its cancel flag is set, whichever branch ran.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui

import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.dialogs.DialogOrderCancelSuccessNew
import com.norvilio.pe.wong.dialogs.ErrorDialogRetry

class CancelResultHandler(private val fragment: OrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        // Throws if the progress dialog was never assigned, so it must be set before this handler
        // runs.
        fragment.dialogOrderCancelProcess!!.hide()
        if (fragment.responseBodyCancel == "Order canceled successfully") {
            DialogOrderCancelSuccessNew(fragment.requireContext()).show()
            fragment.updateCancelOrderTemp()
            fragment.binding.btnCancelOrderDetail.hide()
        } else if (fragment.responseBodyCancel.contains("Request failed")) {
            ErrorDialogRetry(
                context = fragment.requireContext(),
                onAction = RetryRequestFailedCancel(fragment)
            ).show()
        } else if (fragment.responseBodyCancel.contains("Empty response")) {
            ErrorDialogRetry(
                context = fragment.requireContext(),
                onAction = RetryEmptyResponseCancel(fragment)
            ).show()
        } else if ((fragment.responseBodyCancel.contains("failure to get a peer from the ring-balancer").not()) && fragment.responseCancel) {
            ErrorDialogRetry(
                context = fragment.requireContext(),
                onAction = RetryPeerCancel(fragment)
            ).show()
        }

        if (fragment.responseCancel) {
            fragment.recharge(true)
        }
    }
}
