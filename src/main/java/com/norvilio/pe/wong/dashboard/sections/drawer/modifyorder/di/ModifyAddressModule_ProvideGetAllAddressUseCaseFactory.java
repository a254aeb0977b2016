/*
 * Produces a GetAllAddressUseCase by handing a ModifyOrderRepository and an IPreferenceHelper to
 * ModifyAddressModule.provideGetAllAddressUseCase. The module instance and both Providers are
 * fixed at construction. get() resolves the repository first and the preferences second, then
 * calls the static method, which callers may also use with dependencies already in hand.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetAllAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyAddressModule_ProvideGetAllAddressUseCaseFactory implements Factory<GetAllAddressUseCase> {
  private final ModifyAddressModule module;

  private final Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public ModifyAddressModule_ProvideGetAllAddressUseCaseFactory(ModifyAddressModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.modifyOrderRepositoryProvider = modifyOrderRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetAllAddressUseCase get() {
    // Both providers are queried on every call; nothing is memoized here.
    return provideGetAllAddressUseCase(module, modifyOrderRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ModifyAddressModule_ProvideGetAllAddressUseCaseFactory create(
      ModifyAddressModule module,
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new ModifyAddressModule_ProvideGetAllAddressUseCaseFactory(module, modifyOrderRepositoryProvider, preferencesProvider);
  }

  public static GetAllAddressUseCase provideGetAllAddressUseCase(ModifyAddressModule instance,
      ModifyOrderRepository modifyOrderRepository, IPreferenceHelper preferences) {
    // A null from the module method becomes a NullPointerException from checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllAddressUseCase(modifyOrderRepository, preferences));
  }
}
