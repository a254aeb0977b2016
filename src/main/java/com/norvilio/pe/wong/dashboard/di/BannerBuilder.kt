/*
 * A Dagger module that generates an Android injector subcomponent for each of four fragments. Each
 * subcomponent is fragment-scoped and installs BannerModule, so those fragments can get a
 * BannerViewModel binding. The companion module builds BannerService from the Retrofit instance
 * that the graph supplies.
 */
package com.norvilio.pe.wong.dashboard.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.HallwaysFragment
import com.norvilio.pe.wong.dashboard.HeaderFragment
import com.norvilio.pe.wong.dashboard.di.module.BannerModule
import com.norvilio.pe.wong.dashboard.service.BannerService
import com.norvilio.pe.wong.dashboard.ui.OurWorldsFragment
import com.norvilio.pe.wong.dashboard.ui.PromosFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import retrofit2.Retrofit

@Module
abstract class BannerBuilder {

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [BannerModule::class]
    )
    /**
     * Each fragment gets its own subcomponent, so a FragmentScope instance is kept per fragment
     * and is not shared among the four.
     */
    abstract fun bindPromosFragment(): PromosFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [BannerModule::class]
    )
    abstract fun bindHeaderFragment(): HeaderFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [BannerModule::class]
    )
    abstract fun bindOursWorldsFragment(): OurWorldsFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [BannerModule::class]
    )
    abstract fun bindHallwaysFragment(): HallwaysFragment

    @Module
    companion object {
        /**
         * The provider is unscoped, so every request for BannerService calls retrofit.create again
         * and gets a new Retrofit-generated implementation of the interface.
         */
        @Provides
        fun provideBannerService(retrofit: Retrofit): BannerService {
            return retrofit.create(BannerService::class.java)
        }
    }
}
