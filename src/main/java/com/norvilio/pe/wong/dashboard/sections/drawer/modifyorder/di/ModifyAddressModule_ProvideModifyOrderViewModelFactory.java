/*
 * Supplies the order-editing ViewModel of the modify-order flow from four parts: a
 * ModifyOrderController, an IPreferenceHelper, an UpdateReceiverUseCase and a
 * GetDateOrdersUseCase. The Providers are stored at construction and read only inside get(). get()
 * passes the resolved values to ModifyAddressModule.provideModifyOrderViewModel through the static
 * method of the same name. The result is typed as ViewModel and checked for null before it is
 * returned.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyAddressModule_ProvideModifyOrderViewModelFactory implements Factory<ViewModel> {
  private final ModifyAddressModule module;

  private final Provider<ModifyOrderController> modifyOrderControllerProvider;

  /**
   * The module also has a method that builds an IPreferenceHelper from a
   * ModifyOrderAddressFragment, as the preferences factory in this package shows.
   */
  private final Provider<IPreferenceHelper> preferencesProvider;

  /**
   * The module builds an UpdateReceiverUseCase from an OrderRepository, while the other
   * modify-order use cases take a ModifyOrderRepository.
   */
  private final Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider;

  private final Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider;

  public ModifyAddressModule_ProvideModifyOrderViewModelFactory(ModifyAddressModule module,
      Provider<ModifyOrderController> modifyOrderControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider,
      Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider) {
    this.module = module;
    this.modifyOrderControllerProvider = modifyOrderControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.updateReceiverUseCaseProvider = updateReceiverUseCaseProvider;
    this.getDateOrdersUseCaseProvider = getDateOrdersUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // All four providers are resolved in parameter order on every call. No part of the ViewModel
    // is reused between calls unless a Provider itself returns a shared instance.
    return provideModifyOrderViewModel(module, modifyOrderControllerProvider.get(), preferencesProvider.get(), updateReceiverUseCaseProvider.get(), getDateOrdersUseCaseProvider.get());
  }

  public static ModifyAddressModule_ProvideModifyOrderViewModelFactory create(
      ModifyAddressModule module,
      Provider<ModifyOrderController> modifyOrderControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider,
      Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider) {
    return new ModifyAddressModule_ProvideModifyOrderViewModelFactory(module, modifyOrderControllerProvider, preferencesProvider, updateReceiverUseCaseProvider, getDateOrdersUseCaseProvider);
  }

  public static ViewModel provideModifyOrderViewModel(ModifyAddressModule instance,
      ModifyOrderController modifyOrderController, IPreferenceHelper preferences,
      UpdateReceiverUseCase updateReceiverUseCase, GetDateOrdersUseCase getDateOrdersUseCase) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModifyOrderViewModel(modifyOrderController, preferences, updateReceiverUseCase, getDateOrdersUseCase));
  }
}
