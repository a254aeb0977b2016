package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/*
 * Wraps a function as a LiveData Observer; two adapters are equal when they
 * wrap the same function.
 */
internal class CheckoutFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality goes by wrapped function so removeObserver finds an adapter built from the same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hash matches equals by using the same delegate.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
