/*
 * Supplies UpdateProductsUseCase objects to a Dagger graph through a RecommendedModule method. The
 * factory is built with create from the module plus cart repository, preference and cart
 * preferences updater providers. get resolves all three dependencies and passes them to the static
 * helper, which calls the module and refuses a null result. Nothing is stored between calls, so
 * object sharing depends only on the module and the providers.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideUpdateProductsUseCase on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideUpdateProductsUseCaseFactory implements Factory<UpdateProductsUseCase> {
  /**
   * The module that builds the use case, held for the factory's whole life.
   */
  private final RecommendedModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider;

  public RecommendedModule_ProvideUpdateProductsUseCaseFactory(RecommendedModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartPreferencesUpdaterProvider = cartPreferencesUpdaterProvider;
  }

  @Override
  public UpdateProductsUseCase get() {
    // The providers are read in repository, preferences, updater order to line up with the module
    // method's parameters, and they are read again for every get.
    return provideUpdateProductsUseCase(module, cartRepositoryProvider.get(), preferencesProvider.get(), cartPreferencesUpdaterProvider.get());
  }

  public static RecommendedModule_ProvideUpdateProductsUseCaseFactory create(
      RecommendedModule module, Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    return new RecommendedModule_ProvideUpdateProductsUseCaseFactory(module, cartRepositoryProvider, preferencesProvider, cartPreferencesUpdaterProvider);
  }

  public static UpdateProductsUseCase provideUpdateProductsUseCase(RecommendedModule instance,
      CartRepository cartRepository, IPreferenceHelper preferences,
      CartPreferencesUpdater cartPreferencesUpdater) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateProductsUseCase(cartRepository, preferences, cartPreferencesUpdater));
  }
}
