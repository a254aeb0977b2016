/*
 * Registers MyStoresFragment for Android injection in a fragment-scoped subcomponent that installs
 * MyStoresModule, and supplies the Retrofit-backed MyStoresService that MyStoresRepository depends
 * on.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.service.MyStoresService
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

@Module
abstract class MyStoresBuilder {

    @FragmentScope
    @ContributesAndroidInjector(modules = [MyStoresModule::class])
    abstract fun bindMyStoresFragment(): MyStoresFragment

    @Module
    companion object {
        /**
         * Retrofit builds the service implementation from the interface's annotations, and because
         * the binding is unscoped, each request creates a new instance.
         */
        @Provides
        fun provideMyStoresService(retrofit: Retrofit): MyStoresService = retrofit.create(MyStoresService::class.java)
    }
}
