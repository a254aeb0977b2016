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
import com.norvilio.pe.wong.dashboard.controller.BannerController;
import com.norvilio.pe.wong.dashboard.controller.BannerController_Factory;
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
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindEventFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository_Factory;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel_Factory;
import com.norvilio.pe.wong.dashboard.viewmodel.RecommendedProductsViewModel;
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment;
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment_MembersInjector;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventAgendaFragment;
import com.norvilio.pe.wong.expo.di.module.EventModule;
import com.norvilio.pe.wong.expo.di.module.EventModule_ProvideEventMapViewModelFactory;
import com.norvilio.pe.wong.expo.map.EventMapViewModel;
import com.norvilio.pe.wong.expo.repository.EventMapRepository;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController_Factory;
import com.norvilio.pe.wong.expo.repository.EventMapRepository_Factory;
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

public final class DaggerMainComponent {
  /**
   * This holds the object graph for one EventFragment. Every provider field is assigned exactly
   * once, from the constructor through initialize, and is then only read.
   */
  private static final class EventFragmentSubcomponentImpl implements HomeBuilder_BindEventFragment.EventFragmentSubcomponent {
    private Provider<AddressController> addressControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<CategoriesController> categoriesControllerProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

    private Provider<AddProductsToCartUseCase> provideAddProductsToCartUseCaseProvider;

    private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

    private Provider<ViewModel> provideCartViewModelProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<ViewModel> provideHomeViewModelProvider2;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<ViewModel> provideProductDetailViewModelProvider;

    private Provider<ViewModel> provideRecommendedViewModelProvider;

    private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

    private Provider<TrackAddProductsToCampaignUseCase> provideTrackAddProductsToCampaignUseCaseProvider;

    private Provider<TrackAddProductsUseCase> provideTrackAddProductsUseCaseProvider;

    private Provider<TrackRemoveProductsFromCampaignUseCase> provideTrackRemoveProductsFromCampaignUseCaseProvider;

    private Provider<TrackRemoveProductsUseCase> provideTrackRemoveProductsUseCaseProvider;

    private Provider<UpdateProductsUseCase> provideUpdateProductsUseCaseProvider;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private final MainComponentImpl mainComponentImpl;

    private EventFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HomeModule homeModuleParam, RecommendedModule recommendedModuleParam,
        SuggestModule suggestModuleParam, EventFragment eventFragmentParam) {
      // The parent component must be stored before initialize runs, because every provider built
      // there reads its services from mainComponentImpl; swapping these two lines would throw a
      // NullPointerException on the first parent field read.
      this.mainComponentImpl = mainComponentImpl;
      initialize(homeModuleParam, recommendedModuleParam, suggestModuleParam, eventFragmentParam);

    }

    /**
     * A new ViewModelFactory and a new map are built on every call, so each injected fragment gets
     * its own factory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    // The banner and promotional events providers are typed to their concrete view models,
    // so they are widened through a raw cast to fit the map's value type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Seven entries are added, one per view model class. The expected size is only a capacity
      // hint, but build() throws IllegalArgumentException if the same class key is put twice, so a
      // new view model must use a key that is not already present.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(7).put(HomeViewModel.class, provideHomeViewModelProvider).put(RecommendedProductsViewModel.class, provideRecommendedViewModelProvider).put(ProductDetailViewModel.class, provideProductDetailViewModelProvider).put(CartViewModel.class, provideCartViewModelProvider).put(SuggestViewModel.class, provideHomeViewModelProvider2).put(BannerViewModel.class, (javax.inject.Provider) bannerViewModelProvider).put(PromotionalEventsViewModel.class, (javax.inject.Provider) promotionalEventsViewModelProvider).build();
    }

    /**
     * Order matters throughout this method: each create call captures the provider reference it is
     * handed at that moment. A field that is read before the line assigning it would be captured
     * as null, and the failure would only surface later, when the dependent object is requested.
     */
    private void initialize(final HomeModule homeModuleParam,
        final RecommendedModule recommendedModuleParam, final SuggestModule suggestModuleParam,
        final EventFragment eventFragmentParam) {
      // The inner assignment stores the repository provider in its own field and passes the same
      // reference to the controller factory in one step. The same pattern is used for the
      // categories, products, checkout, banner, my-list and suggest-search repositories below.
      this.homeControllerProvider = HomeController_Factory.create(this.homeRepositoryProvider = HomeRepository_Factory.create(mainComponentImpl.provideHomeServiceProvider));
      this.categoriesControllerProvider = CategoriesController_Factory.create(this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(mainComponentImpl.provideCategoriesServiceProvider));
      this.productsControllerProvider = ProductsController_Factory.create(this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider));
      // The controller is new to this subcomponent, but the cart repository provider comes from
      // the parent, so every subcomponent reaches the same parent-held cart repository provider.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider));
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      this.bannerControllerProvider = BannerController_Factory.create(this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider));
      this.getProductsBySkuListUseCaseProvider = GetProductsBySkuListUseCase_Factory.create(this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider), mainComponentImpl.providePreferencesProvider);
      // homeControllerProvider, categoriesControllerProvider, productsControllerProvider,
      // cartControllerProvider, checkoutControllerProvider, addressControllerProvider,
      // bannerControllerProvider and getProductsBySkuListUseCaseProvider all have to be assigned
      // above this line. No caching wrapper is applied to any provider here, so each get on them
      // is not memoised by this subcomponent.
      this.provideHomeViewModelProvider = HomeModule_ProvideHomeViewModelFactory.create(homeModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, categoriesControllerProvider, productsControllerProvider, cartControllerProvider, checkoutControllerProvider, addressControllerProvider, mainComponentImpl.cartRepositoryProvider, bannerControllerProvider, getProductsBySkuListUseCaseProvider);
      // The preferences helper is created before the recommended, product detail and cart view
      // models and the cart use cases, because all of them take this provider.
      this.providePreferencesHelperProvider = RecommendedModule_ProvidePreferencesHelperFactory.create(recommendedModuleParam, mainComponentImpl.applicationProvider);
      this.provideRecommendedViewModelProvider = RecommendedModule_ProvideRecommendedViewModelFactory.create(recommendedModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, cartControllerProvider, providePreferencesHelperProvider);
      this.provideProductDetailViewModelProvider = RecommendedModule_ProvideProductDetailViewModelFactory.create(recommendedModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider);
      // The cart preferences updater must exist before the add, remove and update use cases that
      // take it on the following lines.
      this.provideCartPreferencesUpdaterProvider = RecommendedModule_ProvideCartPreferencesUpdaterFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideAddProductsToCartUseCaseProvider = RecommendedModule_ProvideAddProductsToCartUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideRemoveProductsFromCartUseCaseProvider = RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackAddProductsToCampaignUseCaseProvider = RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideTrackAddProductsUseCaseProvider = RecommendedModule_ProvideTrackAddProductsUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideTrackRemoveProductsFromCampaignUseCaseProvider = RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideUpdateProductsUseCaseProvider = RecommendedModule_ProvideUpdateProductsUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackRemoveProductsUseCaseProvider = RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      // This is the widest dependency set in the graph. Every use case provider passed in must
      // already be assigned above, including getProductsBySkuListUseCaseProvider, which is also
      // shared with the home view model.
      this.provideCartViewModelProvider = RecommendedModule_ProvideCartViewModelFactory.create(recommendedModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider, provideAddProductsToCartUseCaseProvider, getProductsBySkuListUseCaseProvider, provideRemoveProductsFromCartUseCaseProvider, provideTrackAddProductsToCampaignUseCaseProvider, provideTrackAddProductsUseCaseProvider, provideTrackRemoveProductsFromCampaignUseCaseProvider, provideUpdateProductsUseCaseProvider, provideTrackRemoveProductsUseCaseProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider));
      // Despite its name, this provider comes from SuggestModule, and the view model map registers
      // it under SuggestViewModel.class.
      this.provideHomeViewModelProvider2 = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
      this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
    }

    @Override
    public void inject(EventFragment eventFragment) {
      injectEventFragment(eventFragment);
    }

    private EventFragment injectEventFragment(EventFragment instance) {
      // This only sets the fragment's view model factory. It must run before the fragment asks
      // that factory for any view model listed in the map.
      EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class EventFragmentSubcomponentFactory implements HomeBuilder_BindEventFragment.EventFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EventFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public HomeBuilder_BindEventFragment.EventFragmentSubcomponent create(EventFragment eventFragment) {
      // A null fragment fails here with a NullPointerException before any graph is built.
      Preconditions.checkNotNull(eventFragment);
      // Fresh module instances are created for every subcomponent, so no module state is shared
      // between two EventFragment graphs.
      return new EventFragmentSubcomponentImpl(mainComponentImpl, new HomeModule(), new RecommendedModule(), new SuggestModule(), eventFragment);
    }
  }

  /**
   * This holds the object graph for one EventAgendaFragment. It exposes a single view model, and
   * only EventMapViewModel.class can be resolved through its factory.
   */
  private static final class EventAgendaFragmentSubcomponentImpl implements EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent {
    private Provider<CartController> cartControllerProvider;

    private Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider;

    private Provider<EventMapRepository> eventMapRepositoryProvider;

    private Provider<ViewModel> provideEventMapViewModelProvider;

    private final EventAgendaFragmentSubcomponentImpl eventAgendaFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private EventAgendaFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EventModule eventModuleParam, EventAgendaFragment eventAgendaFragmentParam) {
      // As in the EventFragment graph, this assignment has to come before initialize, which reads
      // the event service, application and cart repository providers from the parent.
      this.mainComponentImpl = mainComponentImpl;
      initialize(eventModuleParam, eventAgendaFragmentParam);

    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This map holds one entry. Requesting any other view model class through this factory will
      // not find a provider in it.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EventMapViewModel.class, provideEventMapViewModelProvider);
    }

    private void initialize(final EventModule eventModuleParam,
        final EventAgendaFragment eventAgendaFragmentParam) {
      // The repository provider is stored and passed to the controller factory in the same
      // expression. The controller factory captures it, so this line must stay before the view
      // model provider on line 278.
      this.eventMapRepositoryControllerProvider = EventMapRepositoryController_Factory.create(this.eventMapRepositoryProvider = EventMapRepository_Factory.create(mainComponentImpl.provideEventServiceProvider));
      // This builds a separate cart controller provider from the one in the EventFragment graph,
      // backed by the same parent cart repository provider.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.provideEventMapViewModelProvider = EventModule_ProvideEventMapViewModelFactory.create(eventModuleParam, mainComponentImpl.applicationProvider, eventMapRepositoryControllerProvider, cartControllerProvider);
    }

    @Override
    public void inject(EventAgendaFragment eventAgendaFragment) {
      injectEventAgendaFragment(eventAgendaFragment);
    }

    private EventAgendaFragment injectEventAgendaFragment(EventAgendaFragment instance) {
      EventAgendaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class EventAgendaFragmentSubcomponentFactory implements EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EventAgendaFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent create(EventAgendaFragment eventAgendaFragment) {
      // A null agenda fragment fails here with a NullPointerException, and no subcomponent is
      // created.
      Preconditions.checkNotNull(eventAgendaFragment);
      // A new EventModule is created per call, so every agenda fragment graph gets its own module
      // instance.
      return new EventAgendaFragmentSubcomponentImpl(mainComponentImpl, new EventModule(), eventAgendaFragment);
    }
  }
}
