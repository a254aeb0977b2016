/*
 * Registers VirtualBonusViewModel in Dagger's multibound map of ViewModel instances, keyed by its
 * class through ViewModelKey, so it can be looked up by that class.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.viewmodel.VirtualBonusViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class VirtualBonusModule {
    @Binds
    @IntoMap
    @ViewModelKey(VirtualBonusViewModel::class)
    abstract fun bindsVirtualBonusViewModel(viewModel: VirtualBonusViewModel): ViewModel
}
