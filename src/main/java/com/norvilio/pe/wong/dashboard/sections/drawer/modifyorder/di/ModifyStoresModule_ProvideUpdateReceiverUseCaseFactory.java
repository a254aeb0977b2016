/*
 * Provides an UpdateReceiverUseCase through ModifyStoresModule from an OrderRepository and a
 * ModifyOrderStoreFragment. get() resolves the repository, then the fragment. It passes both, with
 * the held module, to the static provideUpdateReceiverUseCase, which calls the module and throws
 * on null. It mirrors the ModifyModule binding for the same type, which takes a
 * ModifyOrderFragment instead.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ModifyStoresModule.provideUpdateReceiverUseCase on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class ModifyStoresModule_ProvideUpdateReceiverUseCaseFactory implements Factory<UpdateReceiverUseCase> {
  private final ModifyStoresModule module;

  /**
   * The repository type comes from the order package rather than modifyorder, and its lifetime
   * follows this provider's scope.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Must resolve to a ModifyOrderStoreFragment available in the graph when get() runs.
   */
  private final Provider<ModifyOrderStoreFragment> modifyFragmentProvider;

  public ModifyStoresModule_ProvideUpdateReceiverUseCaseFactory(ModifyStoresModule module,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ModifyOrderStoreFragment> modifyFragmentProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.modifyFragmentProvider = modifyFragmentProvider;
  }

  @Override
  public UpdateReceiverUseCase get() {
    return provideUpdateReceiverUseCase(module, orderRepositoryProvider.get(), modifyFragmentProvider.get());
  }

  public static ModifyStoresModule_ProvideUpdateReceiverUseCaseFactory create(
      ModifyStoresModule module, Provider<OrderRepository> orderRepositoryProvider,
      Provider<ModifyOrderStoreFragment> modifyFragmentProvider) {
    return new ModifyStoresModule_ProvideUpdateReceiverUseCaseFactory(module, orderRepositoryProvider, modifyFragmentProvider);
  }

  public static UpdateReceiverUseCase provideUpdateReceiverUseCase(ModifyStoresModule instance,
      OrderRepository orderRepository, ModifyOrderStoreFragment modifyFragment) {
    // Null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateReceiverUseCase(orderRepository, modifyFragment));
  }
}
