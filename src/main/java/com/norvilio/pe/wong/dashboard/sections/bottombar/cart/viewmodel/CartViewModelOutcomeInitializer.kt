/*
 * Each call returns a new, empty MutableLiveData for cart outcomes, so it fits wherever a
 * no-argument factory function is expected.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions

internal object CartViewModelOutcomeInitializer : () -> MutableLiveData<Outcome<CartActions>> {
    override fun invoke(): MutableLiveData<Outcome<CartActions>> {
        return MutableLiveData<Outcome<CartActions>>()
    }
}
