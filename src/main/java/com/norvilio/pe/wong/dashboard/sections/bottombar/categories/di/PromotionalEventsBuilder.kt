/*
 * Provides PromotionalEventsService from the Retrofit instance qualified as
 * "retrofitForPromotionalEvents", a binding distinct from the unqualified Retrofit that the
 * categories service uses.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.PromotionalEventsService

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
abstract class PromotionalEventsBuilder {
    companion object {
        @Provides
        fun providePromotionalEvents(
            @Named("retrofitForPromotionalEvents") retrofit: Retrofit
        ): PromotionalEventsService {
            return retrofit.create(PromotionalEventsService::class.java)
        }
    }
}
