/*
 * Adapts a Kotlin lambda to a LiveData Observer and forwards each changed value to it. Equality
 * and hashing follow the wrapped function, so a second adapter around the same lambda matches the
 * first when observers are removed.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ListDetailObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
