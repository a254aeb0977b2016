/*
 * Callback contract for removing a selected search filter by its string value.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

interface OnRadioButtonSelectedSearch{

    fun onRadioButtonDeleted(filter: String)

}
