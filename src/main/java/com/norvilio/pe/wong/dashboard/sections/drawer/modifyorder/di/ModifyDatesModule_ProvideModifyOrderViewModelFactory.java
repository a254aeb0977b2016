/*
 * Produces the ViewModel for the subcomponent that installs ModifyDatesModule. get() resolves four
 * providers in order (controller, preference helper, update-receiver use case, date-orders use
 * case) and passes them with the held module to provideModifyOrderViewModel. The result is
 * declared only as the ViewModel base class, so the module method decides the concrete type. A
 * null from the module throws NullPointerException instead of reaching the caller. Every get()
 * asks each provider again, so unscoped dependencies are built anew on each call.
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

public final class ModifyDatesModule_ProvideModifyOrderViewModelFactory implements Factory<ViewModel> {
  private final ModifyDatesModule module;

  private final Provider<ModifyOrderController> modifyOrderControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider;

  private final Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider;

  public ModifyDatesModule_ProvideModifyOrderViewModelFactory(ModifyDatesModule module,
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
    // Java evaluates these arguments left to right, so the providers are resolved in the same
    // order as the parameters of provideModifyOrderViewModel. Reordering one side means changing
    // the other to match.
    return provideModifyOrderViewModel(module, modifyOrderControllerProvider.get(), preferencesProvider.get(), updateReceiverUseCaseProvider.get(), getDateOrdersUseCaseProvider.get());
  }

  public static ModifyDatesModule_ProvideModifyOrderViewModelFactory create(
      ModifyDatesModule module, Provider<ModifyOrderController> modifyOrderControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider,
      Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider) {
    return new ModifyDatesModule_ProvideModifyOrderViewModelFactory(module, modifyOrderControllerProvider, preferencesProvider, updateReceiverUseCaseProvider, getDateOrdersUseCaseProvider);
  }

  /**
   * The static form lets a caller pass dependencies that are already resolved and skip the
   * providers. Its argument order mirrors the module method.
   */
  public static ViewModel provideModifyOrderViewModel(ModifyDatesModule instance,
      ModifyOrderController modifyOrderController, IPreferenceHelper preferences,
      UpdateReceiverUseCase updateReceiverUseCase, GetDateOrdersUseCase getDateOrdersUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideModifyOrderViewModel(modifyOrderController, preferences, updateReceiverUseCase, getDateOrdersUseCase));
  }
}
