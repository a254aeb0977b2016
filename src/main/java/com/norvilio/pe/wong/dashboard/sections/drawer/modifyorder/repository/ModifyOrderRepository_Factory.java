/*
 * Produces ModifyOrderRepository objects: get() reads a ModifyService from the held provider and
 * passes it to newInstance, which calls the repository constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.service.ModifyService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ModifyOrderRepository from its modifyOrderService provider. Each get() asks the
 * providers again and returns a new instance.
 */
public final class ModifyOrderRepository_Factory implements Factory<ModifyOrderRepository> {
  /**
   * Typed ModifyService and resolved anew on each get(), so whether repositories share a service
   * follows this provider's scope.
   */
  private final Provider<ModifyService> modifyOrderServiceProvider;

  public ModifyOrderRepository_Factory(Provider<ModifyService> modifyOrderServiceProvider) {
    this.modifyOrderServiceProvider = modifyOrderServiceProvider;
  }

  @Override
  public ModifyOrderRepository get() {
    return newInstance(modifyOrderServiceProvider.get());
  }

  public static ModifyOrderRepository_Factory create(
      Provider<ModifyService> modifyOrderServiceProvider) {
    return new ModifyOrderRepository_Factory(modifyOrderServiceProvider);
  }

  /**
   * Builds directly from a service already in hand, with no provider.
   */
  public static ModifyOrderRepository newInstance(ModifyService modifyOrderService) {
    return new ModifyOrderRepository(modifyOrderService);
  }
}
