/*
 * Holds a map lookup response: its result entries, a status string and an untyped attributions
 * list.
 */
package com.norvilio.pe.wong.address.model

data class AddressMap (
    val html_attributions : List<Any>,
    val results : List<AddressMapInfo>,
    val status : String
)
