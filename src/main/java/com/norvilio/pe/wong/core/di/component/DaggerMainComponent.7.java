package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.address.MyAddressFragment;
import com.norvilio.pe.wong.address.MyAddressFragment_MembersInjector;
import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.address.controller.AddressController_Factory;
import com.norvilio.pe.wong.address.di.AddressBuilder_BingMyaddressFragment;
import com.norvilio.pe.wong.address.di.AddressModule;
import com.norvilio.pe.wong.address.di.AddressModule_ProvideAddressViewModelFactory;
import com.norvilio.pe.wong.address.di.AddressModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.address.repository.AddressRepository;
import com.norvilio.pe.wong.address.repository.AddressRepository_Factory;
import com.norvilio.pe.wong.address.repository.MapAddressRepository;
import com.norvilio.pe.wong.address.repository.MapAddressRepository_Factory;
import com.norvilio.pe.wong.address.usecase.GetAllAddressUseCase;
import com.norvilio.pe.wong.address.usecase.GetAllAddressUseCase_Factory;
import com.norvilio.pe.wong.address.viewmodel.AddressViewModel;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindMultipleDeleteFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideAddProductsToCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideCartPreferencesUpdaterFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideCartViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideRemoveProductsFromCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideTrackAddProductsToCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideTrackAddProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideTrackRemoveProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideUpdateProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsToCampaignUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyStoresOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListModule;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListsBuilder_BindMyListsFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindMultipleSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchModule;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchModule_ProvideViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository;
import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.google.common.collect.ImmutableMap;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the per-fragment subcomponents. Each one is bound to a single MainComponentImpl and reads
 * that component's shared providers, so none can be built without it.
 */
public final class DaggerMainComponent {
  /**
   * Builds the subcomponent for one MyListsFragment.
   */
  private static final class MyListsFragmentSubcomponentFactory implements MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MyListsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * A null fragment is rejected before any wiring happens. Every call gets fresh MyListModule
     * and SuggestModule objects, so module state is never shared between two fragments.
     */
    @Override
    public MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent create(MyListsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyListsFragmentSubcomponentImpl(mainComponentImpl, new MyListModule(), new SuggestModule(), instance);
    }
  }

  /**
   * Wiring for one MyAddressFragment. All providers are set once in the constructor and read on
   * every inject.
   */
  private static final class MyAddressFragmentSubcomponentImpl implements AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent {
    private Provider<AddressController> addressControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<ViewModel> provideAddressViewModelProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private final MyAddressFragmentSubcomponentImpl myAddressFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    /**
     * initialize runs inside the constructor so that no provider field is still null when inject
     * is first called.
     */
    private MyAddressFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AddressModule addressModuleParam, MyAddressFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(addressModuleParam, instanceParam);
    }

    /**
     * This map has one entry, so the factory built from it knows only AddressViewModel. Guava's
     * ImmutableMap rejects null values, so this throws if it runs before initialize has set
     * provideAddressViewModelProvider.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AddressViewModel.class, provideAddressViewModelProvider);
    }

    /**
     * A new factory and a new map are made on every call, and nothing is cached between
     * injections.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each create call captures the provider object it is given at that
     * moment, so a provider must be assigned before any line that passes it on. Moving the
     * controller line above the repository lines would hand the controller null providers.
     */
    private void initialize(final AddressModule addressModuleParam,
        final MyAddressFragment instanceParam) {
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      // The same addressRepositoryProvider feeds both this controller and the use case below.
      // Nothing here caches what it returns, so each may get its own repository instance.
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      // Preferences here come from the application provider, so they are not tied to this
      // fragment.
      this.providePreferencesHelperProvider = AddressModule_ProvidePreferencesHelperFactory.create(addressModuleParam, mainComponentImpl.applicationProvider);
      this.getAllAddressUseCaseProvider = GetAllAddressUseCase_Factory.create(addressRepositoryProvider, providePreferencesHelperProvider);
      // The view model captures every provider above, so this must stay the last assignment.
      this.provideAddressViewModelProvider = AddressModule_ProvideAddressViewModelFactory.create(addressModuleParam, mainComponentImpl.applicationProvider, addressControllerProvider, getAllAddressUseCaseProvider);
    }

    @Override
    public void inject(MyAddressFragment instance) {
      injectMyAddressFragment(instance);
    }

    /**
     * Only the view model factory is injected. The fragment receives the factory, not a ViewModel,
     * and asks it for AddressViewModel.
     */
    private MyAddressFragment injectMyAddressFragment(MyAddressFragment instance) {
      MyAddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class MyAddressFragmentSubcomponentFactory implements AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MyAddressFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * A null fragment is rejected, and each call gets a new AddressModule.
     */
    @Override
    public AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent create(MyAddressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyAddressFragmentSubcomponentImpl(mainComponentImpl, new AddressModule(), instance);
    }
  }

  /**
   * Wiring for one MultipleSearchFragment. The same rules apply as for the address subcomponent:
   * providers are set once in the constructor, in dependency order.
   */
  private static final class MultipleSearchFragmentSubcomponentImpl implements SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent {
    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ViewModel> provideViewModelProvider;

    private Provider<SearchController> searchControllerProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private final MultipleSearchFragmentSubcomponentImpl multipleSearchFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private MultipleSearchFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SearchModule searchModuleParam, MultipleSearchFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(searchModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The factory built from this map knows only SearchViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchViewModel.class, provideViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SearchModule searchModuleParam,
        final MultipleSearchFragment instanceParam) {
      // This uses provideSearchServiceProvider2, not the provideSearchServiceProvider field that
      // MyListRepository reads in the cart subcomponent.
      this.searchRepositoryProvider = SearchRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider2);
      this.searchControllerProvider = SearchController_Factory.create(searchRepositoryProvider);
      // Product lookups need both the products service and the promotional events source from the
      // main component.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      // This must follow both controller providers, which it captures.
      this.provideViewModelProvider = SearchModule_ProvideViewModelFactory.create(searchModuleParam, mainComponentImpl.applicationProvider, searchControllerProvider, productsControllerProvider);
    }

    @Override
    public void inject(MultipleSearchFragment instance) {
      injectMultipleSearchFragment(instance);
    }

    private MultipleSearchFragment injectMultipleSearchFragment(MultipleSearchFragment instance) {
      MultipleSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class MultipleSearchFragmentSubcomponentFactory implements SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MultipleSearchFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * A null fragment is rejected, and each call gets a new SearchModule.
     */
    @Override
    public SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent create(MultipleSearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MultipleSearchFragmentSubcomponentImpl(mainComponentImpl, new SearchModule(), instance);
    }
  }

  /**
   * Wiring for one MultipleDeleteFragment. Unlike the other subcomponents, it keeps the fragment
   * itself in instanceProvider, so the fragment stays reachable for as long as this object is.
   */
  private static final class MultipleDeleteFragmentSubcomponentImpl implements CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent {
    private Provider<CartController> cartControllerProvider;

    private Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

    private Provider<MultipleDeleteFragment> instanceProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<AddProductsToCartUseCase> provideAddProductsToCartUseCaseProvider;

    private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

    private Provider<ViewModel> provideCartViewModelProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

    private Provider<TrackAddProductsToCampaignUseCase> provideTrackAddProductsToCampaignUseCaseProvider;

    private Provider<TrackAddProductsUseCase> provideTrackAddProductsUseCaseProvider;

    private Provider<TrackRemoveProductsFromCampaignUseCase> provideTrackRemoveProductsFromCampaignUseCaseProvider;

    private Provider<TrackRemoveProductsUseCase> provideTrackRemoveProductsUseCaseProvider;

    private Provider<UpdateProductsUseCase> provideUpdateProductsUseCaseProvider;

    private final MultipleDeleteFragmentSubcomponentImpl multipleDeleteFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private MultipleDeleteFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        MultipleDeleteModule multipleDeleteModuleParam, MultipleDeleteFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(multipleDeleteModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(CartViewModel.class, provideCartViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MultipleDeleteModule multipleDeleteModuleParam,
        final MultipleDeleteFragment instanceParam) {
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      // This must come before the preferences helper, which is built from this fragment instance
      // and not from the application. The factory's null check already guarantees that
      // instanceParam is not null here.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.providePreferencesHelperProvider = MultipleDeleteModule_ProvidePreferencesHelperFactory.create(multipleDeleteModuleParam, instanceProvider);
      // Every cart use case below shares this preferences helper provider and this updater
      // provider, so both must be assigned before them.
      this.provideCartPreferencesUpdaterProvider = MultipleDeleteModule_ProvideCartPreferencesUpdaterFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      // cartRepositoryProvider belongs to the main component. The controller, the three cart use
      // cases and the view model all read from that one provider.
      this.provideAddProductsToCartUseCaseProvider = MultipleDeleteModule_ProvideAddProductsToCartUseCaseFactory.create(multipleDeleteModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      // This uses provideSearchServiceProvider. The search subcomponent uses
      // provideSearchServiceProvider2, a different field, and the two are not interchangeable.
      this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
      this.getProductsBySkuListUseCaseProvider = GetProductsBySkuListUseCase_Factory.create(myListRepositoryProvider, mainComponentImpl.providePreferencesProvider);
      this.provideRemoveProductsFromCartUseCaseProvider = MultipleDeleteModule_ProvideRemoveProductsFromCartUseCaseFactory.create(multipleDeleteModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackAddProductsToCampaignUseCaseProvider = MultipleDeleteModule_ProvideTrackAddProductsToCampaignUseCaseFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      this.provideTrackAddProductsUseCaseProvider = MultipleDeleteModule_ProvideTrackAddProductsUseCaseFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      this.provideTrackRemoveProductsFromCampaignUseCaseProvider = MultipleDeleteModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      this.provideUpdateProductsUseCaseProvider = MultipleDeleteModule_ProvideUpdateProductsUseCaseFactory.create(multipleDeleteModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackRemoveProductsUseCaseProvider = MultipleDeleteModule_ProvideTrackRemoveProductsUseCaseFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      // This is assigned last because it captures the eleven providers above. The arguments are
      // positional and must follow the factory's parameter order.
      this.provideCartViewModelProvider = MultipleDeleteModule_ProvideCartViewModelFactory.create(multipleDeleteModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider, provideAddProductsToCartUseCaseProvider, getProductsBySkuListUseCaseProvider, provideRemoveProductsFromCartUseCaseProvider, provideTrackAddProductsToCampaignUseCaseProvider, provideTrackAddProductsUseCaseProvider, provideTrackRemoveProductsFromCampaignUseCaseProvider, provideUpdateProductsUseCaseProvider, provideTrackRemoveProductsUseCaseProvider);
    }

    @Override
    public void inject(MultipleDeleteFragment instance) {
      injectMultipleDeleteFragment(instance);
    }

    /**
     * Only the view model factory is injected, and that factory knows only CartViewModel.
     */
    private MultipleDeleteFragment injectMultipleDeleteFragment(MultipleDeleteFragment instance) {
      MultipleDeleteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class MultipleDeleteFragmentSubcomponentFactory implements CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MultipleDeleteFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * A null fragment is rejected, and each call gets a new MultipleDeleteModule.
     */
    @Override
    public CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent create(MultipleDeleteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MultipleDeleteFragmentSubcomponentImpl(mainComponentImpl, new MultipleDeleteModule(), instance);
    }
  }

  private static final class ModifyOrderStoreFragmentSubcomponentImpl implements ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent {
    private Provider<ModifyOrderStoreFragment> instanceProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;
  }
}
