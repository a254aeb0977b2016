/*
 * Gives FavoritesHallwaysFragment its own fragment-scoped injector subcomponent with BannerModule
 * installed, so the ViewModel map seen by that fragment includes BannerViewModel.
 */
package com.norvilio.pe.wong.dashboard.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.FavoritesHallwaysFragment
import com.norvilio.pe.wong.dashboard.di.module.BannerModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FavoritesHallwaysBuilder {

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [BannerModule::class]
    )
    abstract fun bindFavoritesHallwaysFragment(): FavoritesHallwaysFragment
}
