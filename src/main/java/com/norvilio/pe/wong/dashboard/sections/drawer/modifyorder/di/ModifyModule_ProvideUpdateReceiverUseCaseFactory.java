/*
 * Provides an UpdateReceiverUseCase built by ModifyModule from an OrderRepository and a
 * ModifyOrderFragment. get() resolves the repository first, then the fragment. It passes both,
 * with the held module, to the static provideUpdateReceiverUseCase, which calls the module and
 * throws on a null result. ModifyStoresModule has its own binding for this type, tied to
 * ModifyOrderStoreFragment.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ModifyModule.provideUpdateReceiverUseCase on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class ModifyModule_ProvideUpdateReceiverUseCaseFactory implements Factory<UpdateReceiverUseCase> {
  /**
   * Must be non-null; the static method calls through it.
   */
  private final ModifyModule module;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * The use case is tied to a ModifyOrderFragment, so one must be obtainable from the graph when
   * get() runs.
   */
  private final Provider<ModifyOrderFragment> modifyFragmentProvider;

  public ModifyModule_ProvideUpdateReceiverUseCaseFactory(ModifyModule module,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ModifyOrderFragment> modifyFragmentProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.modifyFragmentProvider = modifyFragmentProvider;
  }

  @Override
  public UpdateReceiverUseCase get() {
    return provideUpdateReceiverUseCase(module, orderRepositoryProvider.get(), modifyFragmentProvider.get());
  }

  public static ModifyModule_ProvideUpdateReceiverUseCaseFactory create(ModifyModule module,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ModifyOrderFragment> modifyFragmentProvider) {
    return new ModifyModule_ProvideUpdateReceiverUseCaseFactory(module, orderRepositoryProvider, modifyFragmentProvider);
  }

  public static UpdateReceiverUseCase provideUpdateReceiverUseCase(ModifyModule instance,
      OrderRepository orderRepository, ModifyOrderFragment modifyFragment) {
    // A null return becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateReceiverUseCase(orderRepository, modifyFragment));
  }
}
