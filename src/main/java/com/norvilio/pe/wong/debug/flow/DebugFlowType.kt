package com.norvilio.pe.wong.debug.flow

/**
 * Each value selects one debug flow, matched by the mock objects named after it, such as
 * ADDRESS_CHANGE and AddressChangeMockData.
 */
enum class DebugFlowType {
    ADDRESS_CHANGE,        // Cambio de dirección
    SCHEDULE_CHANGE,       // Cambio de horario
    STORE_CHANGE           // Cambio de tienda
}
