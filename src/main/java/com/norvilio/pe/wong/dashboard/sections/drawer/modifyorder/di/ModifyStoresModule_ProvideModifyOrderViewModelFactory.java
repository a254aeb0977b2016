/*
 * Builds the modify-order ViewModel through ModifyStoresModule.provideModifyOrderViewModel. get()
 * resolves a ModifyOrderController, an IPreferenceHelper, an UpdateReceiverUseCase and a
 * GetDateOrdersUseCase from the held providers. It passes them, with the module, to the static
 * provideModifyOrderViewModel, which forwards to the module and rejects a null result.
 * ModifyStoresModule also provides the last three types through sibling factories in this package,
 * so where those bindings are the ones wired in, one get() here can lead back into the same module
 * several times.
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

/**
 * Calls ModifyStoresModule.provideModifyOrderViewModel on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class ModifyStoresModule_ProvideModifyOrderViewModelFactory implements Factory<ViewModel> {
  /**
   * Must be non-null, because every static call goes through it.
   */
  private final ModifyStoresModule module;

  private final Provider<ModifyOrderController> modifyOrderControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider;

  private final Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider;

  /**
   * Only stores the providers; none is asked until get().
   */
  public ModifyStoresModule_ProvideModifyOrderViewModelFactory(ModifyStoresModule module,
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
    // Resolution runs controller, preferences, receiver use case, then date use case; an exception
    // from one leaves the rest unasked. Because each type is distinct, a misordered argument fails
    // to compile.
    return provideModifyOrderViewModel(module, modifyOrderControllerProvider.get(), preferencesProvider.get(), updateReceiverUseCaseProvider.get(), getDateOrdersUseCaseProvider.get());
  }

  public static ModifyStoresModule_ProvideModifyOrderViewModelFactory create(
      ModifyStoresModule module, Provider<ModifyOrderController> modifyOrderControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider,
      Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider) {
    return new ModifyStoresModule_ProvideModifyOrderViewModelFactory(module, modifyOrderControllerProvider, preferencesProvider, updateReceiverUseCaseProvider, getDateOrdersUseCaseProvider);
  }

  public static ViewModel provideModifyOrderViewModel(ModifyStoresModule instance,
      ModifyOrderController modifyOrderController, IPreferenceHelper preferences,
      UpdateReceiverUseCase updateReceiverUseCase, GetDateOrdersUseCase getDateOrdersUseCase) {
    // A null ViewModel from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModifyOrderViewModel(modifyOrderController, preferences, updateReceiverUseCase, getDateOrdersUseCase));
  }
}
