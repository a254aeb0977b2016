/*
 * Supplies the address fragments' subcomponents with the AddressViewModel map entry and with a
 * preferences helper backed by the Application.
 */
package com.norvilio.pe.wong.address.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.address.usecase.GetAllAddressUseCase
import com.norvilio.pe.wong.address.viewmodel.AddressViewModel
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class AddressModule {

    @Provides
    @IntoMap
    @ViewModelKey(AddressViewModel::class)
    fun provideAddressViewModel(
        app: Application,
        addressController: AddressController,
        getAllAddressUseCase: GetAllAddressUseCase
    ): ViewModel = AddressViewModel(app, addressController, getAllAddressUseCase)

    /**
     * The binding is unscoped, so each injection creates a new Preferences instance.
     */
    @Provides
    fun providePreferencesHelper(app: Application): IPreferenceHelper =
        Preferences(app)
}
