/*
 * Registers MyListViewModel in Dagger's ViewModel multibinding map under its class key, building
 * it from the Application and the list, products and cart controllers.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController
import com.norvilio.pe.wong.dashboard.sections.mylists.viewmodel.MyListViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class MyListModule {

    /**
     * Unscoped, so Dagger runs this method each time the map entry is requested and returns a new
     * MyListViewModel on each call.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MyListViewModel::class)
    fun provideViewModel(app: Application,
                         myListController: MyListController,
                         productsController: ProductsController,
                         cartController: CartController): ViewModel =
            MyListViewModel(app, myListController, productsController, cartController)
}
