/*
 * Binds PromotionalEventsViewModel into the ViewModel map under its own class key.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PromotionalEventsModule {

    /**
     * Binds only aliases the type as ViewModel, so Dagger must be able to construct
     * PromotionalEventsViewModel on its own.
     */
    @ViewModelKey(PromotionalEventsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPromotionalEventsViewModel(viewModel: PromotionalEventsViewModel): ViewModel

}
