/*
 * Puts RegistrationViewModel into Dagger's multibound ViewModel map under its ViewModelKey. A
 * map-backed factory in any subcomponent that installs this module can then construct it.
 */
package com.norvilio.pe.wong.registration.di.module

import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.registration.RegistrationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RegistrationModule {
  @Binds
  @IntoMap
  @ViewModelKey(RegistrationViewModel::class)
  abstract fun bindRegistrationViewModel(viewModel: RegistrationViewModel): ViewModel
}
