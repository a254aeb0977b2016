/*
 * Builds the dependencies for the address-change fragment's injector: a preferences helper made
 * from that fragment's context, four use cases that each wrap a repository, and two ViewModels
 * registered into the ViewModel map. The fragment instance given by its injector feeds the
 * preferences provider. That qualified helper then flows into both GetAllAddressUseCase and
 * ModifyOrderViewModel. No provider here is scoped, so Dagger calls it again for every injection
 * point that asks for its type.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetAllAddressUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.SimulateAddressChangeUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderAddressViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ModifyAddressModule {
    @PreferencesHelper
    @Provides
    fun providePreferencesHelperModify(modifyFragment: ModifyOrderAddressFragment): IPreferenceHelper =
        Preferences(modifyFragment.requireContext())

    @Provides
    fun provideUpdateReceiverUseCase(orderRepository: OrderRepository): UpdateReceiverUseCase =
        UpdateReceiverUseCase(orderRepository)

    @Provides
    fun provideSimulateAddressChangeUseCase(modifyOrderRepository: ModifyOrderRepository): SimulateAddressChangeUseCase =
        SimulateAddressChangeUseCase(modifyOrderRepository)

    /**
     * Receives the fragment-backed preferences helper through the qualifier; because the helper is
     * unscoped, this is a separate Preferences object from the one handed to ModifyOrderViewModel.
     */
    @Provides
    fun provideGetAllAddressUseCase(
        modifyOrderRepository: ModifyOrderRepository,
        @PreferencesHelper preferences: IPreferenceHelper
    ): GetAllAddressUseCase =
        GetAllAddressUseCase(modifyOrderRepository, preferences)

    @Provides
    fun provideGetDateOrdersUseCase(modifyOrderRepository: ModifyOrderRepository): GetDateOrdersUseCase =
        GetDateOrdersUseCase(modifyOrderRepository)

    /**
     * Adds an entry keyed by ModifyOrderViewModel::class to the multibound ViewModel map, so
     * whatever looks up that class in the map builds this ViewModel from the four arguments.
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

    /**
     * A second map entry in the same module, keyed by its own class; the two keys must stay
     * distinct, since Dagger rejects two entries with one key in a single map.
     */
    @ViewModelKey(ModifyOrderAddressViewModel::class)
    @Provides
    @IntoMap
    fun provideModifyOrderAddressViewModel(
        simulateAddressChangeUseCase: SimulateAddressChangeUseCase,
        getAllAddressUseCase: GetAllAddressUseCase,
        getDateOrdersUseCase: GetDateOrdersUseCase
    ): ViewModel = ModifyOrderAddressViewModel(
        simulateAddressChangeUseCase,
        getAllAddressUseCase,
        getDateOrdersUseCase
    )
}
