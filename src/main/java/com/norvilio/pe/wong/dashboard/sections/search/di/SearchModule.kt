/*
 * Adds SearchViewModel to Dagger's multibound ViewModel map, keyed by its class. It is built from
 * the Application, SearchController and ProductsController.
 */
package com.norvilio.pe.wong.dashboard.sections.search.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class SearchModule {
    @Provides
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    fun provideViewModel(
        app: Application,
        searchController: SearchController,
        productsController: ProductsController
    ): ViewModel {
        return SearchViewModel(app, searchController, productsController)
    }
}
