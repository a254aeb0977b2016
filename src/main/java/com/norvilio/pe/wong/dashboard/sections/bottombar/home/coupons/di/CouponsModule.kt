/*
 * Dagger module for the coupons screen. It builds a preferences helper from the coupons fragment
 * and uses it to create the CouponsViewModel. The view model is registered into a ViewModel map
 * under its class key. The @PreferencesHelper qualifier links the provided helper to the view
 * model's parameter.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.controller.CouponsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui.CouponsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.viewmodel.CouponsViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CouponsModule {

    @Provides
    @PreferencesHelper
    fun providePreferencesHelper(couponsFragment: CouponsFragment): IPreferenceHelper {
        // requireContext means the fragment must already be attached when this binding is
        // resolved.
        return Preferences(couponsFragment.requireContext())
    }

    @Provides
    @IntoMap
    @ViewModelKey(CouponsViewModel::class)
    fun provideCouponsViewModel(app: Application, couponsController: CouponsController,
                                @PreferencesHelper preferences: IPreferenceHelper): ViewModel {
        // The view model also receives the Application and the controller, which wraps the
        // repository's coupon request.
        return CouponsViewModel(app, couponsController, preferences)
    }

}
