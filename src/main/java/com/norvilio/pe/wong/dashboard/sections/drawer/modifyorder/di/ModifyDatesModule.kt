/*
 * Supplies the dates fragment's injector with a preferences helper built from that fragment's
 * context, two use cases over their repositories, and a ModifyOrderViewModel entry in the
 * ViewModel map. The qualified helper and both use cases are passed straight into the ViewModel
 * provider, which is their only consumer within this module. No binding is scoped, so each request
 * builds new objects rather than sharing one instance across injection points.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ModifyDatesModule {
    /**
     * requireContext throws IllegalStateException if the dates fragment is detached when Dagger
     * resolves this binding.
     */
    @PreferencesHelper
    @Provides
    fun providePreferencesHelperModify(modifyFragment: ModifyOrderDatesFragment): IPreferenceHelper =
        Preferences(modifyFragment.requireContext())

    /**
     * Requesting ModifyOrderDatesFragment means this binding can only be resolved inside that
     * fragment's injector, where the fragment instance is bound.
     */
    @Provides
    fun provideUpdateReceiverUseCase(
        orderRepository: OrderRepository,
        modifyFragment: ModifyOrderDatesFragment
    ): UpdateReceiverUseCase =
        UpdateReceiverUseCase(orderRepository)

    @Provides
    fun provideGetDateOrdersUseCase(modifyOrderRepository: ModifyOrderRepository): GetDateOrdersUseCase =
        GetDateOrdersUseCase(modifyOrderRepository)

    @ViewModelKey(ModifyOrderViewModel::class)
    @Provides
    @IntoMap
    fun provideModifyOrderViewModel(
        modifyOrderController: ModifyOrderController,
        @PreferencesHelper preferences: IPreferenceHelper,
        updateReceiverUseCase: UpdateReceiverUseCase,
        getDateOrdersUseCase: GetDateOrdersUseCase
    ): ViewModel = ModifyOrderViewModel(
        modifyOrderController,
        preferences,
        updateReceiverUseCase,
        getDateOrdersUseCase
    )
}
