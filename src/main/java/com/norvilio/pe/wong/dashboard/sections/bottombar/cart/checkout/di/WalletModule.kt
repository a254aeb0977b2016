/*
 * Registers the wallet view model in Dagger's view-model map under its class key, building it from
 * the application, a wallet controller and the checkout controller, none of which are made here.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.WalletController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.WalletViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class WalletModule {

    @Provides
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    fun provideCheckoutViewModel(
        app: Application,
        controller: WalletController,
        checkoutController: CheckoutController
    ): ViewModel {
        // This provider has no scope, so Dagger calls it each time the binding is resolved and a
        // new instance results each time.
        return WalletViewModel(app, controller, checkoutController)
    }
}
