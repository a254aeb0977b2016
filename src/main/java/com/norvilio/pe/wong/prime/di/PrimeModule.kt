/*
 * Contributes PrimeViewModel to the ViewModel multibinding map under its class key, building it
 * from the Application plus the prime and checkout controllers resolved from the graph. Any
 * component that installs this module gains that map entry.
 */
package com.norvilio.pe.wong.prime.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.prime.controller.PrimeController
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PrimeModule {

    @Provides
    @IntoMap
    @ViewModelKey(PrimeViewModel::class)
    fun providePrimeViewModel(
        app: Application,
        primeController: PrimeController,
        checkoutController: CheckoutController,
    ): ViewModel {
        return PrimeViewModel(
            app,
            primeController,
            checkoutController,
        )
    }


}
