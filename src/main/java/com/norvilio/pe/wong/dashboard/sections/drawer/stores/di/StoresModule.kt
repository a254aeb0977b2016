/*
 * Dagger binding that puts StoresViewModel into the multibound ViewModel map under its own class
 * key, so it can be looked up by that class.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.viewmodel.StoresViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class StoresModule {

    @Binds
    @IntoMap
    @ViewModelKey(StoresViewModel::class)
    abstract fun bindsStoreViewModel(viewModel: StoresViewModel): ViewModel
}
