/*
 * Dagger module that puts BannerViewModel into the multibound ViewModel map under its
 * ViewModelKey. A factory reading that map can then build it with an Application, a
 * HomeController, a CartController and a ProductsController taken from the graph.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.BannerViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class BannerProductsModule {

    @Provides
    @IntoMap
    @ViewModelKey(BannerViewModel::class)
    fun provideHomeViewModel(
        app: Application,
        categoriesController: HomeController,
        cartController: CartController,
        productsController: ProductsController
    ): ViewModel {
        // The constructor takes the products controller before the cart controller, which is the
        // reverse of this method's parameter order.
        return BannerViewModel(app, categoriesController, productsController, cartController)
    }

}
