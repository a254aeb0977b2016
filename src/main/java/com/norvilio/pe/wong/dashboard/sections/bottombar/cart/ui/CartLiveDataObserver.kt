/*
 * Adapts a plain function into a LiveData Observer that forwards every value unchanged. Equality
 * and hashing follow the wrapped function rather than the wrapper instance, so two wrappers around
 * the same function count as the same observer.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class CartLiveDataObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality requires another observer that also exposes a function delegate. Any other kind
        // of observer is never equal, even if it wraps the same logic.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Matches equals so equal wrappers always share a hash.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
