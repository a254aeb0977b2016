/*
 * Holds a photo's pixel height and width, its attribution HTML strings and its reference string.
 */
package com.norvilio.pe.wong.address.model

data class Photo(
    val height: Int,
    val html_attributions: List<String>,
    val photo_reference: String,
    val width: Int
)
