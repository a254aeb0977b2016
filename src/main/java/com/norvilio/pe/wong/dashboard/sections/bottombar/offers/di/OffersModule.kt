/*
 * Registers a Dagger provider that builds the offers view model from the application and the
 * products and cart controllers, binding it into the view model map under its class key.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.offers.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.viewmodel.OffersViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class OffersModule {

    @ViewModelKey(OffersViewModel::class)
    @Provides
    @IntoMap
    fun provideOffersViewModel(
        app: Application,
        productsController: ProductsController,
        cartController: CartController
    ): ViewModel {
        // A new instance is built each time this provider is invoked, since no scope annotation is
        // applied.
        return OffersViewModel(app, productsController, cartController)
    }
}
