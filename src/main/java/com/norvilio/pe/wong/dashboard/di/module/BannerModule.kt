/*
 * Binds BannerViewModel into the multibound ViewModel map under its own class key, so anything
 * that injects that map can look it up by BannerViewModel::class.
 */
package com.norvilio.pe.wong.dashboard.di.module

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BannerModule {

    @ViewModelKey(BannerViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBannerViewModel(viewModel: BannerViewModel): ViewModel
}
