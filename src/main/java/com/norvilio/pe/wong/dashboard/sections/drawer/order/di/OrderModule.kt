/*
 * Counterpart of OrderDetailModule for OrderFragment's subcomponent. It builds Preferences from
 * that fragment's Context, tags it with the PreferencesHelper qualifier and puts an OrderViewModel
 * built from it and the two controllers into the view model map under OrderViewModel's class.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di

import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.order.controller.OrderController
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.order.viewmodel.OrderViewModel
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class OrderModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(orderFragment: OrderFragment): IPreferenceHelper {
        // requireContext throws unless the fragment is attached, so injection has to run after
        // attachment.
        val context = orderFragment.requireContext()
        return Preferences(context)
    }

    /**
     * Because this provider is unscoped, Dagger creates a new OrderViewModel each time the map
     * entry is requested.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OrderViewModel::class)
    fun provideOrderViewModel(
        orderController: OrderController,
        myListController: MyListController,
        @PreferencesHelper preferences: IPreferenceHelper,
    ): ViewModel {
        return OrderViewModel(
           orderController,
            myListController,
            preferences
        )
    }
}
