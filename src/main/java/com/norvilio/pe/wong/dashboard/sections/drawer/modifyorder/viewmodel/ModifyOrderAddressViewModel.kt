/*
 * Turns screen events into coroutine work whose only output is one state flow. Asking for dates is
 * a chain: the address change is simulated first, then available dates are fetched with the
 * courier id that the simulation returns. Each path first sets loading and clears the error, then
 * updates state with copy, so fields it does not touch keep their earlier values.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetAllAddressUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.SimulateAddressChangeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ModifyOrderAddressViewModel @Inject constructor(
    private val simulateAddressChangeUseCase: SimulateAddressChangeUseCase,
    private val getAllAddressUseCase: GetAllAddressUseCase,
    private val getDateOrdersUseCase: GetDateOrdersUseCase,
) : ViewModel() {

    /**
     * Kept private so only this class writes state; the screen reads the read-only flow built from
     * it.
     */
    private val _uiState = MutableStateFlow(ModifyOrderAddressUiState())
    val uiState: StateFlow<ModifyOrderAddressUiState> = _uiState.asStateFlow()

    fun handleEvent(event: ModifyOrderAddressEvent) {
        when (event) {
            is ModifyOrderAddressEvent.GetDateOrders -> {
                getDateOrders(event.address, event.orderId)
            }
            is ModifyOrderAddressEvent.GetAllAddress -> {
                getAllAddress()
            }
        }
    }

    private fun getDateOrders(address: Address, orderId: String) {
        viewModelScope.launch {
            // Because this uses copy, addresses or delivery data loaded earlier stay visible while
            // the new request runs.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            val simulateResult = simulateAddressChangeUseCase.execute(address, orderId)

            simulateResult
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = error.message ?: "Error en simulación de cambio de dirección"
                    )
                    // Ends the coroutine as soon as the failure message is stored, so nothing
                    // further runs for this event.
                    return@launch
                }
                .onSuccess { payload ->
                    val dateOrdersResult = getDateOrdersUseCase.execute(orderId, payload.courierId)

                    // The dates request needs the simulation's courier id, so it can only run
                    // after that call succeeds. On success, state stores a pair with the simulated
                    // store first and the dates second, plus the seller, courier and location ids.
                    dateOrdersResult
                        .onSuccess { dateOrders ->
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            deliveryData = Pair(payload.store, dateOrders),
                            sellerId = payload.sellerId,
                            error = null,
                            courierId = payload.courierId,
                            locationId = payload.locationId
                        )
                    }
                    .onFailure { error ->
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = error.message ?: "Error al obtener fechas disponibles"
                        )
                    }
                }
        }
    }

    private fun getAllAddress() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            getAllAddressUseCase.execute()
                .onSuccess { addresses ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        addresses = addresses,
                        error = null
                    )
                }
                .onFailure {
                    // The exception's message is not used here; the error text is always this
                    // fixed string.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = "Error al obtener direcciones"
                    )
                }
        }
    }

    fun clearState() {
        // Clears addresses, delivery data and errors. Coroutines started earlier are not
        // cancelled, so one still running can write into the new state.
        _uiState.value = ModifyOrderAddressUiState()
    }
}
