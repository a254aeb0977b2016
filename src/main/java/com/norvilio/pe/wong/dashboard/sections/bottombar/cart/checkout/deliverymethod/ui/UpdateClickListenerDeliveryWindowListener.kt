/*
 * Handles a chosen delivery window the same way as SetClickListenersDeliveryWindowListener. The
 * selection is stored before the time container is shown, and the label is cut at the first '|'.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui

import java.util.Date

class UpdateClickListenerDeliveryWindowListener(private val fragment: CheckoutDeliveryMethodFragment) :
    Function3<Triple<Date, Date, String>, String, String, Unit> {
    override fun invoke(selectedWindow: Triple<Date, Date, String>, slaid: String, slaName: String) {
        with(fragment) {
            updateSelectedWindows(selectedWindow, slaid, slaName)
            // For a label such as "Morning|x", only "Morning" reaches the container.
            showSelectedDeliveryTimeContainer(
                selectedWindow.first, selectedWindow.second,
                selectedWindow.third.split("|")[0]
            )
        }
    }

}
