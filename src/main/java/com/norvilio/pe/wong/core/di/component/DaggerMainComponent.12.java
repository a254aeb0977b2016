package com.norvilio.pe.wong.core.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.address.repository.AddressRepository;
import com.norvilio.pe.wong.core.MainApplication;
import com.norvilio.pe.wong.core.database.dao.WordDao;
import com.norvilio.pe.wong.core.database.di.DatabaseModule;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.dashboard.MainActivity;
import com.norvilio.pe.wong.dashboard.MainActivity_MembersInjector;
import com.norvilio.pe.wong.dashboard.controller.BannerController;
import com.norvilio.pe.wong.dashboard.di.DashboardBuilder_BindMainActivity;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.WalletBuilder_Companion_ProvideWalletServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.WalletService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.service.CouponsService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindHomeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_Companion_ProvideCouponsServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_Companion_ProvideProfileServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_Companion_ProvideStoresServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_Companion_ProvideSuggestServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresBuilder_Companion_ProvideMyStoresServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.service.MyStoresService;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_Companion_ProvideModifyOrderServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.service.ModifyService;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderBuilder_Companion_ProvideOrderServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.service.OrderService;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.service.ProfileService;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.service.StoresService;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController_Factory;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListModule;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListModule_ProvideViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListsBuilder_BindListDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.ListDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.ListDetailFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.mylists.viewmodel.MyListViewModel;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindListendVoiceSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_Companion_ProvideSearchServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchModule;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchModule_ProvideViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository;
import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.service.SearchService;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel;
import com.norvilio.pe.wong.expo.di.EventBuilder_Companion_ProvideEventServiceFactory;
import com.norvilio.pe.wong.expo.service.EventService;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_Companion_ProvideDashboardServiceFactory;
import com.norvilio.pe.wong.onboarding.service.OnBoardingService;
import com.norvilio.pe.wong.registration.LoginFragment;
import com.norvilio.pe.wong.registration.RegistrationViewModel;
import com.norvilio.pe.wong.registration.RegistrationViewModel_Factory;
import com.norvilio.pe.wong.registration.controller.RegistrationController;
import com.norvilio.pe.wong.registration.controller.RegistrationController_Factory;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindLoginFragment;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController_Factory;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.service.SuggestSearchService;
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Generated component class. Holds the nested component implementations and their factories,
 * which wire up the services, controllers, repositories and view models for the main activity,
 * login, search, my lists and home screens.
 */
public final class DaggerMainComponent {
  /**
   * This is the root component. Its provider fields hold the service providers that every
   * subcomponent below reads directly through its mainComponentImpl reference.
   */
  private static final class MainComponentImpl implements MainComponent {
    private Provider<CouponsService> provideCouponsServiceProvider;

    private Provider<OnBoardingService> provideDashboardServiceProvider;

    private Provider<EventService> provideEventServiceProvider;

    private Provider<ModifyService> provideModifyOrderServiceProvider;

    private Provider<MyStoresService> provideMyStoresServiceProvider;

    private Provider<OrderService> provideOrderServiceProvider;

    private Provider<ProfileService> provideProfileServiceProvider;

    private Provider<SearchService> provideSearchServiceProvider2;

    private Provider<StoresService> provideStoresServiceProvider;

    private Provider<SuggestSearchService> provideSuggestServiceProvider;

    private Provider<WalletService> provideWalletServiceProvider;

    private Provider<WordDao> provideWordDaoProvider;

    private Provider<Retrofit> retrofitProvider;

    /**
     * Each factory receives the value retrofitProvider holds at call time, so that field has to be
     * assigned before this method runs. Java passes the reference rather than the field, so
     * assigning retrofitProvider afterwards would not reach any of the eleven service providers
     * built here.
     */
    private void initialize2(final DatabaseModule databaseModule, final Application application) {
      this.provideSuggestServiceProvider = HomeBuilder_Companion_ProvideSuggestServiceFactory.create(retrofitProvider);
      this.provideCouponsServiceProvider = HomeBuilder_Companion_ProvideCouponsServiceFactory.create(retrofitProvider);
      this.provideStoresServiceProvider = HomeBuilder_Companion_ProvideStoresServiceFactory.create(retrofitProvider);
      this.provideProfileServiceProvider = HomeBuilder_Companion_ProvideProfileServiceFactory.create(retrofitProvider);
      this.provideMyStoresServiceProvider = MyStoresBuilder_Companion_ProvideMyStoresServiceFactory.create(retrofitProvider);
      this.provideDashboardServiceProvider = OnBoardingBuilder_Companion_ProvideDashboardServiceFactory.create(retrofitProvider);
      this.provideSearchServiceProvider2 = SearchBuilder_Companion_ProvideSearchServiceFactory.create(retrofitProvider);
      this.provideOrderServiceProvider = OrderBuilder_Companion_ProvideOrderServiceFactory.create(retrofitProvider);
      this.provideModifyOrderServiceProvider = ModifyBuilder_Companion_ProvideModifyOrderServiceFactory.create(retrofitProvider);
      this.provideEventServiceProvider = EventBuilder_Companion_ProvideEventServiceFactory.create(retrofitProvider);
      this.provideWalletServiceProvider = WalletBuilder_Companion_ProvideWalletServiceFactory.create(retrofitProvider);
    }

    /**
     * Both application entry points do the same work; the only member they set is the dispatching
     * Android injector.
     */
    @Override
    public void inject(MainApplication app) {
      injectMainApplication(app);
    }

    @Override
    public void inject(DaggerApplication instance) {
      injectDaggerApplication(instance);
    }

    /**
     * Each call goes through provideWordDaoProvider. Whether the same WordDao comes back every
     * time depends on that provider.
     */
    @Override
    public WordDao wordDao() {
      return provideWordDaoProvider.get();
    }

    private MainApplication injectMainApplication(MainApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * This is the per-activity subcomponent. Its provider fields are assigned in initialize after
   * the parent reference is stored, which is why they are not final.
   */
  private static final class MainActivitySubcomponentImpl implements DashboardBuilder_BindMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private Provider<RegistrationController> registrationControllerProvider;

    private Provider<RegistrationRepository> registrationRepositoryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The parent reference must be stored before initialize runs, because initialize reads the
     * parent's providers.
     */
    private MainActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        MainActivity instance) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) cast is needed because a Provider<RegistrationViewModel> is not a
      // Provider<ViewModel> under Java generics. ImmutableMap.of rejects a null value, so this may
      // only run after initialize has set registrationViewModelProvider. The constructor
      // guarantees that by calling initialize.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(RegistrationViewModel.class, (Provider) registrationViewModelProvider);
    }

    /**
     * A new ViewModelFactory with a new map is built on every call, so each injected activity gets
     * its own factory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here: each create call takes the provider assigned on the line before it.
     * Moving a line up would hand a still-null field to the next factory. The chain runs
     * repository, then controller, then view model.
     */
    private void initialize(final MainActivity instance) {
      this.registrationRepositoryProvider = RegistrationRepository_Factory.create(mainComponentImpl.provideRegistrationServiceProvider);
      this.registrationControllerProvider = RegistrationController_Factory.create(registrationRepositoryProvider);
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(mainComponentImpl.applicationProvider, registrationControllerProvider);
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Two members are set on the activity: the parent component's dispatching injector, then a
     * ViewModelFactory that only knows RegistrationViewModel.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mainComponentImpl.dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements DashboardBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MainActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public DashboardBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity fails here, before any subcomponent or provider is built.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  private static final class LoginFragmentSubcomponentImpl implements RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private LoginFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        LoginFragment instance) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(LoginFragment instance) {
    }
  }

  private static final class LoginFragmentSubcomponentFactory implements RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private LoginFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment instance) {
      // A null fragment fails here, before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new LoginFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * This is the subcomponent for the voice search fragment. It wires SearchViewModel from a search
   * chain and a products chain.
   */
  private static final class ListendVoiceSearchFragmentSubcomponentImpl implements SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent {
    private final ListendVoiceSearchFragmentSubcomponentImpl listendVoiceSearchFragmentSubcomponentImpl = this;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ViewModel> provideViewModelProvider;

    private Provider<SearchController> searchControllerProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private final MainComponentImpl mainComponentImpl;

    private ListendVoiceSearchFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SearchModule searchModule, ListendVoiceSearchFragment listendVoiceSearchFragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(searchModule, listendVoiceSearchFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This map has a single SearchViewModel entry. The same raw cast and null-value rule apply
      // as in the other subcomponents.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchViewModel.class, (Provider) provideViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SearchModule searchModule,
        final ListendVoiceSearchFragment listendVoiceSearchFragment) {
      // The search chain and the products chain are independent of each other. Both controller
      // providers must be set before provideViewModelProvider, which takes them together with the
      // application provider.
      this.searchRepositoryProvider = SearchRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider2);
      this.searchControllerProvider = SearchController_Factory.create(searchRepositoryProvider);
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      this.provideViewModelProvider = SearchModule_ProvideViewModelFactory.create(searchModule, mainComponentImpl.applicationProvider, searchControllerProvider, productsControllerProvider);
    }

    @Override
    public void inject(ListendVoiceSearchFragment instance) {
      injectListendVoiceSearchFragment(instance);
    }

    /**
     * Only the view model factory is set here. Unlike MainActivity, this fragment receives no
     * dispatching injector from this method.
     */
    private ListendVoiceSearchFragment injectListendVoiceSearchFragment(
        ListendVoiceSearchFragment instance) {
      ListendVoiceSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ListendVoiceSearchFragmentSubcomponentFactory implements SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ListendVoiceSearchFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent create(ListendVoiceSearchFragment instance) {
      // A null fragment fails here, before the module or any provider is created.
      Preconditions.checkNotNull(instance);
      // A fresh SearchModule is created for each subcomponent, so nothing held by the module is
      // shared between fragment instances.
      return new ListendVoiceSearchFragmentSubcomponentImpl(mainComponentImpl, new SearchModule(), instance);
    }
  }

  /**
   * This is the subcomponent for the list detail fragment. It wires two view models,
   * MyListViewModel and SuggestViewModel, into one factory.
   */
  private static final class ListDetailFragmentSubcomponentImpl implements MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent {
    private final ListDetailFragmentSubcomponentImpl listDetailFragmentSubcomponentImpl = this;

    private Provider<CartController> cartControllerProvider;

    private Provider<MyListController> myListControllerProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<ViewModel> provideViewModelProvider;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private final MainComponentImpl mainComponentImpl;

    private ListDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        MyListModule myListModule, SuggestModule suggestModule, ListDetailFragment instance) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(myListModule, suggestModule, instance);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries are registered: MyListViewModel is served by provideViewModelProvider, and
      // SuggestViewModel by provideHomeViewModelProvider. ImmutableMap.of throws on a duplicate
      // key and rejects null values. Both keys must therefore differ, and initialize must have set
      // both providers first.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MyListViewModel.class, (Provider) provideViewModelProvider, SuggestViewModel.class, (Provider) provideHomeViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Within each chain, every repository provider comes before its controller provider. All three
     * controller providers come before the MyListViewModel provider that takes them. The
     * SuggestViewModel chain reads nothing from the MyList chain, so it can move as one block.
     */
    private void initialize(final MyListModule myListModule, final SuggestModule suggestModule,
        final ListDetailFragment listDetailFragment) {
      // This reads provideSearchServiceProvider, which is a separate field from
      // provideSearchServiceProvider2 used by the voice search subcomponent.
      this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
      this.myListControllerProvider = MyListController_Factory.create(myListRepositoryProvider);
      // The products chain is built again here rather than shared with the voice search
      // subcomponent. Each subcomponent holds its own ProductsRepository provider over the same
      // two main-component providers.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      // The cart controller is built over the main component's cartRepositoryProvider, so that
      // repository provider is shared with every other place that reads it.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.provideViewModelProvider = MyListModule_ProvideViewModelFactory.create(myListModule, mainComponentImpl.applicationProvider, myListControllerProvider, productsControllerProvider, cartControllerProvider);
      this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider);
      // SuggestViewModel's provider also takes the parent's provideWordDaoProvider, the same
      // provider that wordDao() reads.
      this.provideHomeViewModelProvider = SuggestModule_ProvideHomeViewModelFactory.create(suggestModule, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
    }

    @Override
    public void inject(ListDetailFragment instance) {
      injectListDetailFragment(instance);
    }

    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      ListDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ListDetailFragmentSubcomponentFactory implements MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ListDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent create(ListDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      // Fresh MyListModule and SuggestModule instances are created per subcomponent, so no module
      // state carries over between list detail fragments.
      return new ListDetailFragmentSubcomponentImpl(mainComponentImpl, new MyListModule(), new SuggestModule(), instance);
    }
  }

  private static final class HomeFragmentSubcomponentImpl implements HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent {
    private Provider<AddressController> addressControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<CategoriesController> categoriesControllerProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;
  }
}
