/*
 * Supplies the address-change ViewModel for the modify-order flow by combining three use cases:
 * SimulateAddressChangeUseCase, GetAllAddressUseCase and GetDateOrdersUseCase. These come from
 * Providers stored at construction and are passed to
 * ModifyAddressModule.provideModifyOrderAddressViewModel, whose return type is only ViewModel. The
 * module methods for all three use cases, shown in sibling factories, take a
 * ModifyOrderRepository, so building this ViewModel needs that repository at some level.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetAllAddressUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.SimulateAddressChangeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyAddressModule_ProvideModifyOrderAddressViewModelFactory implements Factory<ViewModel> {
  private final ModifyAddressModule module;

  private final Provider<SimulateAddressChangeUseCase> simulateAddressChangeUseCaseProvider;

  private final Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider;

  private final Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider;

  public ModifyAddressModule_ProvideModifyOrderAddressViewModelFactory(ModifyAddressModule module,
      Provider<SimulateAddressChangeUseCase> simulateAddressChangeUseCaseProvider,
      Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider,
      Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider) {
    this.module = module;
    this.simulateAddressChangeUseCaseProvider = simulateAddressChangeUseCaseProvider;
    this.getAllAddressUseCaseProvider = getAllAddressUseCaseProvider;
    this.getDateOrdersUseCaseProvider = getDateOrdersUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are read left to right: simulate-change, then all-addresses, then date-orders. A
    // provider that throws stops the call before the module is reached.
    return provideModifyOrderAddressViewModel(module, simulateAddressChangeUseCaseProvider.get(), getAllAddressUseCaseProvider.get(), getDateOrdersUseCaseProvider.get());
  }

  public static ModifyAddressModule_ProvideModifyOrderAddressViewModelFactory create(
      ModifyAddressModule module,
      Provider<SimulateAddressChangeUseCase> simulateAddressChangeUseCaseProvider,
      Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider,
      Provider<GetDateOrdersUseCase> getDateOrdersUseCaseProvider) {
    return new ModifyAddressModule_ProvideModifyOrderAddressViewModelFactory(module, simulateAddressChangeUseCaseProvider, getAllAddressUseCaseProvider, getDateOrdersUseCaseProvider);
  }

  public static ViewModel provideModifyOrderAddressViewModel(ModifyAddressModule instance,
      SimulateAddressChangeUseCase simulateAddressChangeUseCase,
      GetAllAddressUseCase getAllAddressUseCase, GetDateOrdersUseCase getDateOrdersUseCase) {
    // The module result comes back as a plain ViewModel, so callers must cast it to the concrete
    // type. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModifyOrderAddressViewModel(simulateAddressChangeUseCase, getAllAddressUseCase, getDateOrdersUseCase));
  }
}
