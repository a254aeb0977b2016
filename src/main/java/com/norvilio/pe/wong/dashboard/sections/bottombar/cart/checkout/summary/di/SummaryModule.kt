/*
 * Dagger module for the order summary screen. It builds a preferences helper from the
 * SummaryFragment's context and passes it, with the CartController, into a SummaryViewModel. That
 * view model is added to a multibound map under its own class, for a factory to look up.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.viewmodel.SummaryViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class SummaryModule {

    @Provides
    @PreferencesHelper
    fun providePreferencesHelper(summaryFragment: SummaryFragment): IPreferenceHelper =
        Preferences(summaryFragment.requireContext())

    @Provides
    @ViewModelKey(SummaryViewModel::class)
    @IntoMap
    fun provideSummaryViewModel(
        cartController: CartController,
        @PreferencesHelper preferences: IPreferenceHelper
    ): ViewModel =
        SummaryViewModel(cartController, preferences)

}
