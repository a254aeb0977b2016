/*
 * A second runtime-retained javax.inject scope, separate from ActivityScope, for components scoped
 * on their own.
 */
package com.norvilio.pe.wong.core.di.factory

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class FragmentScope
