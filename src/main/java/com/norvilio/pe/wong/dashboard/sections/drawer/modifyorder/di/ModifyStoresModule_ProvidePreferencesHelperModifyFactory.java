/*
 * Exposes ModifyStoresModule.providePreferencesHelperModify as an IPreferenceHelper source built
 * from a ModifyOrderStoreFragment. get() fetches the fragment from its provider and passes it,
 * with the module, to the static providePreferencesHelperModify, which calls the module and throws
 * NullPointerException on null.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ModifyStoresModule.providePreferencesHelperModify on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class ModifyStoresModule_ProvidePreferencesHelperModifyFactory implements Factory<IPreferenceHelper> {
  private final ModifyStoresModule module;

  /**
   * A ModifyOrderStoreFragment, not a ModifyOrderFragment, must be obtainable whenever this
   * binding is used.
   */
  private final Provider<ModifyOrderStoreFragment> modifyFragmentProvider;

  public ModifyStoresModule_ProvidePreferencesHelperModifyFactory(ModifyStoresModule module,
      Provider<ModifyOrderStoreFragment> modifyFragmentProvider) {
    this.module = module;
    this.modifyFragmentProvider = modifyFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // Nothing is kept between calls; each one asks the module again.
    return providePreferencesHelperModify(module, modifyFragmentProvider.get());
  }

  public static ModifyStoresModule_ProvidePreferencesHelperModifyFactory create(
      ModifyStoresModule module, Provider<ModifyOrderStoreFragment> modifyFragmentProvider) {
    return new ModifyStoresModule_ProvidePreferencesHelperModifyFactory(module, modifyFragmentProvider);
  }

  /**
   * Direct path for callers with the module and fragment already in hand.
   */
  public static IPreferenceHelper providePreferencesHelperModify(ModifyStoresModule instance,
      ModifyOrderStoreFragment modifyFragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelperModify(modifyFragment));
  }
}
