package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.address.repository.AddressRepository;
import com.norvilio.pe.wong.address.repository.MapAddressRepository;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.FavoritesHallwaysFragment;
import com.norvilio.pe.wong.dashboard.FavoritesHallwaysFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.HallwaysFragment;
import com.norvilio.pe.wong.dashboard.HallwaysFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.HeaderFragment;
import com.norvilio.pe.wong.dashboard.controller.BannerController;
import com.norvilio.pe.wong.dashboard.controller.BannerController_Factory;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindHallwaysFragment;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindHeaderFragment;
import com.norvilio.pe.wong.dashboard.di.FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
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
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindEventFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel_Factory;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventMapFragment;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventRatesFragment;
import com.norvilio.pe.wong.expo.di.module.EventModule;
import com.norvilio.pe.wong.expo.di.module.EventModule_ProvideEventMapViewModelFactory;
import com.norvilio.pe.wong.expo.map.EventMapFragment;
import com.norvilio.pe.wong.expo.map.EventMapFragment_MembersInjector;
import com.norvilio.pe.wong.expo.map.EventMapViewModel;
import com.norvilio.pe.wong.expo.rates.EventRatesFragment;
import com.norvilio.pe.wong.expo.rates.EventRatesFragment_MembersInjector;
import com.norvilio.pe.wong.expo.repository.EventMapRepository;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController_Factory;
import com.norvilio.pe.wong.expo.repository.EventMapRepository_Factory;
import com.norvilio.pe.wong.onboarding.FavoriteCategoriesFragment;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindFavoriteCategoriesFragment;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Suppresses the unchecked and raw-type warnings from the raw `(Provider)` casts, which widen a
 * provider of one view model type into the `Provider<ViewModel>` the factory map expects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMainComponent {
  // Creates one `HeaderFragmentSubcomponentImpl` per fragment instance. It keeps the main
  // component so that child subcomponents can reach its shared providers.
  private static final class HeaderFragmentSubcomponentFactory implements BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private HeaderFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent create(HeaderFragment instance) {
      // Rejects a null fragment when the subcomponent is created, so the failure is a
      // `NullPointerException` here rather than a later failure inside `inject`.
      Preconditions.checkNotNull(instance);
      return new HeaderFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  // Creates one `HallwaysFragmentSubcomponentImpl` per fragment instance and fails fast on a null
  // fragment.
  private static final class HallwaysFragmentSubcomponentFactory implements BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private HallwaysFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent create(
        HallwaysFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HallwaysFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  // Supplies `HallwaysFragment` with a view model factory that can create only `BannerViewModel`.
  // Asking that factory for any other class finds no entry in its map.
  private static final class HallwaysFragmentSubcomponentImpl implements BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final HallwaysFragmentSubcomponentImpl hallwaysFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    /**
     * Runs `initialize` in the constructor so that all providers are set before `inject` can be
     * called.
     */
    private HallwaysFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HallwaysFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    /**
     * Builds the class-to-provider map passed to `ViewModelFactory`. `ImmutableMap.of` rejects
     * null values, so this must not run before `initialize` has set `bannerViewModelProvider`. The
     * raw cast is needed because `Provider<BannerViewModel>` is not a subtype of
     * `javax.inject.Provider<ViewModel>`.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, (Provider) bannerViewModelProvider);
    }

    /**
     * Each call creates a new factory over a fresh map. Every injection therefore gets its own
     * factory, but the providers inside it are shared for the lifetime of this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order matters: each factory captures the provider made on the line before it. Moving a
     * line up would hand the next factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HallwaysFragment instanceParam) {
      // These providers are not wrapped for caching in this class. Each fragment subcomponent
      // builds its own chain on top of the banner service provider shared from the main component.
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(HallwaysFragment instance) {
      injectHallwaysFragment(instance);
    }

    /**
     * Returns the same instance it was given. `inject` ignores the result.
     */
    private HallwaysFragment injectHallwaysFragment(HallwaysFragment instance) {
      HallwaysFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class FavoritesHallwaysFragmentSubcomponentFactory implements FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private FavoritesHallwaysFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent create(
        FavoritesHallwaysFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoritesHallwaysFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  // Uses the same banner wiring as the hallways subcomponent: repository, then controller, then
  // view model. The only difference is the fragment type it injects.
  private static final class FavoritesHallwaysFragmentSubcomponentImpl implements FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final FavoritesHallwaysFragmentSubcomponentImpl favoritesHallwaysFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private FavoritesHallwaysFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        FavoritesHallwaysFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    /**
     * `ImmutableMap.of` throws on a null value, so `bannerViewModelProvider` must be set before
     * this runs.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, (Provider) bannerViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The factory on each line depends on the provider created on the line above it, so the order
     * must stay as it is.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FavoritesHallwaysFragment instanceParam) {
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(FavoritesHallwaysFragment instance) {
      injectFavoritesHallwaysFragment(instance);
    }

    private FavoritesHallwaysFragment injectFavoritesHallwaysFragment(
        FavoritesHallwaysFragment instance) {
      FavoritesHallwaysFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class FavoriteCategoriesFragmentSubcomponentFactory implements OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private FavoriteCategoriesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent create(
        FavoriteCategoriesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoriteCategoriesFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  // This subcomponent holds no providers and the constructor does not call `initialize`. Injection
  // sets no fields on the fragment, and the fragment passed to `create` is not stored.
  private static final class FavoriteCategoriesFragmentSubcomponentImpl implements OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final FavoriteCategoriesFragmentSubcomponentImpl favoriteCategoriesFragmentSubcomponentImpl = this;

    private FavoriteCategoriesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        FavoriteCategoriesFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(FavoriteCategoriesFragment instance) {
    }
  }

  private static final class EventRatesFragmentSubcomponentFactory implements EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EventRatesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent create(
        EventRatesFragment instance) {
      Preconditions.checkNotNull(instance);
      // Creates a new `EventModule` on each call, so every rates fragment subcomponent gets its
      // own module instance.
      return new EventRatesFragmentSubcomponentImpl(mainComponentImpl, new EventModule(), instance);
    }
  }

  // Supplies `EventRatesFragment` with a view model factory keyed by `EventMapViewModel.class`.
  // The rates screen therefore resolves the same view model type as the map screen.
  private static final class EventRatesFragmentSubcomponentImpl implements EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EventRatesFragmentSubcomponentImpl eventRatesFragmentSubcomponentImpl = this;

    private Provider<EventMapRepository> eventMapRepositoryProvider;

    private Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<ViewModel> provideEventMapViewModelProvider;

    private EventRatesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EventModule eventModuleParam, EventRatesFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(eventModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The value is a `Provider<ViewModel>` because the module method returns `ViewModel`. The
      // map key, not the provider type, decides which class this entry answers for.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EventMapViewModel.class, (Provider) provideEventMapViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order: event repository, then its controller, then the cart controller, then the view model
     * provider. The last step reads every provider set before it, so none of the earlier steps can
     * move below it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventModule eventModuleParam,
        final EventRatesFragment instanceParam) {
      this.eventMapRepositoryProvider = EventMapRepository_Factory.create(mainComponentImpl.provideEventServiceProvider);
      this.eventMapRepositoryControllerProvider = EventMapRepositoryController_Factory.create(eventMapRepositoryProvider);
      // The cart controller provider is local to this subcomponent, but it is built on the main
      // component's `cartRepositoryProvider`.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      // Passes the module instance from `create` together with the application provider. The view
      // model is produced by `EventModule` rather than by a view model factory class.
      this.provideEventMapViewModelProvider = EventModule_ProvideEventMapViewModelFactory.create(eventModuleParam, mainComponentImpl.applicationProvider, eventMapRepositoryControllerProvider, cartControllerProvider);
    }

    @Override
    public void inject(EventRatesFragment instance) {
      injectEventRatesFragment(instance);
    }

    private EventRatesFragment injectEventRatesFragment(EventRatesFragment instance) {
      EventRatesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class EventMapFragmentSubcomponentFactory implements EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EventMapFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent create(
        EventMapFragment instance) {
      Preconditions.checkNotNull(instance);
      // Like the rates factory, this creates a new `EventModule` on each call.
      return new EventMapFragmentSubcomponentImpl(mainComponentImpl, new EventModule(), instance);
    }
  }

  // The wiring is identical to `EventRatesFragmentSubcomponentImpl`. A change to the provider
  // chain in one should be made in the other as well, or the two screens will build
  // `EventMapViewModel` differently.
  private static final class EventMapFragmentSubcomponentImpl implements EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EventMapFragmentSubcomponentImpl eventMapFragmentSubcomponentImpl = this;

    private Provider<EventMapRepository> eventMapRepositoryProvider;

    private Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<ViewModel> provideEventMapViewModelProvider;

    private EventMapFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EventModule eventModuleParam, EventMapFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(eventModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EventMapViewModel.class, (Provider) provideEventMapViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventModule eventModuleParam,
        final EventMapFragment instanceParam) {
      // The repository provider must exist before the controller provider that wraps it, and both
      // must exist before line 365 reads them.
      this.eventMapRepositoryProvider = EventMapRepository_Factory.create(mainComponentImpl.provideEventServiceProvider);
      this.eventMapRepositoryControllerProvider = EventMapRepositoryController_Factory.create(eventMapRepositoryProvider);
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.provideEventMapViewModelProvider = EventModule_ProvideEventMapViewModelFactory.create(eventModuleParam, mainComponentImpl.applicationProvider, eventMapRepositoryControllerProvider, cartControllerProvider);
    }

    @Override
    public void inject(EventMapFragment instance) {
      injectEventMapFragment(instance);
    }

    private EventMapFragment injectEventMapFragment(EventMapFragment instance) {
      EventMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Holds providers for the home, banner, categories, products, cart, checkout, address,
  // suggest-search and list bindings used by `EventFragment`. Several of them are
  // `Provider<ViewModel>` entries supplied by modules.
  private static final class EventFragmentSubcomponentImpl implements HomeBuilder_BindEventFragment.EventFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EventFragmentSubcomponentImpl eventFragmentSubcomponentImpl = this;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;

    private Provider<CategoriesController> categoriesControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

    private Provider<AddressController> addressControllerProvider;

    private Provider<ViewModel> provideRecommendedViewModelProvider;

    /**
     * Both this field and `provideHomeViewModelProvider` are typed `Provider<ViewModel>`. The
     * suffix is all that keeps the two fields apart, so do not rename either one into the other.
     */
    private Provider<ViewModel> provideHomeViewModelProvider2;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<UpdateProductsUseCase> provideUpdateProductsUseCaseProvider;

    private Provider<AddProductsToCartUseCase> provideAddProductsToCartUseCaseProvider;

    private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

    private Provider<TrackAddProductsUseCase> provideTrackAddProductsUseCaseProvider;

    private Provider<TrackAddProductsToCampaignUseCase> provideTrackAddProductsToCampaignUseCaseProvider;

    private Provider<TrackRemoveProductsUseCase> provideTrackRemoveProductsUseCaseProvider;

    private Provider<TrackRemoveProductsFromCampaignUseCase> provideTrackRemoveProductsFromCampaignUseCaseProvider;

    private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

    private Provider<ViewModel> provideCartViewModelProvider;

    private Provider<ViewModel> provideProductDetailViewModelProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

    /**
     * Takes the three module instances along with the fragment and passes all of them to
     * `initialize` before the constructor returns.
     */
    private EventFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HomeModule homeModuleParam, RecommendedModule recommendedModuleParam,
        SuggestModule suggestModuleParam, EventFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(homeModuleParam, recommendedModuleParam, suggestModuleParam, instanceParam);

    }
  }

}
