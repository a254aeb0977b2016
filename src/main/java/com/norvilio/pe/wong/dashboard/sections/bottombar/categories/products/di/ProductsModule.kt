/*
 * Gives the ProductsFragment subcomponent the category read from the fragment's arguments. It also
 * builds a ProductsViewModel from that category and puts it into the ViewModel map.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.SubCategory
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.ProductsViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ProductsModule {

    /**
     * The SubCategory qualifier keeps this nullable Category apart from any other Category
     * binding.
     */
    @SubCategory
    @Provides
    fun provideSubCategory(productsFragment: ProductsFragment) : Category? {
        // requireArguments throws if the fragment has no Bundle. A Bundle without a "category"
        // entry yields null, which the nullable cast keeps.
        return productsFragment.requireArguments().getParcelable("category") as Category?
    }

    /**
     * Stored in the multibound ViewModel map under ProductsViewModel's class as the key.
     */
    @ViewModelKey(ProductsViewModel::class)
    @Provides
    @IntoMap
    fun provideProductsViewModel(app: Application,  @SubCategory subCategory: Category?,
                                 productsController: ProductsController,
                                 cartController: CartController) : ViewModel {
        // Built by hand so the category from the fragment can be passed in alongside both
        // controllers.
        return ProductsViewModel(app, subCategory, productsController, cartController)
    }
}
