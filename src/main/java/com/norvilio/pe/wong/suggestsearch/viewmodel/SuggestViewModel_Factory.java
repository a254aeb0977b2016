/*
 * Supplies SuggestViewModel objects for Dagger from three providers: Application, WordDao and
 * SuggestSearchController. The providers are kept as fields by create() or the constructor, and
 * each get() resolves all three before newInstance calls the view model constructor.
 */
package com.norvilio.pe.wong.suggestsearch.viewmodel;

import android.app.Application;

import com.norvilio.pe.wong.core.database.dao.WordDao;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestViewModel_Factory implements Factory<SuggestViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<WordDao> wordDaoProvider;

  private final Provider<SuggestSearchController> controllerProvider;

  public SuggestViewModel_Factory(Provider<Application> appProvider,
      Provider<WordDao> wordDaoProvider,
      Provider<SuggestSearchController> controllerProvider) {
    this.appProvider = appProvider;
    this.wordDaoProvider = wordDaoProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SuggestViewModel get() {
    // The providers are read in parameter order, app first, and each call creates a separate
    // SuggestViewModel.
    return newInstance(appProvider.get(), wordDaoProvider.get(), controllerProvider.get());
  }

  public static SuggestViewModel_Factory create(Provider<Application> appProvider,
      Provider<WordDao> wordDaoProvider,
      Provider<SuggestSearchController> controllerProvider) {
    return new SuggestViewModel_Factory(appProvider, wordDaoProvider, controllerProvider);
  }

  public static SuggestViewModel newInstance(Application app, WordDao wordDao,
      SuggestSearchController controller) {
    // The argument order must match the SuggestViewModel constructor: app, then wordDao, then
    // controller.
    return new SuggestViewModel(app, wordDao, controller);
  }
}
