/*
 * Dagger qualifier whose string value gives each keyed binding a distinct identity.
 */
package com.norvilio.pe.wong.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerFactoryKey(val value: String)
