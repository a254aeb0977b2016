/*
 * Supplies RemoveProductsFromCartUseCase by combining a CartRepository, an IPreferenceHelper and a
 * CartPreferencesUpdater in MyStoresModule.provideRemoveProductsFromCartUseCase. The updater type
 * is the one MyStoresModule_ProvideCartPreferencesUpdaterFactory builds from an IPreferenceHelper,
 * so preferences can reach the use case both directly and through the updater. The finished use
 * case in turn feeds the ViewModel factory.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStoresModule_ProvideRemoveProductsFromCartUseCaseFactory implements Factory<RemoveProductsFromCartUseCase> {
  /**
   * The module instance is kept because the provide method is called on an instance of
   * MyStoresModule.
   */
  private final MyStoresModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  /**
   * Holding a provider defers building the updater until get() runs.
   */
  private final Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider;

  public MyStoresModule_ProvideRemoveProductsFromCartUseCaseFactory(MyStoresModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartPreferencesUpdaterProvider = cartPreferencesUpdaterProvider;
  }

  @Override
  public RemoveProductsFromCartUseCase get() {
    // The arguments resolve left to right: repository, then preferences, then updater. If the
    // updater's provider also asks for an IPreferenceHelper, that happens after
    // preferencesProvider.get() here, and whether both get the same helper depends on how that
    // binding is scoped.
    return provideRemoveProductsFromCartUseCase(module, cartRepositoryProvider.get(), preferencesProvider.get(), cartPreferencesUpdaterProvider.get());
  }

  public static MyStoresModule_ProvideRemoveProductsFromCartUseCaseFactory create(
      MyStoresModule module, Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    return new MyStoresModule_ProvideRemoveProductsFromCartUseCaseFactory(module, cartRepositoryProvider, preferencesProvider, cartPreferencesUpdaterProvider);
  }

  public static RemoveProductsFromCartUseCase provideRemoveProductsFromCartUseCase(
      MyStoresModule instance, CartRepository cartRepository, IPreferenceHelper preferences,
      CartPreferencesUpdater cartPreferencesUpdater) {
    // A null use case from the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveProductsFromCartUseCase(cartRepository, preferences, cartPreferencesUpdater));
  }
}
