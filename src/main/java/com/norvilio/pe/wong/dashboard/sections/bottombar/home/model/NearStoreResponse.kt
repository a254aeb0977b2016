/*
 * Describes one store: its id, name, contact details, image and sales channel, plus its location
 * and schedule.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.model

data class NearStoreResponse(
    val storeId: String,
    val name: String,
    val address: String,
    val phoneNumber: String,
    val mail: String,
    val image: String,
    val salesChannel: String,
    val location: Location,
    val schedule: Schedule
)
