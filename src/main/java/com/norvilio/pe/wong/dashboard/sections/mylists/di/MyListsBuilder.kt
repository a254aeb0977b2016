/*
 * Has Dagger generate an injector subcomponent for MyListsFragment and another for
 * ListDetailFragment, each in FragmentScope with MyListModule and SuggestModule installed. It also
 * builds MyListService from the shared Retrofit instance.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.mylists.service.MyListService
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.ListDetailFragment
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

@Module
abstract class MyListsBuilder {

    @ContributesAndroidInjector(modules = [MyListModule::class, SuggestModule::class])
    @FragmentScope
    abstract fun bindMyListsFragment(): MyListsFragment

    @ContributesAndroidInjector(modules = [MyListModule::class, SuggestModule::class])
    @FragmentScope
    abstract fun bindListDetailFragment(): ListDetailFragment

    @Module
    companion object {
        /**
         * Unscoped, so each injection calls retrofit.create and gets a new MyListService proxy.
         */
        @Provides
        fun provideSearchService(retrofit: Retrofit): MyListService = retrofit.create(MyListService::class.java)
    }
}
