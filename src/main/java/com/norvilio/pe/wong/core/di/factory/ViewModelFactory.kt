/*
 * Creates ViewModels for ViewModelProvider from an injected map of class-to-Provider entries. An
 * unknown class with no registered subclass fails with RuntimeException.
 */
package com.norvilio.pe.wong.core.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // Fall back to the first registered class that modelClass can be assigned from
            for ((key, value) in creators) {
                // This matches when key is modelClass itself or one of its subtypes, and the first
                // hit in the map's iteration order wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw RuntimeException("Error creating view model for class: $modelClass")
        }
        // Any exception thrown while the provider builds the instance is rethrown wrapped in a
        // RuntimeException.
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
