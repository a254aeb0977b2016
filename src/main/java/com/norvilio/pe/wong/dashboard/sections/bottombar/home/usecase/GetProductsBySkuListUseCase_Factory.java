/*
 * Gives Dagger GetProductsBySkuListUseCase instances built from a MyListRepository and the session
 * Preferences, each taken from its own Provider. The constructor keeps both providers unresolved.
 * get() queries the list repository first and then the preferences, because Java evaluates
 * arguments left to right, and passes both to newInstance. create builds the factory from the two
 * providers, and newInstance accepts values that are already resolved.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase;

import com.norvilio.pe.wong.core.session.Preferences;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsBySkuListUseCase_Factory implements Factory<GetProductsBySkuListUseCase> {
  private final Provider<MyListRepository> myListRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public GetProductsBySkuListUseCase_Factory(
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.myListRepositoryProvider = myListRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetProductsBySkuListUseCase get() {
    return newInstance(myListRepositoryProvider.get(), preferencesProvider.get());
  }

  public static GetProductsBySkuListUseCase_Factory create(
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new GetProductsBySkuListUseCase_Factory(myListRepositoryProvider, preferencesProvider);
  }

  public static GetProductsBySkuListUseCase newInstance(MyListRepository myListRepository,
      Preferences preferences) {
    return new GetProductsBySkuListUseCase(myListRepository, preferences);
  }
}
