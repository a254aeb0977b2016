/*
 * Builds PromotionalEventsViewModel, whose only dependency is a ProductsController. get resolves
 * the controller from its provider, and newInstance passes it to the constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionalEventsViewModel_Factory implements Factory<PromotionalEventsViewModel> {
  private final Provider<ProductsController> productsControllerProvider;

  public PromotionalEventsViewModel_Factory(
      Provider<ProductsController> productsControllerProvider) {
    this.productsControllerProvider = productsControllerProvider;
  }

  @Override
  public PromotionalEventsViewModel get() {
    // A new view model is constructed on every call. The controller's lifetime depends on the
    // provider, not on this factory.
    return newInstance(productsControllerProvider.get());
  }

  public static PromotionalEventsViewModel_Factory create(
      Provider<ProductsController> productsControllerProvider) {
    return new PromotionalEventsViewModel_Factory(productsControllerProvider);
  }

  public static PromotionalEventsViewModel newInstance(ProductsController productsController) {
    return new PromotionalEventsViewModel(productsController);
  }
}
