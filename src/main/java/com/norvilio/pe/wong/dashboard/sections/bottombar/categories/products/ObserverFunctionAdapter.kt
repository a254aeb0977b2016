/*
 * Adapts a one-argument Kotlin lambda into an Observer, forwarding each value that onChanged
 * receives straight to the lambda.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(
    private val function: Function1<T, Unit>
) : FunctionAdapter, Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters built around the
     * same lambda compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
