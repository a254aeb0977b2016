/*
 * Supplies a GetDateOrdersUseCase by passing a ModifyOrderRepository to
 * ModifyAddressModule.provideGetDateOrdersUseCase. The repository Provider is read only when get()
 * runs, and the result is checked for null before it is returned. Both modify-order ViewModel
 * factories in this package take this use case type as an input.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyAddressModule_ProvideGetDateOrdersUseCaseFactory implements Factory<GetDateOrdersUseCase> {
  private final ModifyAddressModule module;

  private final Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

  public ModifyAddressModule_ProvideGetDateOrdersUseCaseFactory(ModifyAddressModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    this.module = module;
    this.modifyOrderRepositoryProvider = modifyOrderRepositoryProvider;
  }

  @Override
  public GetDateOrdersUseCase get() {
    // The repository is fetched anew on each call before the module is called.
    return provideGetDateOrdersUseCase(module, modifyOrderRepositoryProvider.get());
  }

  public static ModifyAddressModule_ProvideGetDateOrdersUseCaseFactory create(
      ModifyAddressModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    return new ModifyAddressModule_ProvideGetDateOrdersUseCaseFactory(module, modifyOrderRepositoryProvider);
  }

  public static GetDateOrdersUseCase provideGetDateOrdersUseCase(ModifyAddressModule instance,
      ModifyOrderRepository modifyOrderRepository) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDateOrdersUseCase(modifyOrderRepository));
  }
}
