/*
 * A runtime-retained javax.inject scope; Dagger bindings tagged with it share one instance per
 * component.
 */
package com.norvilio.pe.wong.core.di.factory

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class ActivityScope
