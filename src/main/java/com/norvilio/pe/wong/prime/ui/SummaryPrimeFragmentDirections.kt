/*
 * Builds the navigation request from the summary screen to the web screen, and packs the isNewCard
 * flag into a fresh Bundle each time the arguments are read. Callers reach it only through the
 * companion factory.
 */
package com.norvilio.pe.wong.prime.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvilio.pe.wong.R

class SummaryPrimeFragmentDirections private constructor() {
    private data class ActionSummaryPrimeToWebPrime(
        val isNewCard: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_summaryPrime_to_webPrime

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key must match the one that WebPrimeFragmentArgs reads back.
                result.putBoolean("isNewCard", this.isNewCard)
                return result
            }
    }

    companion object {
        fun actionSummaryPrimeToWebPrime(isNewCard: Boolean = false): NavDirections =
                ActionSummaryPrimeToWebPrime(isNewCard)
    }
}
