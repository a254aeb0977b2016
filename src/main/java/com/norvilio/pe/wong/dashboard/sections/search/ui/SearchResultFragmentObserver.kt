/*
 * Wraps a Kotlin function as a LiveData Observer and hands each changed value to that function.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SearchResultFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Exposing the wrapped function lets equals compare this adapter with other FunctionAdapter
     * observers.
     */
    override fun getFunctionDelegate(): Function<*>
        = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
