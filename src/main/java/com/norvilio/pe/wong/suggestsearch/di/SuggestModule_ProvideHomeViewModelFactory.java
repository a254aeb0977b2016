/*
 * Exposes SuggestModule's provideHomeViewModel method as a Dagger Factory of ViewModel. The
 * factory keeps the module instance and the providers for Application, WordDao and
 * SuggestSearchController. Each get() pulls one value from every provider in that order and lets
 * the module build the view model. The result is typed as the base ViewModel, so callers see no
 * concrete view model class.
 */
package com.norvilio.pe.wong.suggestsearch.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.database.dao.WordDao;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestModule_ProvideHomeViewModelFactory implements Factory<ViewModel> {
  /**
   * This is the module instance whose provideHomeViewModel does the construction; this factory
   * never builds the view model itself.
   */
  private final SuggestModule module;

  private final Provider<Application> appProvider;

  private final Provider<WordDao> wordDaoProvider;

  private final Provider<SuggestSearchController> suggestSearchControllerProvider;

  public SuggestModule_ProvideHomeViewModelFactory(SuggestModule module,
      Provider<Application> appProvider, Provider<WordDao> wordDaoProvider,
      Provider<SuggestSearchController> suggestSearchControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.wordDaoProvider = wordDaoProvider;
    this.suggestSearchControllerProvider = suggestSearchControllerProvider;
  }

  @Override
  public ViewModel get() {
    return provideHomeViewModel(module, appProvider.get(), wordDaoProvider.get(), suggestSearchControllerProvider.get());
  }

  public static SuggestModule_ProvideHomeViewModelFactory create(SuggestModule module,
      Provider<Application> appProvider, Provider<WordDao> wordDaoProvider,
      Provider<SuggestSearchController> suggestSearchControllerProvider) {
    return new SuggestModule_ProvideHomeViewModelFactory(module, appProvider, wordDaoProvider, suggestSearchControllerProvider);
  }

  public static ViewModel provideHomeViewModel(SuggestModule instance, Application app,
      WordDao wordDao, SuggestSearchController suggestSearchController) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands a
    // null ViewModel to its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeViewModel(app, wordDao, suggestSearchController));
  }
}
