/*
 * Exposes ModifyStoresModule.provideGetDateOrdersUseCase as a GetDateOrdersUseCase source. get()
 * takes a ModifyOrderRepository from the held provider and passes it, with the module, to the
 * static provideGetDateOrdersUseCase, which forwards to the module and throws NullPointerException
 * on null.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ModifyStoresModule.provideGetDateOrdersUseCase on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class ModifyStoresModule_ProvideGetDateOrdersUseCaseFactory implements Factory<GetDateOrdersUseCase> {
  private final ModifyStoresModule module;

  /**
   * Resolved per get(); whether use cases share a repository depends on this provider's scope.
   */
  private final Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

  public ModifyStoresModule_ProvideGetDateOrdersUseCaseFactory(ModifyStoresModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    this.module = module;
    this.modifyOrderRepositoryProvider = modifyOrderRepositoryProvider;
  }

  @Override
  public GetDateOrdersUseCase get() {
    // No caching here, so each request reaches the module again.
    return provideGetDateOrdersUseCase(module, modifyOrderRepositoryProvider.get());
  }

  public static ModifyStoresModule_ProvideGetDateOrdersUseCaseFactory create(
      ModifyStoresModule module, Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    return new ModifyStoresModule_ProvideGetDateOrdersUseCaseFactory(module, modifyOrderRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the module and repository are already at hand.
   */
  public static GetDateOrdersUseCase provideGetDateOrdersUseCase(ModifyStoresModule instance,
      ModifyOrderRepository modifyOrderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDateOrdersUseCase(modifyOrderRepository));
  }
}
