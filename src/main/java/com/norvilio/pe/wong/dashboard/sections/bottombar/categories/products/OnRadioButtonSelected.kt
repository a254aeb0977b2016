/*
 * Callback for removing a filter, identified by its text.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

interface OnRadioButtonSelected {
    fun onRadioButtonDeleted(filter: String)
}
