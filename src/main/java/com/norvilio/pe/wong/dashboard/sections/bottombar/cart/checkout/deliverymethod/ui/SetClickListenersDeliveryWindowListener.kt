/*
 * Handles a chosen delivery window. It first stores the window and its SLA values on the fragment,
 * then shows the window's start, its end and its label.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui

import java.util.Date

class SetClickListenersDeliveryWindowListener(private val fragment: CheckoutDeliveryMethodFragment) :
    Function3<Triple<Date, Date, String>, String, String, Unit> {
    override fun invoke(selectedWindow: Triple<Date, Date, String>, slaid: String, slaname: String) {
        with(fragment) {
            updateSelectedWindows(selectedWindow, slaid, slaname)
            // Index 0 of split never fails: "A|B" shows "A", and a label with no '|' is shown
            // whole.
            showSelectedDeliveryTimeContainer(
                selectedWindow.first, selectedWindow.second,
                selectedWindow.third.split("|")[0]
            )
        }
    }
}
