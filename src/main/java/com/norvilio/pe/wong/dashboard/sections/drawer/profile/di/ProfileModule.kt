/*
 * Registers ProfileViewModel in Dagger's multibound ViewModel map under its class key, so that
 * code reading the map can build it.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.di

import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.viewmodel.ProfileViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProfileModule {

    @Binds
    @ViewModelKey(ProfileViewModel::class)
    @IntoMap
    abstract fun bindsProfileViewModel(viewModel: ProfileViewModel): ViewModel
}
