/*
 * Adds RegistrationViewModel to the multibound ViewModel map, keyed by its class, for the
 * MainActivity subcomponent that installs this module.
 */
package com.norvilio.pe.wong.dashboard.di.module

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.registration.RegistrationViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DashboardModule {

    @ViewModelKey(RegistrationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDashboardViewModel(viewModel: RegistrationViewModel): ViewModel
}
