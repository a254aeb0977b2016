/*
 * Registers Dagger Android injectors for five search fragments. Each one gets its own
 * FragmentScope subcomponent, built with SearchModule. SearchResultFragment also gets
 * SuggestModule, and SearchResultListFragment also gets PromotionalEventsModule. The companion
 * object supplies SearchService from the shared Retrofit instance.
 */
package com.norvilio.pe.wong.dashboard.sections.search.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule
import com.norvilio.pe.wong.dashboard.sections.search.service.SearchService
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultListFragment
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

@Module
abstract class SearchBuilder {

    /**
     * ContributesAndroidInjector generates a subcomponent for this fragment type. FragmentScope
     * bindings then live as long as that subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SearchModule::class])
    abstract fun bindMultipleSearchFragment(): MultipleSearchFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SearchModule::class])
    abstract fun bindScanProductFragment(): ScanProductFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SearchModule::class,
            SuggestModule::class
        ]
    )
    /**
     * SuggestModule is added only for this fragment, so its bindings reach no other screen in this
     * module.
     */
    abstract fun bindSearchResultFragment(): SearchResultFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SearchModule::class])
    abstract fun bindListendVoiceSearchFragment(): ListendVoiceSearchFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [SearchModule::class, PromotionalEventsModule::class]
    )
    /**
     * PromotionalEventsModule joins SearchModule here, which makes its bindings available to this
     * fragment's injection.
     */
    abstract fun bindSearchResultListFragment(): SearchResultListFragment

    @Module
    companion object {
        @Provides
        fun provideSearchService(retrofit: Retrofit): SearchService {
            return retrofit.create(SearchService::class.java)
        }
    }
}
