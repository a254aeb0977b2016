/*
 * Loads the current cart totals for the checkout summary and empties the cart. Each public method
 * launches a coroutine in viewModelScope, runs one cart controller call on the IO dispatcher, then
 * writes the result into preferences. The cart id is the event order form id when an event id is
 * set, and the order id otherwise. Exceptions become failure outcomes, while an unsuccessful
 * response or a null body produces no outcome.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.CheckoutActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SummaryViewModel @Inject constructor(
    private val cartController: CartController,
    private val preferences: IPreferenceHelper
) : ViewModel(), LifecycleObserver {

    /**
     * Only updateTotals publishes a success here; all three methods publish failures.
     */
    val outcome: MutableLiveData<Outcome<CheckoutActions>> by lazy { MutableLiveData<Outcome<CheckoutActions>>() }

    fun updateTotals() = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                cartController.fetchCartBin(
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel
                )
            }

            if (response.isSuccessful && response.body() != null) {
                val cartResponse = response.body()
                // Each cart item becomes a quantity record whose product id is parsed to Int, so a
                // non-numeric id throws a NumberFormatException that the catch below turns into a
                // failure; a null available quantity is stored as 0.
                preferences.cartItemsQuantity = cartResponse?.payload?.cartItems!!.map { cartItem ->
                    CartItemsQuantity(cartItem.productId.toInt(), cartItem.quantity, cartItem.availableQuantity?:0)
                }

                // Uses setValue because viewModelScope resumes on the main dispatcher after
                // withContext; the catch blocks use postValue instead.
                outcome.value = Outcome.success(CheckoutActions.OnUpdateTotals(cartResponse!!.payload))
            }

        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Fetches the full cart first, passing the prime flag decoded from the stored user token
     * (false if it cannot be read), and clears only when the cart has items.
     */
    fun emptyCart() = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                cartController.fetchCart(
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel,
                    decodeUserToken(preferences.user)?.prime?.isPrime() ?: false,
                    preferences.deliveryMethod
                )
            }

            if (response.isSuccessful && response.body() != null) {
                val cartResponse = response.body()!!

                if (cartResponse.payload.cartItems.isNotEmpty()) {
                    // This call launches its own coroutine, so the local clearing below runs
                    // without waiting for the server removal.
                    removeAllProductToCart()
                    Utils.removeallProductTemp()
                    preferences.cartItemsQuantity = emptyList()
                    preferences.cartList = emptyList()
                    preferences.deleteAllGiftDedications()
                }
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Clears the server cart, then repeats the local clearing only when the response succeeds with
     * a body.
     */
    private fun removeAllProductToCart() = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                cartController.removeAllProductToCart(
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel
                )
            }

            if (response.isSuccessful && response.body() != null) {
                val cartResponse = response.body()
                preferences.cartItemsQuantity = emptyList()
                preferences.cartList = emptyList()
                preferences.deleteAllGiftDedications()
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

}
