/*
 * Builds SearchViewModel instances for Dagger from three stored providers, for the Application,
 * the SearchController and the ProductsController. Each get() call takes one value from every
 * provider and passes them, in that order, to newInstance, which calls the SearchViewModel
 * constructor. The constructor and create() only store the providers. Whether the dependencies are
 * shared between view models therefore depends on the providers passed in.
 */
package com.norvilio.pe.wong.dashboard.sections.search.viewmodel;

import android.app.Application;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SearchController> searchControllerProvider;

  private final Provider<ProductsController> productsControllerProvider;

  public SearchViewModel_Factory(Provider<Application> appProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<ProductsController> productsControllerProvider) {
    this.appProvider = appProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.productsControllerProvider = productsControllerProvider;
  }

  @Override
  public SearchViewModel get() {
    // The providers are queried on every call, so each get() returns a newly constructed
    // SearchViewModel.
    return newInstance(appProvider.get(), searchControllerProvider.get(), productsControllerProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Application> appProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<ProductsController> productsControllerProvider) {
    return new SearchViewModel_Factory(appProvider, searchControllerProvider, productsControllerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without going
   * through providers.
   */
  public static SearchViewModel newInstance(Application app, SearchController searchController,
      ProductsController productsController) {
    return new SearchViewModel(app, searchController, productsController);
  }
}
