/*
 * Dagger module for the product detail screen. It takes ProductDetailFragment from the graph and
 * builds a qualified preference helper and the MainActivity from the fragment's context. It also
 * puts ProductDetailViewModel into the ViewModel map. Both fragment-based providers call
 * requireContext, so they can only be resolved while the fragment is attached.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.MainActivityInstance
import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ProductDetailModule {

    @Provides
    @PreferencesHelper
    fun providePreferencesHelper(productDetailFragment: ProductDetailFragment): IPreferenceHelper {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        return Preferences(productDetailFragment.requireContext())
    }

    @Provides
    @MainActivityInstance
    fun provideMainActivityInstance(productDetailFragment: ProductDetailFragment): MainActivity {
        // The cast throws ClassCastException if the fragment is hosted by an activity other than
        // MainActivity.
        return productDetailFragment.requireContext() as MainActivity
    }

    @Provides
    @IntoMap
    @ViewModelKey(ProductDetailViewModel::class)
    fun provideProductDetailViewModel(cartController: CartController
                                      , @PreferencesHelper preferences: IPreferenceHelper
                                      , cartRepository: CartRepository): ViewModel {
        return ProductDetailViewModel(cartController, preferences, cartRepository)
    }

}
