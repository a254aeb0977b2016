/*
 * Supplies a SimulateAddressChangeUseCase by passing a ModifyOrderRepository to
 * ModifyAddressModule.provideSimulateAddressChangeUseCase. The module and the repository Provider
 * are kept from construction. get() reads the repository, then calls the static method, which
 * rejects a null result. This use case is one of the three inputs of the address-change ViewModel
 * factory in this package.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.SimulateAddressChangeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyAddressModule_ProvideSimulateAddressChangeUseCaseFactory implements Factory<SimulateAddressChangeUseCase> {
  private final ModifyAddressModule module;

  private final Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

  public ModifyAddressModule_ProvideSimulateAddressChangeUseCaseFactory(
      ModifyAddressModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    this.module = module;
    this.modifyOrderRepositoryProvider = modifyOrderRepositoryProvider;
  }

  @Override
  public SimulateAddressChangeUseCase get() {
    // The repository is resolved on every call, so each call may reach the module with a different
    // instance if the Provider is unscoped.
    return provideSimulateAddressChangeUseCase(module, modifyOrderRepositoryProvider.get());
  }

  public static ModifyAddressModule_ProvideSimulateAddressChangeUseCaseFactory create(
      ModifyAddressModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    return new ModifyAddressModule_ProvideSimulateAddressChangeUseCaseFactory(module, modifyOrderRepositoryProvider);
  }

  public static SimulateAddressChangeUseCase provideSimulateAddressChangeUseCase(
      ModifyAddressModule instance, ModifyOrderRepository modifyOrderRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulateAddressChangeUseCase(modifyOrderRepository));
  }
}
