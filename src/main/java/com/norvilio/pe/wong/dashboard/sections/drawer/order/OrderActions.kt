package com.norvilio.pe.wong.dashboard.sections.drawer.order

import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.Order
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse

/**
 * Sealed set of results the order screens react to; a when over it must cover every subclass.
 */
sealed class OrderActions {

    /**
     * Acción para agregar la lista de productos de un pedido al carrito/orden actual
     */
    class OnAddListToCart(val count: Int): OrderActions()


    /**
     * Acción para mostrar un mensaje
     */
    class OnShowMessage(val message: String): OrderActions()

    /**
     * Acción para mostrar la lista de pedidos
     * @param orderResponse lista de ordenes
     * @param canLoadMore indica si se pueden cargar más pedidos
     */
    class OnShowOrders(val orderResponse: List<Order>, val canLoadMore: Boolean): OrderActions()
    
    /**
     * Acción para mostrar la lista de pedidos (variante legacy)
     */
    class OnShowOrdersLegacy(val orderResponse: List<Order>): OrderActions()

    /**
     * Acción para mostrar el detalle del pedido
     */
    class OnShowDetailOrders(val orderResponse: List<OrderDetailResponse>): OrderActions()

    /**
     * Acción para mostrar el detalle del pedido para el carrito
     */
    class OnShowDetailOrdersForCart(val orderResponse: List<OrderDetailResponse>): OrderActions()

    /**
     * Acción para mostrar el detalle del pedido para la lista
     */
    class OnShowDetailOrdersForList(val orderResponse: List<OrderDetailResponse>): OrderActions()

    /**
     * Acción para mostrar el detalle del pedido para el comprobante
     */
    class OnShowDetailOrdersForVoucher(val orderResponse: List<OrderDetailResponse>): OrderActions()
}
