/*
 * Supplies an IPreferenceHelper that ModifyModule.providePreferencesHelperModify builds from the
 * ModifyOrderFragment being injected. get() resolves the fragment from its provider and passes it
 * with the held module. It throws NullPointerException if the module returns null. Apart from the
 * fragment type, it matches the ModifyDatesModule version.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyModule_ProvidePreferencesHelperModifyFactory implements Factory<IPreferenceHelper> {
  private final ModifyModule module;

  private final Provider<ModifyOrderFragment> modifyFragmentProvider;

  public ModifyModule_ProvidePreferencesHelperModifyFactory(ModifyModule module,
      Provider<ModifyOrderFragment> modifyFragmentProvider) {
    this.module = module;
    this.modifyFragmentProvider = modifyFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The fragment is fetched on every call, and nothing is cached between calls.
    return providePreferencesHelperModify(module, modifyFragmentProvider.get());
  }

  public static ModifyModule_ProvidePreferencesHelperModifyFactory create(ModifyModule module,
      Provider<ModifyOrderFragment> modifyFragmentProvider) {
    return new ModifyModule_ProvidePreferencesHelperModifyFactory(module, modifyFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelperModify(ModifyModule instance,
      ModifyOrderFragment modifyFragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelperModify(modifyFragment));
  }
}
