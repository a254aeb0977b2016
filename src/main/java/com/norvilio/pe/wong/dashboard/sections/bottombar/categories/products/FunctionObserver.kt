package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData observer, letting the same lambda be removed later by
 * equality.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * Kept consistent with equals so observers wrapping one function hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
