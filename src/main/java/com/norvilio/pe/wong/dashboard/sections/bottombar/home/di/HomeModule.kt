/*
 * Adds HomeViewModel to the ViewModel multibinding map, keyed by its class through ViewModelKey.
 * Dagger resolves the ten dependencies from the subcomponent that installs this module, and the
 * module then calls the constructor. The map can therefore only serve HomeViewModel where every
 * controller, the repository and the use case are bound.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.controller.BannerController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class HomeModule {

    /**
     * The method is unscoped, so each time the map's provider for this key is invoked a new
     * HomeViewModel is built with freshly resolved dependencies.
     */
    @Provides
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    fun provideHomeViewModel(app: Application, homeController: HomeController,
                             categoriesController: CategoriesController,
                             productsController: ProductsController,
                             cartController: CartController, checkoutController: CheckoutController,
                             addressController: AddressController,
                             cartRepository: CartRepository,
                             bannerController: BannerController,
                             getProductsBySkuListUseCase: GetProductsBySkuListUseCase
    ): ViewModel {
        // Arguments are passed by position. If HomeViewModel's constructor changes, this call and
        // the parameter list above must change with it, because Dagger only sees this method's
        // parameters.
        return HomeViewModel(app, homeController, categoriesController, productsController,
                cartController, checkoutController,
                addressController, cartRepository,bannerController, getProductsBySkuListUseCase)
    }

}
