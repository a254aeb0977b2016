/*
 * Bundles eight date and time parts, each already held as a String.
 */
package com.norvilio.pe.wong.common.extentions

data class DateElements(
    val minutes: String,
    val dayHour: String,
    val hour: String,
    val amPm: String,
    val weekDay: String,
    val monthDay: String,
    val month: String,
    val year: String
)
