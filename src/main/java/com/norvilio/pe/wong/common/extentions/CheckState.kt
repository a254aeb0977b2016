/*
 * Three singleton states, so callers can match exhaustively with a when expression.
 */
package com.norvilio.pe.wong.common.extentions

sealed class CheckState {
    object WithoutIdentification : CheckState()
    object WithoutDeliveryMethod : CheckState()
    object WithAllInformation : CheckState()
}
