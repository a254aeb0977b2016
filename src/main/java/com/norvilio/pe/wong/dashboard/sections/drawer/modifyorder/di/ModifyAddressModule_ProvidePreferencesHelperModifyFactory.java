/*
 * Supplies an IPreferenceHelper built from a ModifyOrderAddressFragment by calling
 * ModifyAddressModule.providePreferencesHelperModify. The fragment is taken from its Provider when
 * get() runs, so it must be resolvable at that point. The module decides how the helper is derived
 * from the fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyAddressModule_ProvidePreferencesHelperModifyFactory implements Factory<IPreferenceHelper> {
  private final ModifyAddressModule module;

  private final Provider<ModifyOrderAddressFragment> modifyFragmentProvider;

  public ModifyAddressModule_ProvidePreferencesHelperModifyFactory(ModifyAddressModule module,
      Provider<ModifyOrderAddressFragment> modifyFragmentProvider) {
    this.module = module;
    this.modifyFragmentProvider = modifyFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The fragment is fetched on each call and is not held after the helper is returned.
    return providePreferencesHelperModify(module, modifyFragmentProvider.get());
  }

  public static ModifyAddressModule_ProvidePreferencesHelperModifyFactory create(
      ModifyAddressModule module, Provider<ModifyOrderAddressFragment> modifyFragmentProvider) {
    return new ModifyAddressModule_ProvidePreferencesHelperModifyFactory(module, modifyFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelperModify(ModifyAddressModule instance,
      ModifyOrderAddressFragment modifyFragment) {
    // The helper returned by the module must not be null; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelperModify(modifyFragment));
  }
}
