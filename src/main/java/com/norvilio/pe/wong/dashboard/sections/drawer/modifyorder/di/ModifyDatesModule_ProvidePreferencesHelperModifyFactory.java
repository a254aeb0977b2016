/*
 * Supplies an IPreferenceHelper derived from the ModifyOrderDatesFragment being injected. get()
 * fetches the fragment from its provider and lets ModifyDatesModule.providePreferencesHelperModify
 * build the helper from it, throwing NullPointerException if that returns null. The input is the
 * fragment instance that AndroidInjector binds in its subcomponent.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyDatesModule_ProvidePreferencesHelperModifyFactory implements Factory<IPreferenceHelper> {
  private final ModifyDatesModule module;

  /**
   * The fragment is resolved on each get(), so it must already be bound in the graph when the
   * helper is requested.
   */
  private final Provider<ModifyOrderDatesFragment> modifyFragmentProvider;

  public ModifyDatesModule_ProvidePreferencesHelperModifyFactory(ModifyDatesModule module,
      Provider<ModifyOrderDatesFragment> modifyFragmentProvider) {
    this.module = module;
    this.modifyFragmentProvider = modifyFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferencesHelperModify(module, modifyFragmentProvider.get());
  }

  public static ModifyDatesModule_ProvidePreferencesHelperModifyFactory create(
      ModifyDatesModule module, Provider<ModifyOrderDatesFragment> modifyFragmentProvider) {
    return new ModifyDatesModule_ProvidePreferencesHelperModifyFactory(module, modifyFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelperModify(ModifyDatesModule instance,
      ModifyOrderDatesFragment modifyFragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelperModify(modifyFragment));
  }
}
