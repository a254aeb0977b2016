/*
 * Groups a receiver's name and document number with a numeric document type id.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model

data class ReceiverData(
    val document: String,
    val documentType: Int,
    val firstName: String,
    val lastName: String
)
