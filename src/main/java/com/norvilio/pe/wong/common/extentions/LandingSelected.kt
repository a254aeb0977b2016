/*
 * Three labels for a landing choice: the home bottom-bar tab, another bottom-bar tab, or other.
 */
package com.norvilio.pe.wong.common.extentions

enum class LandingSelected {
    BOTTOM_BAR_HOME,
    BOTTOM_BAR_NOT_HOME,
    OTHER
}
