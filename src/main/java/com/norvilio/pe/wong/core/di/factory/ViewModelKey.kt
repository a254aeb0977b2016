/*
 * Dagger map-key annotation whose ViewModel class becomes the Class key that ViewModelFactory
 * looks up.
 */
package com.norvilio.pe.wong.core.di.factory

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.reflect.KClass

@MapKey
@Retention(RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
