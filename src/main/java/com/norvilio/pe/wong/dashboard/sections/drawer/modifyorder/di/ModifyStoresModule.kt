/*
 * Supplies the store-selection fragment's injector with a preferences helper built from that
 * fragment's context, two repository-backed use cases, and a ModifyOrderViewModel entry in the
 * ViewModel map. The helper and use cases flow only into the ViewModel provider within this
 * module. Nothing is scoped, so each injection point gets newly built objects.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ModifyStoresModule {
    /**
     * requireContext throws IllegalStateException if the store fragment is not attached when
     * Dagger resolves this binding; the qualifier must match on the consuming parameter.
     */
    @PreferencesHelper
    @Provides
    fun providePreferencesHelperModify(modifyFragment: ModifyOrderStoreFragment): IPreferenceHelper =
        Preferences(modifyFragment.requireContext())

    /**
     * Taking ModifyOrderStoreFragment as a parameter ties this binding to that fragment's
     * injector, where the fragment instance is available.
     */
    @Provides
    fun provideUpdateReceiverUseCase(
        orderRepository: OrderRepository,
        modifyFragment: ModifyOrderStoreFragment
    ): UpdateReceiverUseCase =
        UpdateReceiverUseCase(orderRepository)

    @Provides
    fun provideGetDateOrdersUseCase(modifyOrderRepository: ModifyOrderRepository): GetDateOrdersUseCase =
        GetDateOrdersUseCase(modifyOrderRepository)

    /**
     * Map key is ModifyOrderViewModel::class, the same key used by the sibling fragment modules,
     * each inside its own subcomponent.
     */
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
