package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyAddressOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyOrderDateFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyStoresOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule_ProvideGetDateOrdersUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule_ProvideModifyOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule_ProvidePreferencesHelperModifyFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule_ProvideUpdateReceiverUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule_ProvideGetDateOrdersUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule_ProvideModifyOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule_ProvidePreferencesHelperModifyFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule_ProvideUpdateReceiverUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule_ProvideGetDateOrdersUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule_ProvideModifyOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule_ProvidePreferencesHelperModifyFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule_ProvideUpdateReceiverUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.SimulateAddressChangeUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderAddressViewModel;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository_Factory;
import com.google.common.collect.ImmutableMap;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/*
 * Subcomponent implementations and factories for the modify-order fragments
 * (stores, order, dates and address), wiring their providers, view models and injectors.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent {
  // Creates one ModifyOrderStoreFragment subcomponent per fragment instance and shares this
  // component's service providers with each one.
  private static final class ModifyOrderStoreFragmentSubcomponentFactory implements ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyOrderStoreFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent create( ModifyOrderStoreFragment instance) {
      // Rejects a null fragment before anything is built, because the fragment itself becomes a
      // binding that the preference helper and update-receiver providers depend on.
      Preconditions.checkNotNull(instance);
      // Each call gets a fresh ModifyStoresModule, so no module state carries over between
      // fragment instances.
      return new ModifyOrderStoreFragmentSubcomponentImpl(mainComponentImpl, new ModifyStoresModule(), instance);
    }
  }

  // Holds the providers for one ModifyOrderStoreFragment. None of them is wrapped for caching, so
  // every get() builds new repositories, a new controller, new use cases and a new view model.
  // Only the fragment instance and the parent's service providers are reused.
  private static final class ModifyOrderStoreFragmentSubcomponentImpl implements ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModifyOrderStoreFragmentSubcomponentImpl modifyOrderStoreFragmentSubcomponentImpl = this;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<ModifyOrderStoreFragment> instanceProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperModifyProvider;

    private Provider<UpdateReceiverUseCase> provideUpdateReceiverUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;

    private ModifyOrderStoreFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyStoresModule modifyStoresModuleParam, ModifyOrderStoreFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(modifyStoresModuleParam, instanceParam);

    }

    /**
     * The map has a single entry, so the factory built from it can only look up
     * ModifyOrderViewModel by its exact class.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ModifyOrderViewModel.class, provideModifyOrderViewModelProvider);
    }

    /**
     * A new ViewModelFactory and a new map are built on every call, so each inject hands the
     * fragment its own factory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order of assignments matters. Each create call receives the current value of the fields
     * it is given, so a provider must be assigned before any later line passes it on. Moving a
     * line above the one that fills its input would pass null instead.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModifyStoresModule modifyStoresModuleParam,
        final ModifyOrderStoreFragment instanceParam) {
      this.modifyOrderRepositoryProvider = ModifyOrderRepository_Factory.create(mainComponentImpl.provideModifyOrderServiceProvider);
      // Wraps the fragment so that module methods can take it as a dependency. The preference
      // helper and the update-receiver use case both read it.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // This relies on modifyOrderRepositoryProvider being assigned on the line before. The same
      // repository provider also feeds the date-orders use case.
      this.modifyOrderControllerProvider = ModifyOrderController_Factory.create(modifyOrderRepositoryProvider);
      this.providePreferencesHelperModifyProvider = ModifyStoresModule_ProvidePreferencesHelperModifyFactory.create(modifyStoresModuleParam, instanceProvider);
      // The order repository is assigned late, but still before its only consumer, the
      // update-receiver use case on the next line.
      this.orderRepositoryProvider = OrderRepository_Factory.create(mainComponentImpl.provideOrderServiceProvider);
      this.provideUpdateReceiverUseCaseProvider = ModifyStoresModule_ProvideUpdateReceiverUseCaseFactory.create(modifyStoresModuleParam, orderRepositoryProvider, instanceProvider);
      this.provideGetDateOrdersUseCaseProvider = ModifyStoresModule_ProvideGetDateOrdersUseCaseFactory.create(modifyStoresModuleParam, modifyOrderRepositoryProvider);
      // The view model is built last because it takes four providers assigned above: the
      // controller, the preferences, update-receiver and date-orders.
      this.provideModifyOrderViewModelProvider = ModifyStoresModule_ProvideModifyOrderViewModelFactory.create(modifyStoresModuleParam, modifyOrderControllerProvider, providePreferencesHelperModifyProvider, provideUpdateReceiverUseCaseProvider, provideGetDateOrdersUseCaseProvider);
    }

    @Override
    public void inject( ModifyOrderStoreFragment instance) {
      injectModifyOrderStoreFragment(instance);
    }

    /**
     * Sets only the view model factory on the fragment. Whatever else the fragment needs is
     * outside this injector.
     */
    private ModifyOrderStoreFragment injectModifyOrderStoreFragment(ModifyOrderStoreFragment instance) {
      ModifyOrderStoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Same setup as the store factory, but for ModifyOrderFragment with a fresh ModifyModule on each
  // create.
  private static final class ModifyOrderFragmentSubcomponentFactory implements ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyOrderFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent create( ModifyOrderFragment instance) {
      // A null fragment stops here, before the module or any provider exists.
      Preconditions.checkNotNull(instance);
      return new ModifyOrderFragmentSubcomponentImpl(mainComponentImpl, new ModifyModule(), instance);
    }
  }

  // Same provider graph as the store subcomponent, resolved through ModifyModule. Bindings are
  // again unscoped, so a new object graph is built on each get().
  private static final class ModifyOrderFragmentSubcomponentImpl implements ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModifyOrderFragmentSubcomponentImpl modifyOrderFragmentSubcomponentImpl = this;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<ModifyOrderFragment> instanceProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperModifyProvider;

    private Provider<UpdateReceiverUseCase> provideUpdateReceiverUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;

    private ModifyOrderFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyModule modifyModuleParam, ModifyOrderFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(modifyModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ModifyOrderViewModel.class, provideModifyOrderViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same dependency order as in the store subcomponent. The repository and the instance come
     * first, then the controller, preferences and use cases, and the view model last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModifyModule modifyModuleParam,
        final ModifyOrderFragment instanceParam) {
      this.modifyOrderRepositoryProvider = ModifyOrderRepository_Factory.create(mainComponentImpl.provideModifyOrderServiceProvider);
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.modifyOrderControllerProvider = ModifyOrderController_Factory.create(modifyOrderRepositoryProvider);
      this.providePreferencesHelperModifyProvider = ModifyModule_ProvidePreferencesHelperModifyFactory.create(modifyModuleParam, instanceProvider);
      this.orderRepositoryProvider = OrderRepository_Factory.create(mainComponentImpl.provideOrderServiceProvider);
      this.provideUpdateReceiverUseCaseProvider = ModifyModule_ProvideUpdateReceiverUseCaseFactory.create(modifyModuleParam, orderRepositoryProvider, instanceProvider);
      this.provideGetDateOrdersUseCaseProvider = ModifyModule_ProvideGetDateOrdersUseCaseFactory.create(modifyModuleParam, modifyOrderRepositoryProvider);
      this.provideModifyOrderViewModelProvider = ModifyModule_ProvideModifyOrderViewModelFactory.create(modifyModuleParam, modifyOrderControllerProvider, providePreferencesHelperModifyProvider, provideUpdateReceiverUseCaseProvider, provideGetDateOrdersUseCaseProvider);
    }

    @Override
    public void inject( ModifyOrderFragment instance) {
      injectModifyOrderFragment(instance);
    }

    private ModifyOrderFragment injectModifyOrderFragment(ModifyOrderFragment instance) {
      ModifyOrderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for ModifyOrderDatesFragment. Each create uses a new ModifyDatesModule.
  private static final class ModifyOrderDatesFragmentSubcomponentFactory implements ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyOrderDatesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent create( ModifyOrderDatesFragment instance) {
      // A null fragment is refused before the subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new ModifyOrderDatesFragmentSubcomponentImpl(mainComponentImpl, new ModifyDatesModule(), instance);
    }
  }

  // Providers for one ModifyOrderDatesFragment, resolved through ModifyDatesModule. The graph has
  // the same shape as in the other modify-order subcomponents.
  private static final class ModifyOrderDatesFragmentSubcomponentImpl implements ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModifyOrderDatesFragmentSubcomponentImpl modifyOrderDatesFragmentSubcomponentImpl = this;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<ModifyOrderDatesFragment> instanceProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperModifyProvider;

    private Provider<UpdateReceiverUseCase> provideUpdateReceiverUseCaseProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;

    private ModifyOrderDatesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyDatesModule modifyDatesModuleParam, ModifyOrderDatesFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(modifyDatesModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ModifyOrderViewModel.class, provideModifyOrderViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The field declarations above are in a different order from the assignments here. Only this
     * assignment order decides correctness: each provider must be set before it is passed on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModifyDatesModule modifyDatesModuleParam,
        final ModifyOrderDatesFragment instanceParam) {
      this.modifyOrderRepositoryProvider = ModifyOrderRepository_Factory.create(mainComponentImpl.provideModifyOrderServiceProvider);
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.modifyOrderControllerProvider = ModifyOrderController_Factory.create(modifyOrderRepositoryProvider);
      this.providePreferencesHelperModifyProvider = ModifyDatesModule_ProvidePreferencesHelperModifyFactory.create(modifyDatesModuleParam, instanceProvider);
      this.orderRepositoryProvider = OrderRepository_Factory.create(mainComponentImpl.provideOrderServiceProvider);
      this.provideUpdateReceiverUseCaseProvider = ModifyDatesModule_ProvideUpdateReceiverUseCaseFactory.create(modifyDatesModuleParam, orderRepositoryProvider, instanceProvider);
      this.provideGetDateOrdersUseCaseProvider = ModifyDatesModule_ProvideGetDateOrdersUseCaseFactory.create(modifyDatesModuleParam, modifyOrderRepositoryProvider);
      this.provideModifyOrderViewModelProvider = ModifyDatesModule_ProvideModifyOrderViewModelFactory.create(modifyDatesModuleParam, modifyOrderControllerProvider, providePreferencesHelperModifyProvider, provideUpdateReceiverUseCaseProvider, provideGetDateOrdersUseCaseProvider);
    }

    @Override
    public void inject( ModifyOrderDatesFragment instance) {
      injectModifyOrderDatesFragment(instance);
    }

    private ModifyOrderDatesFragment injectModifyOrderDatesFragment(ModifyOrderDatesFragment instance) {
      ModifyOrderDatesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for ModifyOrderAddressFragment. It is the only one here whose view model map
  // offers two classes, and it adds providers for the address-list and address-change simulation
  // use cases.
  private static final class ModifyOrderAddressFragmentSubcomponentImpl implements ModifyBuilder_BindModifyAddressOrderFragment.ModifyOrderAddressFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModifyOrderAddressFragmentSubcomponentImpl modifyOrderAddressFragmentSubcomponentImpl = this;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<ModifyOrderAddressFragment> instanceProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperModifyProvider;

    private Provider<UpdateReceiverUseCase> provideUpdateReceiverUseCaseProvider;

    private Provider<com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetAllAddressUseCase> provideGetAllAddressUseCaseProvider;

    private Provider<SimulateAddressChangeUseCase> provideSimulateAddressChangeUseCaseProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;

    private Provider<ViewModel> provideModifyOrderAddressViewModelProvider;

    /**
     * The parent reference is stored before initialize runs, because initialization reads the
     * parent's service providers through it.
     */
    private ModifyOrderAddressFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyAddressModule modifyAddressModuleParam, ModifyOrderAddressFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(modifyAddressModuleParam, instanceParam);

    }

    /**
     * The two keys must stay distinct. ImmutableMap.of throws IllegalArgumentException on a
     * duplicate key, which would surface on the first injection. Iteration follows the order the
     * entries are written, so ModifyOrderViewModel comes first.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ModifyOrderViewModel.class, provideModifyOrderViewModelProvider, ModifyOrderAddressViewModel.class, provideModifyOrderAddressViewModelProvider);
    }

    /**
     * Like the other subcomponents, this builds a fresh factory on each call. The view model
     * providers it wraps stay the same for the life of this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }
}
