/*
 * Gives ExclusivePromosFragment its own fragment-scoped injector subcomponent with BannerModule
 * installed, so the ViewModel map seen by that fragment includes BannerViewModel.
 */
package com.norvilio.pe.wong.dashboard.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.ExclusivePromosFragment
import com.norvilio.pe.wong.dashboard.di.module.BannerModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExclusivePromosBuilder {

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [BannerModule::class]
    )
    abstract fun bindExclusivePromosFragment(): ExclusivePromosFragment
}
