/*
 * Produces the ViewModel for the subcomponent that installs ModifyModule, with the same four
 * dependencies as the ModifyDatesModule version. get() resolves the controller, preference helper,
 * update-receiver use case and date-orders use case providers in that order. It passes them with
 * the held module to provideModifyOrderViewModel. The result is typed only as ViewModel, so the
 * module method chooses the concrete class. A null result throws NullPointerException through
 * checkNotNullFromProvides.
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

public final class ModifyModule_ProvideModifyOrderViewModelFactory implements Factory<ViewModel> {
  /**
   * Kept because provideModifyOrderViewModel is an instance method of the module.
   */
  private final ModifyModule module;

  private final Provider<ModifyOrderController> modifyOrderControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider;

  private final Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider;

  public ModifyModule_ProvideModifyOrderViewModelFactory(ModifyModule module,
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
    // Nothing is cached: every call re-queries all four providers, so each call runs the module
    // method again with freshly resolved arguments.
    return provideModifyOrderViewModel(module, modifyOrderControllerProvider.get(), preferencesProvider.get(), updateReceiverUseCaseProvider.get(), getDateOrdersUseCaseProvider.get());
  }

  public static ModifyModule_ProvideModifyOrderViewModelFactory create(ModifyModule module,
      Provider<ModifyOrderController> modifyOrderControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider,
      Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider) {
    return new ModifyModule_ProvideModifyOrderViewModelFactory(module, modifyOrderControllerProvider, preferencesProvider, updateReceiverUseCaseProvider, getDateOrdersUseCaseProvider);
  }

  /**
   * Argument order mirrors the module method. Adding a dependency means changing the constructor,
   * create, get and this method together.
   */
  public static ViewModel provideModifyOrderViewModel(ModifyModule instance,
      ModifyOrderController modifyOrderController, IPreferenceHelper preferences,
      UpdateReceiverUseCase updateReceiverUseCase, GetDateOrdersUseCase getDateOrdersUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideModifyOrderViewModel(modifyOrderController, preferences, updateReceiverUseCase, getDateOrdersUseCase));
  }
}
