/*
 * Ties two menu labels to their matching context entry in the remotely configured menu actions.
 */
package com.norvilio.pe.wong.common.extentions

import com.norvilio.pe.wong.core.model.ContextsActions
import com.norvilio.pe.wong.core.model.RemoteConfigState

enum class RemoteConfigDynamicMenuActions (val value: String){
    MY_ORDERS("Mis Ordenes"),
    SHOPPING_CART("Carrito de Compras");

    /**
     * Scans the non-null contexts in order and returns the first whose name equals value ignoring
     * case, or whose norm() equals value's norm(); the labelled return leaves the whole function
     * from inside forEach, and null comes back when config, contexts or a match is absent.
     */
    fun context(): ContextsActions? {
        RemoteConfigState.menuActions?.contexts?.let {
            it.filterNotNull().forEach { action ->
                if (action.name.equals(value, true) ||
                    action.name?.norm() == value.norm()) {
                    return@context action
                }
            }
        }
        return null
    }
}
