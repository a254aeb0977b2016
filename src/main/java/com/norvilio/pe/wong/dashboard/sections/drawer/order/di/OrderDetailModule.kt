/*
 * Gives OrderDetailFragment's subcomponent a preferences helper and an OrderViewModel. The
 * injected fragment supplies the Context for Preferences. That helper, tagged with the
 * PreferencesHelper qualifier, goes with both controllers into the view model, which is placed in
 * a map keyed by OrderViewModel's class.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di

import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.order.controller.OrderController
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.order.viewmodel.OrderViewModel
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class OrderDetailModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(orderDetailFragment: OrderDetailFragment): IPreferenceHelper {
        // requireContext throws if the fragment is not attached, so the fragment must be injected
        // only after it is attached.
        val context = orderDetailFragment.requireContext()
        return Preferences(context)
    }

    /**
     * This provider has no scope annotation, so each request for it builds a new OrderViewModel.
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
