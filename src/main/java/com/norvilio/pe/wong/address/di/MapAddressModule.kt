/*
 * Adds MapAddressViewModel to the view-model map for the map fragment's subcomponent, built from
 * the Application and the shared AddressController.
 */
package com.norvilio.pe.wong.address.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.address.viewmodel.MapAddressViewModel
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class MapAddressModule {

    /**
     * Unlike AddressViewModel, this view model gets no GetAllAddressUseCase, only the Application
     * and the controller.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MapAddressViewModel::class)
    fun provideMapAddressViewModel(
        app: Application,
        addressController: AddressController
    ): ViewModel = MapAddressViewModel(app, addressController)
}
