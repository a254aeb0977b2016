/*
 * Puts OnBoardingViewModel into the multibound ViewModel map under its class key, built from the
 * application and the onboarding and address controllers.
 */
package com.norvilio.pe.wong.onboarding.di.module

import android.app.Application
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.onboarding.controller.OnBoardingController
import com.norvilio.pe.wong.onboarding.viewmodel.OnBoardingViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Bindings installed into the onboarding activity's subcomponent.
 */
@Module
class OnBoardingModule {

    /**
     * Returns ViewModel, the map's value type, and has no scope, so Dagger calls it again each
     * time the binding is requested.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OnBoardingViewModel::class)
    fun provideOnBoardingViewModel(
        app: Application,
        onBoardingController: OnBoardingController,
        addressController: AddressController
    ): ViewModel = OnBoardingViewModel(app, onBoardingController, addressController)
}
