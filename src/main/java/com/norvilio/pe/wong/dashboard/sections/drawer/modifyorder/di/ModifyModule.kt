/*
 * Wires the ModifyOrderFragment injector. The fragment's context becomes a qualified preferences
 * helper, and the order repository and the modify-order repository become two use cases. Those
 * three, plus ModifyOrderController, are combined into a ModifyOrderViewModel registered under its
 * class in the ViewModel map. Every provider is unscoped, so Dagger rebuilds the object for each
 * injection point.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ModifyModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelperModify(modifyFragment: ModifyOrderFragment): IPreferenceHelper =
        Preferences(modifyFragment.requireContext())

    @Provides
    fun provideUpdateReceiverUseCase(
        orderRepository: OrderRepository,
        modifyFragment: ModifyOrderFragment
    ): UpdateReceiverUseCase =
        UpdateReceiverUseCase(orderRepository)

    @Provides
    fun provideGetDateOrdersUseCase(modifyOrderRepository: ModifyOrderRepository): GetDateOrdersUseCase =
        GetDateOrdersUseCase(modifyOrderRepository)

    /**
     * Map key is ModifyOrderViewModel::class; argument order follows the ViewModel constructor:
     * controller, preferences, update use case, date use case.
     */
    @ViewModelKey(ModifyOrderViewModel::class)
    @Provides
    @IntoMap
    fun provideModifyOrderViewModel(
        modifyOrderController: ModifyOrderController,
        @PreferencesHelper preferences: IPreferenceHelper,
        updateReceiverUseCase: UpdateReceiverUseCase,
        getDateOrdersUseCase: GetDateOrdersUseCase
    ): ViewModel = ModifyOrderViewModel(modifyOrderController,preferences,updateReceiverUseCase,getDateOrdersUseCase)

}
