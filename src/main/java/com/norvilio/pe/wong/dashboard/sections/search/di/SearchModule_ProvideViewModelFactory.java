/*
 * Produces the ViewModel that SearchModule provides. get resolves the Application,
 * SearchController and ProductsController providers and passes their values, with the module, to
 * provideViewModel. provideViewModel then calls SearchModule.provideViewModel. The provides method
 * is an instance method, so a SearchModule object must be passed in at creation and is kept for
 * every call. A null result is turned into a NullPointerException instead of being returned.
 */
package com.norvilio.pe.wong.dashboard.sections.search.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvideViewModelFactory implements Factory<ViewModel> {
  // This is the module object whose provideViewModel does the real construction. It is required
  // because that method is not static.
  private final SearchModule module;

  private final Provider<Application> appProvider;

  private final Provider<SearchController> searchControllerProvider;

  private final Provider<ProductsController> productsControllerProvider;

  public SearchModule_ProvideViewModelFactory(SearchModule module, Provider<Application> appProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<ProductsController> productsControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.productsControllerProvider = productsControllerProvider;
  }

  @Override
  public ViewModel get() {
    // All three providers are resolved on every get, in this order: app, then search controller,
    // then products controller. Whether each call sees new or shared dependencies depends on how
    // those providers are scoped.
    return provideViewModel(module, appProvider.get(), searchControllerProvider.get(), productsControllerProvider.get());
  }

  public static SearchModule_ProvideViewModelFactory create(SearchModule module,
      Provider<Application> appProvider, Provider<SearchController> searchControllerProvider,
      Provider<ProductsController> productsControllerProvider) {
    return new SearchModule_ProvideViewModelFactory(module, appProvider, searchControllerProvider, productsControllerProvider);
  }

  public static ViewModel provideViewModel(SearchModule instance, Application app,
      SearchController searchController, ProductsController productsController) {
    // The static form lets callers that already hold all four values build the ViewModel directly.
    // It still applies the same non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(app, searchController, productsController));
  }
}
