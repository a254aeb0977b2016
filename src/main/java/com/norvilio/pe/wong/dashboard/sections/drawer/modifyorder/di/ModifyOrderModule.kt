/*
 * Provides the modify-order ViewModel and its use cases without depending on any fragment: the
 * preferences helper is built from whatever Context the enclosing component binds. That lets it
 * work in a graph where no modify-order fragment is present, unlike the fragment-specific modules
 * beside it. Providers are unscoped, so each injection creates fresh instances.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di

import android.content.Context

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ModifyOrderModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(context: Context): IPreferenceHelper =
        Preferences(context)

    @Provides
    fun provideUpdateReceiverUseCase(
        orderRepository: OrderRepository,
        @PreferencesHelper preferences: IPreferenceHelper
    ): UpdateReceiverUseCase =
        UpdateReceiverUseCase(orderRepository)

    @Provides
    fun provideGetDateOrdersUseCase(modifyOrderRepository: ModifyOrderRepository): GetDateOrdersUseCase =
        GetDateOrdersUseCase(modifyOrderRepository)

    /**
     * Registers ModifyOrderViewModel under its class in the ViewModel map, building it from the
     * controller, the qualified helper and the two use cases above.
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
