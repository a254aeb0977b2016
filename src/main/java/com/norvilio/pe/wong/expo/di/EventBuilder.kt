/*
 * Declares a Dagger module that generates an injector subcomponent for each of four event screens,
 * each one installing EventModule and scoped with FragmentScope. It also supplies an EventService
 * built from the graph's Retrofit instance.
 */
package com.norvilio.pe.wong.expo.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment
import com.norvilio.pe.wong.expo.di.module.EventModule
import com.norvilio.pe.wong.expo.map.EventMapFragment
import com.norvilio.pe.wong.expo.rates.EventRatesFragment
import com.norvilio.pe.wong.expo.rates.RateFragment
import com.norvilio.pe.wong.expo.service.EventService

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import retrofit2.Retrofit

@Module
abstract class EventBuilder {

    /**
     * Each such method makes Dagger generate a subcomponent for that fragment type, so removing
     * one leaves that fragment without an injector.
     */
    @ContributesAndroidInjector(modules = [EventModule::class])
    @FragmentScope
    abstract fun bindEventMapFragment(): EventMapFragment
    
    @ContributesAndroidInjector(modules = [EventModule::class])
    @FragmentScope
    abstract fun bindEventRatesFragment(): EventRatesFragment
    
    @ContributesAndroidInjector(modules = [EventModule::class])
    @FragmentScope
    abstract fun bindRateFragment(): RateFragment

    @ContributesAndroidInjector(modules = [EventModule::class])
    @FragmentScope
    abstract fun bindEventAgendaFragment(): EventAgendaFragment

    @Module
    companion object {
        /**
         * This binding is unscoped, so Retrofit creates a new EventService proxy for each
         * injection request.
         */
        @Provides
        fun provideEventService(retrofit: Retrofit): EventService =
                retrofit.create(EventService::class.java)
    }
}
