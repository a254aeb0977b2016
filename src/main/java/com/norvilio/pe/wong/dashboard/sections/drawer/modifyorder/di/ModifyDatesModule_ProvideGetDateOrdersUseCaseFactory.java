/*
 * Builds GetDateOrdersUseCase for the subcomponent that installs ModifyDatesModule. get() pulls a
 * ModifyOrderRepository from its provider and hands it, together with the held module instance, to
 * the static provide method. That method calls the module's own provideGetDateOrdersUseCase and
 * throws NullPointerException on a null result. The static create and provide methods let the
 * graph build the factory or call the provision directly.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyDatesModule_ProvideGetDateOrdersUseCaseFactory implements Factory<GetDateOrdersUseCase> {
  /**
   * The module instance is required because provideGetDateOrdersUseCase is called on it as an
   * instance method.
   */
  private final ModifyDatesModule module;

  private final Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

  public ModifyDatesModule_ProvideGetDateOrdersUseCaseFactory(ModifyDatesModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    this.module = module;
    this.modifyOrderRepositoryProvider = modifyOrderRepositoryProvider;
  }

  @Override
  public GetDateOrdersUseCase get() {
    return provideGetDateOrdersUseCase(module, modifyOrderRepositoryProvider.get());
  }

  public static ModifyDatesModule_ProvideGetDateOrdersUseCaseFactory create(
      ModifyDatesModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    return new ModifyDatesModule_ProvideGetDateOrdersUseCaseFactory(module, modifyOrderRepositoryProvider);
  }

  public static GetDateOrdersUseCase provideGetDateOrdersUseCase(ModifyDatesModule instance,
      ModifyOrderRepository modifyOrderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDateOrdersUseCase(modifyOrderRepository));
  }
}
