/*
 * Callback a dialog fires on dismissal; DialogProductNotAvailable passes true from cancel.
 */
package com.norvilio.pe.wong.address.util

interface OnCallBackDismiss {
    fun onDismissDialog(dismiss: Boolean)
}
