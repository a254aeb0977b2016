/*
 * Contributes EventMapViewModel to the multibound ViewModel map, building it from the Application,
 * EventMapRepositoryController and CartController taken from the graph.
 */
package com.norvilio.pe.wong.expo.di.module

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.expo.map.EventMapViewModel
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class EventModule {

    /**
     * ViewModelKey files this binding under EventMapViewModel's class, so a map lookup by that
     * class key reaches this method.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EventMapViewModel::class)
    fun provideEventMapViewModel(app: Application, eventMapRepository: EventMapRepositoryController,
                                 cartController: CartController): ViewModel = EventMapViewModel(app, eventMapRepository, cartController)
}
