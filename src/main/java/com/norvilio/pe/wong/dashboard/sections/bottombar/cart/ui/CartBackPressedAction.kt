/*
 * Back-press handler that receives the callback and takes no action, so invoking it changes
 * nothing.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import androidx.activity.OnBackPressedCallback

internal object CartBackPressedAction : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {}
}
