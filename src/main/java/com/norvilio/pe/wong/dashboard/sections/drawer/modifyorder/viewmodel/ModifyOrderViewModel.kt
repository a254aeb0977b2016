/*
 * Backs the order-modification screen, covering delivery dates, rescheduling, addresses, stores,
 * order detail and receiver updates. Each action launches a coroutine in viewModelScope. It first
 * posts Outcome.Progress(true) to that action's own MutableLiveData, then posts Success or Failure
 * once the controller or use case returns. Controller calls are moved to Dispatchers.IO, while the
 * use-case calls run on the scope's own dispatcher. Every value is sent with postValue, so
 * observers get it on the main thread, and a value posted before the previous one is delivered
 * replaces it.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.service.ApiError
import com.norvilio.pe.wong.core.service.ApiException
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindow
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.RescheduleOrderRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.utils.OrdersAnalytics
import com.norvilio.pe.wong.utils.Utils
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifyOrderViewModel @Inject constructor(
    private val modifyOrderController: ModifyOrderController,
    private val preferences: IPreferenceHelper,
    private val updateReceiverUseCase: UpdateReceiverUseCase,
    private val getDateOrdersUseCase: GetDateOrdersUseCase
) : ViewModel(), LifecycleObserver {

    //region Show dates interval
    private val _showDatesResult = MutableLiveData<Outcome<AvailableDeliveryWindow?>?>()
    /**
     * The getter returns the MutableLiveData itself, so its type stays mutable, unlike
     * rescheduleResult, which is narrowed to LiveData.
     */
    val showDatesResult get() = _showDatesResult

    /**
     * Filled only by reloadOrderDetail, and it holds the body exactly as the controller returned
     * it.
     */
    private val _orderDetailResult = MutableLiveData<Outcome<Response<List<OrderDetailResponse>>>>()
    val orderDetailResult get() = _orderDetailResult
    //endregion

    //region Reschedule Order
    private val _rescheduleResult: MutableLiveData<Outcome<Response<Any>?>> = MutableLiveData()
    val rescheduleResult: LiveData<Outcome<Response<Any>?>>
        get() = _rescheduleResult
    //endregion

    //region Address
    private val _addressResult: MutableLiveData<Outcome<Response<List<Address?>?>?>?> =
        MutableLiveData()
    val addressResult
        get() = _addressResult
    //endregion

    private val _storeResult: MutableLiveData<Outcome<Response<List<StoreData>>>?> =
        MutableLiveData()
    val storeResult
        get() = _storeResult

    // region Update Receiver
    private val _updateReceiverResult: MutableLiveData<Outcome<Unit?>?> = MutableLiveData()
    val updateReceiverResult: LiveData<Outcome<Unit?>?>
        get() = _updateReceiverResult
    // endregion

    fun getDateOrders(orderId: String, courierId: String? = null) = viewModelScope.launch {
        // Progress is posted before the use case runs, so observers can show loading even if the
        // call fails at once.
        _showDatesResult.postValue(Outcome.Progress(true))
        try {
            // execute returns a Result, and a successful value may be null, as the LiveData type
            // allows; the catch below only handles exceptions thrown outside that Result.
            getDateOrdersUseCase.execute(orderId, courierId)
                .onSuccess { result ->
                    _showDatesResult.postValue(
                        Outcome.Success(result)
                    )
                }.onFailure { exception ->
                    _showDatesResult.postValue(Outcome.Failure(exception))
                }
        } catch (cantGetTimesException: Exception) {
            _showDatesResult.postValue(Outcome.Failure(cantGetTimesException))
        }
    }

    /**
     * Posting null resets the stream after a result is consumed, so observers must accept null as
     * well as an Outcome.
     */
    fun desactivateShowDatesResult() {
        _showDatesResult.postValue(null)
    }

    fun desactivateAddressResult() {
        _addressResult.postValue(null)
    }

    fun desactivateStoreResult() {
        _storeResult.postValue(null)
    }

    fun rescheduleOrder(request: RescheduleOrderRequest) = viewModelScope.launch {
        // The analytics event is logged on every call, before the request, whatever the outcome.
        OrdersAnalytics.log(
            OrdersAnalytics.Category.STATUS_CHANGED,
            OrdersAnalytics.Action.CLICK,
            "Intentando reprogramar"
        )

        _rescheduleResult.postValue(Outcome.Progress(true))
        try {
            // A retrofit2.Response does not throw on a non-2xx status, so those codes reach the
            // else branch, while network exceptions go to the outer catch.
            val result: retrofit2.Response<Response<Any>> = withContext(Dispatchers.IO) {
                modifyOrderController.rescheduleOrder(request)
            }

            when {
                // A 2xx reply with a null body is not treated as success and also falls to the
                // else branch.
                result.isSuccessful && result.body() != null -> {
                    result.body()?.let {
                        _rescheduleResult.postValue(Outcome.Success(it))
                    }
                }
                else -> {
                    val error = result.errorBody()?.string()
                    // The raw error body is parsed as JSON into ApiError, and if parsing throws, a
                    // fixed message replaces the server's.
                    val apiError: ApiError? = try {
                        Gson().fromJson(error, ApiError::class.java)
                    } catch (e: Throwable) {
                        ApiError(
                            null,
                            "Ocurrió un error al cancelar el pedido. Inténtalo nuevamente.",
                            null
                        )
                    }
                    // Wrapping the ApiError in ApiException lets observers read the server message
                    // from a normal Failure.
                    _rescheduleResult.postValue(Outcome.failure(ApiException(apiError!!)))
                }
            }
        } catch (e: Exception) {
            _rescheduleResult.postValue(Outcome.Failure(e))
        }
    }


    fun getAllAddress() = viewModelScope.launch {
        _addressResult.postValue(Outcome.Progress(true))
        // The email comes from the decoded stored user token, and an empty string is sent when no
        // user decodes.
        val user = preferences.user.decodeUserToken()
        withContext(Dispatchers.IO) {
            // The controller returns a Result; a success list is wrapped in a Response with code
            // "200" and message "Success" so it fits the Response-shaped LiveData type.
            modifyOrderController.getAllAddress(user?.email ?: "")
        }.fold(onSuccess = {
            _addressResult.postValue(Outcome.Success(Response<List<Address?>?>("200", "Success", it)))
        }, onFailure = {
            _addressResult.postValue(Outcome.Failure(it))
        })
    }

    fun getStores() = viewModelScope.launch {
        _storeResult.postValue(Outcome.Progress(true))
        try {
            val result: retrofit2.Response<Response<List<StoreData>>> = withContext(Dispatchers.IO) {
                modifyOrderController.getStores(Utils.versionBranch)
            }
            when {
                result.isSuccessful && result.body() != null -> result.body()
                    ?.let { _storeResult.postValue(Outcome.Success(it)) }
                else -> {
                    // Both an unsuccessful status and an empty body become the same generic
                    // exception, so the status code is not passed on.
                    _storeResult.postValue(Outcome.Failure(Exception("Intenta mas tarde")))
                }
            }
        } catch (e: Exception) {
            _storeResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * Follows the same pattern as getStores: it posts Progress, calls on IO, posts Success only
     * for a 2xx with a body, and otherwise posts a generic Failure.
     */
    fun reloadOrderDetail(orderId: String) = viewModelScope.launch {
        _orderDetailResult.postValue(Outcome.Progress(true))
        try {
            val result = withContext(Dispatchers.IO) {
                modifyOrderController.reloadOrderDetail(orderId)
            }
            when {
                result.isSuccessful && result.body() != null -> result.body()
                    ?.let { _orderDetailResult.postValue(Outcome.Success(it)) }
                else -> {
                    _orderDetailResult.postValue(Outcome.Failure(Exception("Intenta mas tarde")))
                }
            }
        } catch (e: Exception) {
            _orderDetailResult.postValue(Outcome.Failure(e))
        }
    }

    fun updateReceiver(
        name: String,
        lastName: String,
        documentType: String,
        documentNumber: String,
        orderId: String
    ) = viewModelScope.launch {
        _updateReceiverResult.postValue(Outcome.Progress(true))
        // The use case's success value is discarded and Unit is posted instead, so observers learn
        // only that the update succeeded.
        updateReceiverUseCase.execute(
            name,
            lastName,
            documentType,
            documentNumber,
            orderId
        ).fold(
            onSuccess = {
                _updateReceiverResult.postValue(Outcome.Success(Unit))
            },
            onFailure = {
                _updateReceiverResult.postValue(Outcome.Failure(it))
            }
        )
    }

    /**
     * An expression body, so this returns the Unit from postValue, as the other reset methods do.
     */
    fun desactivateUpdateReceiverResult() = _updateReceiverResult.postValue(null)

    // null when there is no checkout address, empty when it has no id
    fun getOriginalAddressId(): String? =
        preferences.checkoutAddress?.let { it.addressId ?: "" }

    /**
     * Only the superclass runs here; clearing the ViewModel cancels viewModelScope, which stops
     * any coroutine still waiting on these calls.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
