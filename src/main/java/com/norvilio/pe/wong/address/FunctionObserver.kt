/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it. Equality and the
 * hash code both come from the wrapped function, so two wrappers around the same function count as
 * the same observer.
 */
package com.norvilio.pe.wong.address

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int{
        return getFunctionDelegate().hashCode()
    }
}
