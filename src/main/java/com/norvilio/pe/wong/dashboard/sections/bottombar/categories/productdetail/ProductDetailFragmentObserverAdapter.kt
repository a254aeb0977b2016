/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer. Its equality and hash code follow
 * the wrapped function, so two adapters around the same function compare equal.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ProductDetailFragmentObserverAdapter<T>(
    private val function: Function1<T, Unit>,

    ) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and only
        // when both wrap an equal function.
        return if ((other is Observer<*>) && (other is FunctionAdapter)) {
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
