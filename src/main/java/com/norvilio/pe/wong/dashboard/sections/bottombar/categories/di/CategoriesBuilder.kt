/*
 * Dagger module that builds CategoriesService from the unqualified Retrofit binding and registers
 * CategoriesFragment for Android injection in a fragment-scoped subcomponent that installs
 * CategoriesModule and SuggestModule.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment
import com.norvilio.pe.wong.dashboard.service.CategoriesService
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import retrofit2.Retrofit

@Module
abstract class CategoriesBuilder {

    /**
     * Marking the companion as a module lets Dagger call the provider statically from this
     * abstract module.
     */
    @Module
    companion object {
        @Provides
        fun provideCategoriesService(
            retrofit: Retrofit
        ): CategoriesService {
            return retrofit.create(CategoriesService::class.java)
        }
    }

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            CategoriesModule::class,
            SuggestModule::class
        ]
    )
    abstract fun bindCategoriesFragment(): CategoriesFragment
}
