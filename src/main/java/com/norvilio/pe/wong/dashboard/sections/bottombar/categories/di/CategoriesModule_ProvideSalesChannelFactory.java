/*
 * Supplies a String from CategoriesModule.provideSalesChannel, computed from the
 * CategoriesFragment the module is given. get resolves the fragment through its provider and
 * passes it, with the module, to the static provideSalesChannel.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Use this to create a new instance of {@link String} using the provided parameters.
 *
 * <p>You can also use Dagger.
 */
public final class CategoriesModule_ProvideSalesChannelFactory implements Factory<String> {
  private final CategoriesModule module;

  private final Provider<CategoriesFragment> categoriesFragmentProvider;

  public CategoriesModule_ProvideSalesChannelFactory(CategoriesModule module,
      Provider<CategoriesFragment> categoriesFragmentProvider) {
    this.module = module;
    this.categoriesFragmentProvider = categoriesFragmentProvider;
  }

  @Override
  public String get() {
    // The fragment provider is asked on each call and the module method runs each time, so the
    // String is recomputed rather than cached here.
    return provideSalesChannel(module, categoriesFragmentProvider.get());
  }

  public static CategoriesModule_ProvideSalesChannelFactory create(
      CategoriesModule module, Provider<CategoriesFragment> categoriesFragmentProvider) {
    return new CategoriesModule_ProvideSalesChannelFactory(module, categoriesFragmentProvider);
  }

  public static String provideSalesChannel(CategoriesModule instance,
      CategoriesFragment categoriesFragment) {
    // A null sales channel from the module throws a NullPointerException here instead of reaching
    // its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesChannel(categoriesFragment));
  }
}
