/*
 * Drives the order screens by loading paged order summaries and order details through the order
 * controller, cancelling orders, and putting an order's items back into the cart through the list
 * controller, then publishing each result as an Outcome on LiveData. The load, detail and cart
 * calls are Rx chains kept in one CompositeDisposable that report on the shared outcome stream.
 * Cancelling runs as a coroutine and reports on its own cancelOrderResult stream. Paging state
 * lives in offset and maxItemsPerPage, which getOrderList moves forward after each successful
 * page. The user's email, document and prime flag are read by decoding the stored user token, and
 * the email falls back to an empty string.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.model.Actions
import com.norvilio.pe.wong.core.service.ApiError
import com.norvilio.pe.wong.core.service.ApiException
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.order.OrderActions
import com.norvilio.pe.wong.dashboard.sections.drawer.order.controller.OrderController
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.Order
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderTmpStatus
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.SkuOrdertItem
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController
import com.norvilio.pe.wong.utils.Utils
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderViewModel @Inject constructor(
    private val orderController: OrderController,
    val myListController: MyListController,
    private val preferences: IPreferenceHelper
) : ViewModel(), LifecycleObserver {

    /**
     * Order lists, details, cart counts and messages all arrive here, so observers tell them apart
     * by the OrderActions subtype. The list and detail loads also post loading(false) here from
     * doFinally, but addListToCart does not.
     */
    val outcome: MutableLiveData<Outcome<OrderActions>> by lazy { MutableLiveData<Outcome<OrderActions>>() }

    /**
     * Collects the subscriptions started by the list, detail and cart calls.
     */
    private val disposable = CompositeDisposable()

    /**
     * Index of the first order to request next. It becomes -1 once the last page has been loaded.
     */
    private var offset = 0

    /**
     * Page size sent with the request. After each successful page it is replaced by the server's
     * pageSize.
     */
    private var maxItemsPerPage = 10

    private val _cancelOrderResult = MutableLiveData<Outcome<String>>()

    fun setOffset(offset: Int) {
        // Lets a caller move the paging position, for example back to 0 to reload from the first
        // page.
        this.offset = offset
    }

    val cancelOrderResult: LiveData<Outcome<String>> = _cancelOrderResult

    fun getOrderList() {
        // A response whose internalCode is not "200" publishes nothing except the final
        // loading(false).
        disposable += orderController.getOrderList(
            decodeUserToken(preferences.user)?.email ?: "",
            maxItemsPerPage, offset
        )
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe(
                { response ->
                    if (response.internalCode == "200") {
                        // Worked example with pageSize 10 and totalResults 25: offset 0 with 10
                        // items gives offset 10, then 10 with 10 items gives 20, then 20 with 5
                        // items reaches 25, so offset becomes -1.
                        this.maxItemsPerPage = response.payload.pagination.pageSize

                        // -1 marks that there are no more pages to load
                        if ((offset + response.payload.orderSummaryList.size) >= response.payload.pagination.totalResults) {
                            this.offset = -1
                        } else {
                            this.offset += this.maxItemsPerPage
                        }

                        // The flag sent with the orders is true while offset is not -1, which
                        // means another page can be requested.
                        outcome.value =
                            Outcome.success(
                                OrderActions.OnShowOrders(
                                    response.payload.orderSummaryList,
                                    (this.offset > -1)
                                )
                            )
                    }
                }, { error ->
                    outcome.postValue(Outcome.failure(error))
                }
            )
    }

    fun getOrderListLegacy() {
        // Requests the legacy order list for the decoded email. Errors reach outcome as a failure,
        // and loading(false) is set when the chain finishes.
        disposable += orderController.getOrderListLegacy(decodeUserToken(preferences.user)?.email ?: "")
            .applySchedulers()
            .doFinally {
                outcome.value = Outcome.loading(false)
            }
            .subscribe(
                { response ->
                    if (response.internalCode == "200" && response.payload.isNotEmpty()) {
                        for (item in response.payload) {
                        }
                    }
                },
                { error ->
                    outcome.postValue(Outcome.failure(error))
                }
            )
    }

    /**
     * Returns the launched Job. Progress(true) is set synchronously, the request runs off the main
     * thread, and exactly one answer is then posted: a Success with the payload, a Failure built
     * from the HTTP error body, or a Failure for any thrown exception.
     */
    fun cancelOrder(orderId: String, isFood: Boolean) = viewModelScope.launch{
        // The Progress is set at once (the coroutine starts on the main thread), as the screens open
        // their progress dialog on it and show the answer from that dialog: a posted Progress was
        // replaced by the answer's post when the reply came before the main thread ran it.
        _cancelOrderResult.value = Outcome.Progress(true)
        try {
            // The blocking request runs on the IO dispatcher, with Utils.getVersionBranch() passed
            // as the first argument.
            val response = withContext(Dispatchers.IO) { myListController.cancelOrder(Utils.getVersionBranch(), orderId, isFood) }
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()
                body?.let {
                    // The temporary status for this order id is stored through Utils only when the
                    // server answers with a body, and it is stored before the success is posted.
                    val item = OrderTmpStatus(orderId, "En proceso de cancelación")
                    Utils.addOrderStatus(item)
                    _cancelOrderResult.postValue(Outcome.Success(body.payload))
                }
            } else {
                val error = response.errorBody()?.string()
                // If the error body cannot be parsed into ApiError, Gson throws and a fixed
                // message is used instead. Either way, the error is wrapped in ApiException so
                // observers receive a Failure.
                val apiError = try {
                    Gson().fromJson(error, ApiError::class.java)
                } catch (exc: Throwable) {
                    ApiError (
                        internalCode = null,
                        message = "Ocurrió un error al cancelar el pedido. Inténtalo nuevamente.",
                        payload = null
                    )
                }
                _cancelOrderResult.postValue(Outcome.failure(ApiException(apiError)))
            }
        } catch (exception: Exception) {
            // Exceptions raised by the request or by reading the error body end up here.
            _cancelOrderResult.postValue(Outcome.Failure(exception))
        }
    }

    /**
     * The detail screen cancels like the list; the cancel endpoint takes no feedback.
     */
    fun cancelOrderDetail(orderId: String, feedback: String) = cancelOrder(orderId, false)

    fun getOrderDetail(orderIdSequence: String, originOption: String) {
        disposable += orderController.getOrderDetail(orderIdSequence)
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe(
                { response ->
                    if (response.internalCode == "200") {
                        // originOption selects the action the detail is delivered as. For example,
                        // "voucher" yields OnShowDetailOrdersForVoucher, while an unknown value
                        // publishes nothing except loading(false).
                        when (originOption) {
                            "detail" -> {
                                outcome.value = Outcome.success(OrderActions.OnShowDetailOrders(response.payload))
                            }

                            "addToCart" -> {
                                outcome.value = Outcome.success(OrderActions.OnShowDetailOrdersForCart(response.payload))
                            }

                            "voucher" -> {
                                outcome.value = Outcome.success(OrderActions.OnShowDetailOrdersForVoucher(response.payload))
                            }

                            "createList" -> {
                                outcome.value = Outcome.success(OrderActions.OnShowDetailOrdersForList(response.payload))
                            }
                        }
                    }
                }, { error ->
                    outcome.postValue(Outcome.failure(error))
                }
            )
    }

    fun getOrderDetailLegacy(orderIdSequence: String) {
        // The legacy detail is always delivered as OnShowDetailOrders, the same action as the
        // "detail" option of getOrderDetail.
        disposable += orderController.getOrderDetailLegacy(orderIdSequence)
            .applySchedulers()
            .doFinally {
                outcome.value = Outcome.loading(false)
            }
            .subscribe(
                { response ->
                    if (response.internalCode == "200") {
                        outcome.value = Outcome.success(OrderActions.OnShowDetailOrders(response.payload))
                    }
                },
                { error ->
                    outcome.postValue(Outcome.failure(error))
                }
            )
    }

    fun addListToCart(productsListP: List<SkuOrdertItem>) {
        val productsListValue: MutableList<CartProductRequest> = mutableListOf()

        for (item in productsListP) {
            // Each order item becomes one cart line, and every line carries the same bonus points
            // and stickers from preferences.
            productsListValue.add(
                CartProductRequest(
                    id = item.skuId,
                    quantity = item.quantity,
                    seller = item.sellerId,
                    puntos = preferences.bonusPoints,
                    stickers = preferences.stickers
                )
            )
        }
        // When eventId equals "", the regular orderId is used as the cart target; any other
        // eventId selects eventOrderFormId. "PLP" is always sent as a literal, and prime defaults
        // to false when the token cannot be decoded.
        disposable += myListController.addListToCart(
            if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
            preferences.salesChannel, decodeUserToken(preferences.user)?.document,
            productsListValue, preferences.deliveryMethod, "PLP",
            decodeUserToken(preferences.user)?.prime?.isPrime ?: false
        )
            .applySchedulers()
            .subscribe(
                {
                    // A payload means the add succeeded, and the number of cart items is reported.
                    // Without a payload, the server's message is shown instead.
                    if (it.payload != null) {
                        outcome.postValue(
                            Outcome.success(OrderActions.OnAddListToCart(it.payload.cartItems.size)))
                    }else {
                        outcome
                            .postValue(Outcome.success(OrderActions.OnShowMessage(it.message)))
                    }

                },
                {
                    outcome.postValue(Outcome.failure(it))
                }
            )

    }

    fun getFilters(order: Order): Map<String, Boolean?> {
        // The keys written here are the ones applyFilters reads. The values stay null when the
        // order's flags are null.
        val filters = mutableMapOf<String, Boolean?>()
        filters["isFood"] = order.isFood
        filters["isCancelable"] = order.isCancelable

        return filters
    }

    fun applyFilters(action: Actions, filters: Map<String, Boolean?>): Boolean {
        var result = false
        // The type is trimmed and lowercased with Locale.ROOT, so " Cancelar Pedido " also
        // matches. Only that action depends on isCancelable, and a missing or null flag gives
        // false.
        when(action.type?.trim()?.lowercase(Locale.ROOT)){
            "cancelar pedido" -> {
                result =  (filters["isCancelable"]?: false)
            }
            else -> {
                // Every other action, including one with a null type, is allowed.
                result = true
            }
        }
        return result
    }
}
