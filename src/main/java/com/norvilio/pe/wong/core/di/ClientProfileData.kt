/*
 * Marker annotation kept at runtime, with no members and no qualifier meta-annotation.
 */
package com.norvilio.pe.wong.core.di

@Retention(AnnotationRetention.RUNTIME)
annotation class ClientProfileData
