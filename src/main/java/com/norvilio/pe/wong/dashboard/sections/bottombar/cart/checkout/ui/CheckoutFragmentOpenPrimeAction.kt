/*
 * Handles a request to open Prime, and does nothing if remote config is not loaded. Otherwise it
 * records whether the native feature is on, then asks the fragment to show the Prime dialog or
 * opens the website from the activity.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.openCencoPrimeWebsite
import kotlin.jvm.internal.Ref

internal class CheckoutFragmentOpenPrimeAction(
    private val isNativePrime: Ref.BooleanRef,
    private val fragment: CheckoutFragment
) : () -> Unit {
    override fun invoke() {
        RemoteConfigManager.dataSetUp?.run {
            // A null flag counts as off, so the website path is taken.
            isNativePrime.element = isEnableFeaturePrime ?: false
            if (isNativePrime.element) {
                fragment.communication.onFragmentEvent(CommunicationAction.OnShowDialogPrime)
            } else {
                fragment.activity?.run { openCencoPrimeWebsite() }
            }
        }
    }
}
