/*
 * Dagger qualifier that separates its bindings from unqualified ones of the same type.
 */
package com.norvilio.pe.wong.core.di

import javax.inject.Qualifier

@Qualifier
annotation class SalesChannel
