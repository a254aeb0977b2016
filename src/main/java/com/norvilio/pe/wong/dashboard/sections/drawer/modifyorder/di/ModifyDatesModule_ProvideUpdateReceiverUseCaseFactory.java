/*
 * Creates UpdateReceiverUseCase from an OrderRepository and the ModifyOrderDatesFragment. get()
 * resolves the repository first, then the fragment, and hands both with the held ModifyDatesModule
 * to its provideUpdateReceiverUseCase, rejecting a null result with NullPointerException. The
 * repository type comes from the order package, not modifyorder, so this factory joins bindings
 * from two sections.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyDatesModule_ProvideUpdateReceiverUseCaseFactory implements Factory<UpdateReceiverUseCase> {
  private final ModifyDatesModule module;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ModifyOrderDatesFragment> modifyFragmentProvider;

  public ModifyDatesModule_ProvideUpdateReceiverUseCaseFactory(ModifyDatesModule module,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ModifyOrderDatesFragment> modifyFragmentProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.modifyFragmentProvider = modifyFragmentProvider;
  }

  @Override
  public UpdateReceiverUseCase get() {
    // Argument order resolves the repository before the fragment. Both are fetched from their
    // providers again on every call, with nothing kept between calls.
    return provideUpdateReceiverUseCase(module, orderRepositoryProvider.get(), modifyFragmentProvider.get());
  }

  public static ModifyDatesModule_ProvideUpdateReceiverUseCaseFactory create(
      ModifyDatesModule module, Provider<OrderRepository> orderRepositoryProvider,
      Provider<ModifyOrderDatesFragment> modifyFragmentProvider) {
    return new ModifyDatesModule_ProvideUpdateReceiverUseCaseFactory(module, orderRepositoryProvider, modifyFragmentProvider);
  }

  public static UpdateReceiverUseCase provideUpdateReceiverUseCase(ModifyDatesModule instance,
      OrderRepository orderRepository, ModifyOrderDatesFragment modifyFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateReceiverUseCase(orderRepository, modifyFragment));
  }
}
