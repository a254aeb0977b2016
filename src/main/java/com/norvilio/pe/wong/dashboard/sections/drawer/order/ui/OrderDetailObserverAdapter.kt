/*
 * Wraps a one-argument function as a LiveData observer. Equality and hash code come from the
 * wrapped function, so two adapters around the same function count as the same observer.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class OrderDetailObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*>
        = function
}
