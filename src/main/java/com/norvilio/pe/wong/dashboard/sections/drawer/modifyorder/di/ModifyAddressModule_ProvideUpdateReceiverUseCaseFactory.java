/*
 * Supplies an UpdateReceiverUseCase by passing an OrderRepository from the order section's
 * repository package to ModifyAddressModule.provideUpdateReceiverUseCase. get() resolves the
 * repository on each call and calls the static method, which throws if the module returns null.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyAddressModule_ProvideUpdateReceiverUseCaseFactory implements Factory<UpdateReceiverUseCase> {
  private final ModifyAddressModule module;

  /**
   * This factory depends on OrderRepository, while the other use-case factories here depend on
   * ModifyOrderRepository.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ModifyAddressModule_ProvideUpdateReceiverUseCaseFactory(ModifyAddressModule module,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public UpdateReceiverUseCase get() {
    return provideUpdateReceiverUseCase(module, orderRepositoryProvider.get());
  }

  public static ModifyAddressModule_ProvideUpdateReceiverUseCaseFactory create(
      ModifyAddressModule module, Provider<OrderRepository> orderRepositoryProvider) {
    return new ModifyAddressModule_ProvideUpdateReceiverUseCaseFactory(module, orderRepositoryProvider);
  }

  public static UpdateReceiverUseCase provideUpdateReceiverUseCase(ModifyAddressModule instance,
      OrderRepository orderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateReceiverUseCase(orderRepository));
  }
}
