/*
 * The Gson target for a JSON body that holds a salesChannels array of SalesChannel objects.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model

import com.google.gson.annotations.SerializedName

data class SalesChannelsResponse (
    @SerializedName("salesChannels")
    val salesChannels: List<SalesChannel>
)
