/*
 * Lets an owner learn when its snackbar has closed.
 */
package com.norvilio.pe.wong.common

interface SnackBarListener {
    fun onSnackBarClosed()
}
