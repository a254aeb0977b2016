/*
 * Five plain constants with no attached values, so only name and ordinal tell them apart.
 */
package com.norvilio.pe.wong.common.extentions

enum class BottomSection {
    HOME,
    CART,
    MY_LISTS,
    CATEGORIES,
    MENU
}
