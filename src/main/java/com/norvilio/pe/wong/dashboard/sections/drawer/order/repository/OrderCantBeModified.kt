/*
 * Signals that an order can no longer be changed; OrderRepository.updateReceiver throws it when
 * the reply carries 409.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.repository

class OrderCantBeModified(message: String? = null) : Exception(message)
