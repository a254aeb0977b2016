/*
 * Request body pairing geographic coordinates with a SkuType, sent under the keys "geoCoordinates"
 * and "sku".
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model

import com.google.gson.annotations.SerializedName

data class DeliveryTypeRequest(
    @SerializedName("geoCoordinates") val geoCoordinates: GeoCoordinates,
    @SerializedName("sku") val sku: SkuType
)
