package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.address.controller.AddressController_Factory;
import com.norvilio.pe.wong.address.repository.AddressRepository;
import com.norvilio.pe.wong.address.repository.AddressRepository_Factory;
import com.norvilio.pe.wong.address.repository.MapAddressRepository;
import com.norvilio.pe.wong.address.repository.MapAddressRepository_Factory;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.HeaderFragment;
import com.norvilio.pe.wong.dashboard.HeaderFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.controller.BannerController;
import com.norvilio.pe.wong.dashboard.controller.BannerController_Factory;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindHeaderFragment;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideAddProductsToCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideCartPreferencesUpdaterFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideCartViewModelFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideProductDetailViewModelFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideRecommendedViewModelFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideTrackAddProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideUpdateProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsToCampaignUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindHomeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository_Factory;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel_Factory;
import com.norvilio.pe.wong.dashboard.viewmodel.RecommendedProductsViewModel;
import com.norvilio.pe.wong.prime.controller.PrimeController;
import com.norvilio.pe.wong.prime.controller.PrimeController_Factory;
import com.norvilio.pe.wong.prime.di.PrimeModule;
import com.norvilio.pe.wong.prime.di.PrimeModule_ProvidePrimeViewModelFactory;
import com.norvilio.pe.wong.prime.repository.PrimeRepository;
import com.norvilio.pe.wong.prime.repository.PrimeRepository_Factory;
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController_Factory;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * This holds the HomeFragment and HeaderFragment subcomponents. Both read their service providers
 * from a shared MainComponentImpl and hand each fragment a ViewModelFactory.
 */
public final class DaggerMainComponent {
  private static final class HomeFragmentSubcomponentFactory implements HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private HomeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent create(HomeFragment instance) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // created.
      Preconditions.checkNotNull(instance);
      // Every HomeFragment gets fresh HomeModule, RecommendedModule, SuggestModule and PrimeModule
      // instances. Module state is therefore never shared between two fragments' subcomponents.
      return new HomeFragmentSubcomponentImpl(mainComponentImpl, new HomeModule(), new RecommendedModule(), new SuggestModule(), new PrimeModule(), instance);
    }
  }

  /**
   * This is the object graph for one HomeFragment. The service, cart repository, application and
   * DAO providers come from mainComponentImpl. Every repository, controller, use case and view
   * model provider is created once per instance in initialize.
   */
  private static final class HomeFragmentSubcomponentImpl implements HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;

    private Provider<CategoriesController> categoriesControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<AddressController> addressControllerProvider;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<ViewModel> provideRecommendedViewModelProvider;

    private Provider<ViewModel> provideProductDetailViewModelProvider;

    private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

    private Provider<AddProductsToCartUseCase> provideAddProductsToCartUseCaseProvider;

    private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

    private Provider<TrackAddProductsToCampaignUseCase> provideTrackAddProductsToCampaignUseCaseProvider;

    private Provider<TrackAddProductsUseCase> provideTrackAddProductsUseCaseProvider;

    private Provider<TrackRemoveProductsFromCampaignUseCase> provideTrackRemoveProductsFromCampaignUseCaseProvider;

    private Provider<UpdateProductsUseCase> provideUpdateProductsUseCaseProvider;

    private Provider<TrackRemoveProductsUseCase> provideTrackRemoveProductsUseCaseProvider;

    private Provider<ViewModel> provideCartViewModelProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<ViewModel> provideHomeViewModelProvider2;

    private Provider<PrimeRepository> primeRepositoryProvider;

    private Provider<PrimeController> primeControllerProvider;

    private Provider<ViewModel> providePrimeViewModelProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    /**
     * The modules are only passed to initialize and are not kept as fields. After construction,
     * they are reachable only through the factories that captured them.
     */
    private HomeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HomeModule homeModuleParam, RecommendedModule recommendedModuleParam,
        SuggestModule suggestModuleParam, PrimeModule primeModuleParam, HomeFragment homeFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;


      initialize(homeModuleParam, recommendedModuleParam, suggestModuleParam, primeModuleParam, homeFragmentParam);

    }

    /**
     * This maps seven ViewModel classes to providers. Only classes listed here can be resolved
     * through the ViewModelFactory given to HomeFragment.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider casts are needed because the fields are typed per class (for example
      // Provider<BannerViewModel>) or as dagger.internal.Provider, while the map value type is
      // javax.inject.Provider<ViewModel>. The expected size of 7 matches the seven put calls.
      // ImmutableMap's build rejects a repeated key, so adding a second entry for a class already
      // listed fails at injection time. A new map is built on every call.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(7).put(HomeViewModel.class, ((Provider) provideHomeViewModelProvider)).put(RecommendedProductsViewModel.class, ((Provider) provideRecommendedViewModelProvider)).put(ProductDetailViewModel.class, ((Provider) provideProductDetailViewModelProvider)).put(CartViewModel.class, ((Provider) provideCartViewModelProvider)).put(SuggestViewModel.class, ((Provider) provideHomeViewModelProvider2)).put(PrimeViewModel.class, ((Provider) providePrimeViewModelProvider)).put(BannerViewModel.class, ((Provider) bannerViewModelProvider)).build();
    }

    /**
     * A new ViewModelFactory wrapping a freshly built map is created on each call. The providers
     * inside it are the same fields each time.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeModule homeModuleParam,
        final RecommendedModule recommendedModuleParam, final SuggestModule suggestModuleParam,
        final PrimeModule primeModuleParam, final HomeFragment homeFragmentParam) {
      // Order matters here. Each create call stores the provider references it is given at that
      // moment, so a field must be assigned before any later line passes it on. For example, line
      // 210 reads homeRepositoryProvider from line 209; swapping the two would hand a null
      // provider to HomeController_Factory.
      this.homeRepositoryProvider = HomeRepository_Factory.create(mainComponentImpl.provideHomeServiceProvider);
      this.homeControllerProvider = HomeController_Factory.create(homeRepositoryProvider);
      this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(mainComponentImpl.provideCategoriesServiceProvider);
      this.categoriesControllerProvider = CategoriesController_Factory.create(categoriesRepositoryProvider);
      // The products repository needs both the products service and the promotional events
      // provider from the parent. Both must be available on mainComponentImpl before this
      // subcomponent is created.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      // The address controller combines two repositories, built from separate address and map
      // address services on lines 218 and 219.
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
      // This takes mainComponentImpl.providePreferencesProvider from the parent. The
      // RecommendedModule bindings below instead use providePreferencesHelperProvider from line
      // 226, so the two groups do not share a preferences provider.
      this.getProductsBySkuListUseCaseProvider = GetProductsBySkuListUseCase_Factory.create(myListRepositoryProvider, mainComponentImpl.providePreferencesProvider);
      // The home view model receives the parent cart repository twice: directly, and inside
      // cartControllerProvider from line 215. Both come from
      // mainComponentImpl.cartRepositoryProvider, so they draw from one source.
      this.provideHomeViewModelProvider = HomeModule_ProvideHomeViewModelFactory.create(homeModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, categoriesControllerProvider, productsControllerProvider, cartControllerProvider, checkoutControllerProvider, addressControllerProvider, mainComponentImpl.cartRepositoryProvider, bannerControllerProvider, getProductsBySkuListUseCaseProvider);
      // Built from the application provider. Lines 227 through 237 all share this one preferences
      // helper provider.
      this.providePreferencesHelperProvider = RecommendedModule_ProvidePreferencesHelperFactory.create(recommendedModuleParam, mainComponentImpl.applicationProvider);
      this.provideRecommendedViewModelProvider = RecommendedModule_ProvideRecommendedViewModelFactory.create(recommendedModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, cartControllerProvider, providePreferencesHelperProvider);
      this.provideProductDetailViewModelProvider = RecommendedModule_ProvideProductDetailViewModelFactory.create(recommendedModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider);
      // The add, remove and update use cases on lines 230, 231 and 235 all receive this updater
      // provider alongside the cart repository and preferences helper.
      this.provideCartPreferencesUpdaterProvider = RecommendedModule_ProvideCartPreferencesUpdaterFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideAddProductsToCartUseCaseProvider = RecommendedModule_ProvideAddProductsToCartUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideRemoveProductsFromCartUseCaseProvider = RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackAddProductsToCampaignUseCaseProvider = RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideTrackAddProductsUseCaseProvider = RecommendedModule_ProvideTrackAddProductsUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideTrackRemoveProductsFromCampaignUseCaseProvider = RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideUpdateProductsUseCaseProvider = RecommendedModule_ProvideUpdateProductsUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackRemoveProductsUseCaseProvider = RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      // The cart view model depends on eleven providers, eight of them set on lines 226 to 236 and
      // 224. Every one of those must be assigned before this line runs.
      this.provideCartViewModelProvider = RecommendedModule_ProvideCartViewModelFactory.create(recommendedModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider, provideAddProductsToCartUseCaseProvider, getProductsBySkuListUseCaseProvider, provideRemoveProductsFromCartUseCaseProvider, provideTrackAddProductsToCampaignUseCaseProvider, provideTrackAddProductsUseCaseProvider, provideTrackRemoveProductsFromCampaignUseCaseProvider, provideUpdateProductsUseCaseProvider, provideTrackRemoveProductsUseCaseProvider);
      this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider);
      // This provider is the one registered under SuggestViewModel.class on line 198, despite the
      // field name.
      this.provideHomeViewModelProvider2 = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
      this.primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);
      this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);
      // The Prime view model reuses checkoutControllerProvider from line 217, the same provider
      // given to the home view model on line 225.
      this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
      // BannerViewModel is built from its own factory, not from a module. This chain reuses
      // bannerControllerProvider from line 222, which the home view model also receives.
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(HomeFragment instance) {
      injectHomeFragment(instance);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Only the viewModelFactory member is set. The returned instance is the one passed in, and
      // inject ignores it.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class HeaderFragmentSubcomponentFactory implements BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private HeaderFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent create(HeaderFragment instance) {
      // A null fragment fails here, before the subcomponent and its banner chain are built.
      Preconditions.checkNotNull(instance);
      return new HeaderFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * This is the graph for one HeaderFragment. Its map holds only BannerViewModel, so this
   * fragment's factory can resolve no other view model class.
   */
  private static final class HeaderFragmentSubcomponentImpl implements BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final HeaderFragmentSubcomponentImpl headerFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    /**
     * The fragment parameter is only forwarded to initialize. The subcomponent keeps just the
     * parent component reference.
     */
    private HeaderFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HeaderFragment headerFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;


      initialize(headerFragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This is a single-entry map built with ImmutableMap.of. A new map and factory are created
      // on every injection.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, ((Provider) bannerViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HeaderFragment headerFragmentParam) {
      // This banner chain is separate from the one in HomeFragmentSubcomponentImpl. Header and
      // home fragments each get their own repository, controller and view model providers over the
      // same parent banner service.
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(HeaderFragment instance) {
      injectHeaderFragment(instance);
    }

    private HeaderFragment injectHeaderFragment(HeaderFragment instance) {
      // Only viewModelFactory is injected. The returned instance is unused by inject.
      HeaderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
