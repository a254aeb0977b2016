/*
 * When invoked, reads the prime feature flag from remote config and records it in the shared
 * boolean holder. It then either asks the fragment's communication to show the prime dialog or
 * opens the prime website through the fragment's activity.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.openCencoPrimeWebsite

import kotlin.jvm.internal.Ref

internal class CartOpenPrimeCallback(
    private val isNativePrime: Ref.BooleanRef,
    private val fragment: CartFragment
) : () -> Unit {

    override fun invoke() {
        // With no remote config loaded it returns early, leaving the holder untouched and opening
        // nothing.
        if (RemoteConfigManager.dataSetUp == null) {
            return
        }

        // A missing flag counts as false, which sends the user down the website path.
        isNativePrime.element = RemoteConfigManager.dataSetUp!!.isEnableFeaturePrime ?: false

        if (isNativePrime.element) {
            fragment.communication.onFragmentEvent(CommunicationAction.OnShowDialogPrime)
        } else {
            // A fragment with no activity opens nothing.
            this.fragment.activity?.let {
                it.openCencoPrimeWebsite()
            }
        }
    }
}
