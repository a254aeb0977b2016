/*
 * Creates ModifyOrderController objects by passing a ModifyOrderRepository, taken from a stored
 * Provider, to the controller's constructor. get() and the static newInstance share that
 * construction path, and each get() builds a fresh controller.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyOrderController_Factory implements Factory<ModifyOrderController> {
  private final Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

  public ModifyOrderController_Factory(
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    this.modifyOrderRepositoryProvider = modifyOrderRepositoryProvider;
  }

  @Override
  public ModifyOrderController get() {
    // The repository is resolved on every call, so its lifetime follows whatever scope the
    // Provider applies.
    return newInstance(modifyOrderRepositoryProvider.get());
  }

  public static ModifyOrderController_Factory create(
      Provider<ModifyOrderRepository> modifyOrderRepositoryProvider) {
    return new ModifyOrderController_Factory(modifyOrderRepositoryProvider);
  }

  public static ModifyOrderController newInstance(
      ModifyOrderRepository modifyOrderRepository) {
    return new ModifyOrderController(modifyOrderRepository);
  }
}
