/*
 * Holds the checkout state shared between checkout screens. Each set*Data method stores the fields
 * that one payment or delivery step produces, and later screens read the public properties. Many
 * fields are lateinit, so reading one before a setter has assigned it throws
 * UninitializedPropertyAccessException. Which fields a setter assigns differs per method. Receiver
 * order data is kept both in a private field and in LiveData so observers see changes, and events
 * carries one-off CheckoutEvent values.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData

class SharedCheckoutViewModel : ViewModel() {

    /**
     * A public var; inside this class it changes only in setCheckoutDeliveryData.
     */
    var checkoutAddressAlreadySet = false

    /**
     * Returns the same value that the two receiver setters last pushed to receiverOrderLive.
     */
    fun getReceiverOrderData(): ReceiverOrderData? = receiverOrderData

    private val _receiverOrderLive = MutableLiveData<ReceiverOrderData?>(null)
    val receiverOrderLive: LiveData<ReceiverOrderData?> = _receiverOrderLive

    /**
     * Has no initial value, so observers receive nothing until requestReturnToCartFromEmptyCart
     * runs. Like any LiveData, it replays the last event to a newly attached observer.
     */
    private val _events = MutableLiveData<CheckoutEvent>()
    val events: LiveData<CheckoutEvent> = _events

    /**
     * Assigned by setYapeData, setPayOnlineData, setCashData, setPaymentWalletData and
     * setCheckoutData, but not by setAgainstDeliveryData.
     */
    lateinit  var checkoutData: CheckoutDataResponse
    lateinit var processTransactionRequest: ProcessTransactionRequest
    lateinit var sellerConfigurationOrders: List<SellerConfigurationOrderData>
    lateinit var clientProfileData: ClientProfileData
    /**
     * Stays 0.0 until setYapeData, setPaymentWalletData or setCheckoutData assigns it.
     */
    var totalToPay: Double = 0.0
    lateinit var availablePayments: List<AvailablePaymentsData>
    lateinit var choosePayment: AvailablePaymentsData
    lateinit var paymentMethodSelected: String

    var yapeData: Boolean = false

    lateinit var paymentMethods: List<AvailablePaymentsData>

    lateinit var processTransactionResponse: ProcessTransactionResponse

    private var receiverOrderData: ReceiverOrderData? = null

    /**
     * Overwrites eight fields in one call. availablePayments, paymentMethods and the receiver data
     * keep whatever they held before.
     */
    fun setYapeData(
        checkoutData: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        clientProfileData: ClientProfileData,
        totalToPay: Double,
        choosePayment: AvailablePaymentsData,
        paymentMethodSelected: String,
        yapeData: Boolean
    ) {
        this.checkoutData = checkoutData
        this.processTransactionRequest = processTransactionRequest
        this.sellerConfigurationOrders = sellerConfigurationOrders
        this.clientProfileData = clientProfileData
        this.totalToPay = totalToPay
        this.choosePayment = choosePayment
        this.paymentMethodSelected = paymentMethodSelected
        this.yapeData = yapeData
    }

    fun setPayOnlineData(
        checkoutData: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>?
    ) {
        this.checkoutData = checkoutData
        this.processTransactionRequest = processTransactionRequest
        // A null list is stored as an empty list, so readers get a non-null list after this call.
        this.sellerConfigurationOrders = sellerConfigurationOrders ?: emptyList()
    }

    fun setCashData(
        checkoutData: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>?
    ) {
        this.checkoutData = checkoutData
        this.processTransactionRequest = processTransactionRequest
        this.sellerConfigurationOrders = sellerConfigurationOrders ?: emptyList()
    }

    /**
     * Leaves checkoutData and totalToPay unchanged. paymentMethods is assigned only here.
     */
    fun setAgainstDeliveryData(
        processTransactionRequest: ProcessTransactionRequest,
        clientProfileData: ClientProfileData,
        paymentMethods: List<AvailablePaymentsData>?,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>?
    ) {
        this.processTransactionRequest = processTransactionRequest
        this.clientProfileData = clientProfileData
        this.paymentMethods = paymentMethods ?: emptyList()
        this.sellerConfigurationOrders = sellerConfigurationOrders ?: emptyList()
    }

    fun setPaymentWalletData(
        availablePayments: List<AvailablePaymentsData>,
        checkoutData: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        clientProfileData: ClientProfileData,
        totalToPay: Double
    ) {
        // availablePayments is assigned only here.
        this.availablePayments = availablePayments
        this.checkoutData = checkoutData
        this.processTransactionRequest = processTransactionRequest
        this.sellerConfigurationOrders = sellerConfigurationOrders
        this.clientProfileData = clientProfileData
        this.totalToPay = totalToPay
    }

    fun setCheckoutData(
        checkoutData: CheckoutDataResponse,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        clientProfileData: ClientProfileData,
        totalToPay: Double
    ) {
        this.checkoutData = checkoutData
        this.sellerConfigurationOrders = sellerConfigurationOrders
        this.clientProfileData = clientProfileData
        this.totalToPay = totalToPay
    }

    fun setCheckoutDeliveryData(
        clientData: ClientProfileData?,
        orders: List<SellerConfigurationOrderData>?,
        receiverOrderData: ReceiverOrderData?,
        checkoutAddressAlreadySet: Boolean
    ) {
        // When clientData is null, a placeholder profile built from blank strings, 0 and false is
        // stored, so clientProfileData is always initialized after this call.
        this.clientProfileData = clientData ?: ClientProfileData("", 0, "", "", "", "", "", "", "", "", "", false)
        this.sellerConfigurationOrders = orders ?: emptyList()
        this.receiverOrderData = receiverOrderData
        // The field and the LiveData are updated together so getReceiverOrderData and observers
        // agree. Setting value must happen on the main thread.
        _receiverOrderLive.value = receiverOrderData
        this.checkoutAddressAlreadySet = checkoutAddressAlreadySet
    }

    fun setReceiverOrderData(data: ReceiverOrderData?) {
        this.receiverOrderData = data
        _receiverOrderLive.value = data
    }

    fun setSummaryData(
        processTransactionResponse: ProcessTransactionResponse,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>?,
        paymentMethodSelected: String
    ) {
        // processTransactionResponse is assigned only here.
        this.processTransactionResponse = processTransactionResponse
        this.sellerConfigurationOrders = sellerConfigurationOrders ?: emptyList()
        this.paymentMethodSelected = paymentMethodSelected
    }

    fun requestReturnToCartFromEmptyCart() {
        _events.value = CheckoutEvent.ReturnToCartClearCheckout
    }
}
