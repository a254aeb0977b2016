/*
 * Dagger module for the coupon screen. It builds a preferences helper from CouponCartFragment's
 * context and puts CouponCartViewModel into the ViewModel map under its class key.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui.CouponCartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.viewmodel.CouponCartViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CouponCartModule {
    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(couponCartFragment: CouponCartFragment): IPreferenceHelper {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // can only be provided after attachment.
        val context = couponCartFragment.requireContext()
        return Preferences(context)
    }

    @Provides
    @IntoMap
    @ViewModelKey(CouponCartViewModel::class)
    fun provideCouponCartViewModel(cartController: CartController, @PreferencesHelper preferences: IPreferenceHelper): ViewModel {
        return CouponCartViewModel(cartController, preferences)
    }
}
