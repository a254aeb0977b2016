/*
 * Adapts a plain Kotlin function to a LiveData Observer, passing each emitted value to that
 * function.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MyListsObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode both go through the wrapped function, so two adapters around the same
     * function instance compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
