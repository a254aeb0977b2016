/*
 * Turns a one-argument function into a LiveData Observer that hands every emitted value to that
 * function unchanged.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class HomeAdapterObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters count as equal when both are Observer and FunctionAdapter and wrap equal
        // functions; the hash comes from the wrapped function to match.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
