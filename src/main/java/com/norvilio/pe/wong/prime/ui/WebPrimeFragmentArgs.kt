/*
 * Holds the web screen's isNewCard flag and converts it to and from a Bundle or a SavedStateHandle
 * under the same key. When the key is missing, both readers fall back to false, matching the
 * constructor default. A SavedStateHandle entry that is present but null is rejected.
 */
package com.norvilio.pe.wong.prime.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebPrimeFragmentArgs(
    val isNewCard: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isNewCard", this.isNewCard)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isNewCard", this.isNewCard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebPrimeFragmentArgs {
            bundle.setClassLoader(WebPrimeFragmentArgs::class.java.classLoader)
            val __isNewCard : Boolean
            // The explicit containsKey branch ties the fallback to the declared default of false
            // rather than to whatever getBoolean returns for a missing key.
            if (bundle.containsKey("isNewCard")) {
                __isNewCard = bundle.getBoolean("isNewCard")
            } else {
                __isNewCard = false
            }
            return WebPrimeFragmentArgs(__isNewCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebPrimeFragmentArgs {
            val __isNewCard : Boolean?
            if (savedStateHandle.contains("isNewCard")) {
                __isNewCard = savedStateHandle["isNewCard"]
                // A key can be present but mapped to null, which the non-null field cannot hold;
                // for example, after set("isNewCard", null), this check throws.
                if (__isNewCard == null) {
                    throw IllegalArgumentException("Argument \"isNewCard\" of type boolean does not support null values")
                }
            } else {
                __isNewCard = false
            }
            return WebPrimeFragmentArgs(__isNewCard)
        }
    }
}
