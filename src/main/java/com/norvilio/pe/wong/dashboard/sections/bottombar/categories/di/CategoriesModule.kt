/*
 * Supplies per-fragment bindings for the categories screen: a @SalesChannel string read from
 * stored preferences through the injected fragment's context, and a CategoriesViewModel put into
 * the ViewModel map under its class key, so a map-based factory can create it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.SalesChannel
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.viewmodel.CategoriesViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CategoriesModule {

    @Provides
    @SalesChannel
    fun provideSalesChannel(
        categoriesFragment: CategoriesFragment
    ): String {
        // requireContext throws if the fragment is not attached, so this binding can only be
        // resolved once the fragment has a context.
        val preference: IPreferenceHelper = Preferences(categoriesFragment.requireContext())
        return preference.salesChannel
    }

    @Provides
    @IntoMap
    @ViewModelKey(CategoriesViewModel::class)
    fun provideCategoriesViewModel(
        app: Application,
        categoriesController: CategoriesController,
        @SalesChannel salesChannel: String
    ): ViewModel {
        return CategoriesViewModel(
            app,
            categoriesController
        )
    }
}
