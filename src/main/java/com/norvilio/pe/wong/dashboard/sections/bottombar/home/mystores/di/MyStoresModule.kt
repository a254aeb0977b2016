/*
 * Adds the My Stores view model to the multibound ViewModel map and builds the cart-removal chain
 * it needs: an Application-backed Preferences helper, a CartPreferencesUpdater over that helper,
 * and a RemoveProductsFromCartUseCase that combines the cart repository with both. None of these
 * bindings has a scope annotation, so each injection point gets fresh instances. Consumers must
 * use the same @PreferencesHelper qualifier as the provider, or Dagger cannot resolve
 * IPreferenceHelper.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller.MyStoresController
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.viewmodel.MyStoresViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class MyStoresModule {

    @Provides
    @PreferencesHelper
    fun providePreferencesHelper(app: Application): IPreferenceHelper = Preferences(app)

    @Provides
    fun provideCartPreferencesUpdater(@PreferencesHelper preferences: IPreferenceHelper): CartPreferencesUpdater {
        return CartPreferencesUpdater(preferences)
    }


    /**
     * There is no explicit return type, so the binding type is inferred as
     * RemoveProductsFromCartUseCase, which is the type provideMyStoresViewModel asks for.
     */
    @Provides
    fun provideRemoveProductsFromCartUseCase(
        cartRepository: CartRepository,
        @PreferencesHelper preferences: IPreferenceHelper,
        cartPreferencesUpdater: CartPreferencesUpdater
    ) = RemoveProductsFromCartUseCase(cartRepository, preferences, cartPreferencesUpdater)

    /**
     * The MyStoresViewModel class is the map key, so a map-based ViewModel factory can find this
     * provider. The return type is widened to ViewModel to match the map's value type.
     */
    @ViewModelKey(MyStoresViewModel::class)
    @Provides
    @IntoMap
    fun provideMyStoresViewModel(
        app: Application,
        myStoresController: MyStoresController,
        storesController : StoresController,
        addressController: AddressController,
        cartRepository: CartRepository,
        removeProductsFromCartUseCase: RemoveProductsFromCartUseCase
    ): ViewModel =
        MyStoresViewModel(
            app, myStoresController, storesController,addressController, cartRepository,
        removeProductsFromCartUseCase
        )

}
