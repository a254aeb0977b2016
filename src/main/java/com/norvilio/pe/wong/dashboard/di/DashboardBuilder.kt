/*
 * Registers MainActivity with Dagger's Android injection as an activity-scoped subcomponent that
 * installs DashboardModule and HomeSectionsModule. Its companion module builds DashboardService
 * from the shared Retrofit instance.
 */
package com.norvilio.pe.wong.dashboard.di

import com.norvilio.pe.wong.core.di.factory.ActivityScope
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.di.module.DashboardModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeSectionsModule
import com.norvilio.pe.wong.dashboard.service.DashboardService

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import retrofit2.Retrofit

@Module
abstract class DashboardBuilder {

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                DashboardModule::class,
                HomeSectionsModule::class
            ]
    )
    abstract fun bindMainActivity(): MainActivity

    @Module
    companion object {
        /**
         * The provider is not scoped, so each place that requests DashboardService triggers a
         * fresh retrofit.create call.
         */
        @Provides
        fun provideDashboardService(retrofit: Retrofit): DashboardService {
            return retrofit.create(DashboardService::class.java)
        }
    }
}
