/*
 * Spanish display labels for two delivery options, named as in DeliveryType.
 */
package com.norvilio.pe.wong.common.extentions

enum class DeliveryTypeDescription  (val value: String) {
    HOME_DELIVERY("Despacho a domicilio"),
    STORE_PICKUP("Recojo en tienda")
}
