/*
 * Callback for a click on a section image; position is null when the caller omits it.
 */
package com.norvilio.pe.wong.dashboard.ui

import com.norvilio.pe.wong.dashboard.model.Sections

interface OnClickAdapter {
    fun onImageClick(sections: Sections, position: Int? = null)
}
