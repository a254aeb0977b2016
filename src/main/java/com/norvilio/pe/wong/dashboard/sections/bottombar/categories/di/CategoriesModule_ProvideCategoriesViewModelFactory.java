/*
 * Supplies the ViewModel that CategoriesModule.provideCategoriesViewModel builds from the
 * Application, a CategoriesController and a sales channel String. get resolves the three providers
 * and passes them, with the module instance, to the static provideCategoriesViewModel. That method
 * delegates to the module and rejects a null result.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Use this to create a new instance of {@link ViewModel} using the provided parameters.
 *
 * <p>You can also use Dagger.
 */
public final class CategoriesModule_ProvideCategoriesViewModelFactory implements Factory<ViewModel> {
  /**
   * The module is held as an object rather than a provider, because provideCategoriesViewModel is
   * an instance method of it.
   */
  private final CategoriesModule module;

  private final Provider<Application> appProvider;

  private final Provider<CategoriesController> categoriesControllerProvider;

  /**
   * Carries the sales channel as an unqualified String, so the value comes from whichever String
   * binding the enclosing component supplies.
   */
  private final Provider<String> salesChannelProvider;

  public CategoriesModule_ProvideCategoriesViewModelFactory(CategoriesModule module,
      Provider<Application> appProvider,
      Provider<CategoriesController> categoriesControllerProvider,
      Provider<String> salesChannelProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.categoriesControllerProvider = categoriesControllerProvider;
    this.salesChannelProvider = salesChannelProvider;
  }

  @Override
  public ViewModel get() {
    // All three providers are resolved on every call, and the module method is invoked again each
    // time.
    return provideCategoriesViewModel(module, appProvider.get(), categoriesControllerProvider.get(), salesChannelProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesViewModelFactory create(
      CategoriesModule module, Provider<Application> appProvider,
      Provider<CategoriesController> categoriesControllerProvider,
      Provider<String> salesChannelProvider) {
    return new CategoriesModule_ProvideCategoriesViewModelFactory(module, appProvider, categoriesControllerProvider, salesChannelProvider);
  }

  public static ViewModel provideCategoriesViewModel(CategoriesModule instance,
      Application app, CategoriesController categoriesController, String salesChannel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // users of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesViewModel(app, categoriesController, salesChannel));
  }
}
