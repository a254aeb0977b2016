/*
 * Groups four strings labelled by day ranges; without @SerializedName, Gson would use the property
 * names as keys.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

data class Schedule(
    val mondayToThursday: String,
    val fridayToSaturday: String,
    val sundayAndHoliday: String,
    val sundayToThursday: String,
)
