/*
 * Builds GetDateOrdersUseCase for the subcomponent that installs ModifyModule, mirroring the
 * ModifyDatesModule version. get() takes a ModifyOrderRepository from its provider and passes it
 * with the stored module to the module's provideGetDateOrdersUseCase. It throws
 * NullPointerException if the result is null. Nothing is cached here, so each get() runs the
 * module method again.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyModule_ProvideGetDateOrdersUseCaseFactory implements Factory<GetDateOrdersUseCase> {
  private final ModifyModule module;

  private final Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

  public ModifyModule_ProvideGetDateOrdersUseCaseFactory(ModifyModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    this.module = module;
    this.modifyOrderRepositoryProvider = modifyOrderRepositoryProvider;
  }

  @Override
  public GetDateOrdersUseCase get() {
    return provideGetDateOrdersUseCase(module, modifyOrderRepositoryProvider.get());
  }

  public static ModifyModule_ProvideGetDateOrdersUseCaseFactory create(ModifyModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    return new ModifyModule_ProvideGetDateOrdersUseCaseFactory(module, modifyOrderRepositoryProvider);
  }

  public static GetDateOrdersUseCase provideGetDateOrdersUseCase(ModifyModule instance,
      ModifyOrderRepository modifyOrderRepository) {
    // Taking the module as the first argument lets this static form be called without a factory
    // object.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDateOrdersUseCase(modifyOrderRepository));
  }
}
