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
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_BindProductOffersFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindMyProfileFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller.MyStoresController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller.MyStoresController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresBuilder_BindMyStoresFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule_ProvideCartPreferencesUpdaterFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule_ProvideMyStoresViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule_ProvideRemoveProductsFromCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.repository.MyStoresRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.repository.MyStoresRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.viewmodel.MyStoresViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.OffersFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.OffersFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.di.OffersModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.di.OffersModule_ProvideOffersViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.viewmodel.OffersViewModel;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository.ProfileRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository.ProfileRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui.MyProfileFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui.MyProfileFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.viewmodel.ProfileViewModel;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.viewmodel.ProfileViewModel_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.repository.StoresRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.repository.StoresRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController_Factory;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListModule;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListModule_ProvideViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListsBuilder_BindMyListsFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.mylists.viewmodel.MyListViewModel;
import com.norvilio.pe.wong.onboarding.OnBoardingActivity;
import com.norvilio.pe.wong.onboarding.OnBoardingActivity_MembersInjector;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindOnBoardingActivity;
import com.norvilio.pe.wong.onboarding.di.module.OnBoardingModule;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController_Factory;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds one subcomponent per screen, each paired with a factory that builds it. Every subcomponent
 * keeps a reference to the MainComponentImpl and reads its shared service, cart and application
 * providers from it.
 */
public final class DaggerMainComponent {
    /**
     * Subcomponent for OnBoardingActivity. Its constructor receives a module and the activity, but
     * keeps only the main component.
     */
    private static final class OnBoardingActivitySubcomponentImpl implements OnBoardingBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
      private final MainComponentImpl mainComponentImpl;

      private OnBoardingActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
          OnBoardingModule onBoardingModuleParam, OnBoardingActivity onBoardingActivityParam) {
        this.mainComponentImpl = mainComponentImpl;

      }

      @Override
      public void inject(OnBoardingActivity instance) {
        injectOnBoardingActivity(instance);
      }

      private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
        // The dispatching injector from the main component is handed to the activity.
        // DaggerAppCompatActivity uses it to inject what is attached to the activity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mainComponentImpl.dispatchingAndroidInjectorOfObject());
        OnBoardingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private static final class OnBoardingActivitySubcomponentFactory implements OnBoardingBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private OnBoardingActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      @Override
      public OnBoardingBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent create(
          OnBoardingActivity instance) {
        // A null activity fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        // A fresh OnBoardingModule is made on every call, so no module object is shared between
        // activity instances.
        return new OnBoardingActivitySubcomponentImpl(mainComponentImpl, new OnBoardingModule(), instance);
      }
    }

    private static final class OffersFragmentSubcomponentImpl implements ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent {
      private Provider<ProductsRepository> productsRepositoryProvider;

      private Provider<ProductsController> productsControllerProvider;

      private Provider<CartController> cartControllerProvider;

      private Provider<ViewModel> provideOffersViewModelProvider;

      private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

      private final OffersFragmentSubcomponentImpl offersFragmentSubcomponentImpl = this;

      private final MainComponentImpl mainComponentImpl;

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // ImmutableMap.of throws on a duplicate key or a null value. Both providers must therefore
        // already be assigned, and the constructor runs initialize() before any inject() can reach
        // this. The raw cast is needed because a Provider<PromotionalEventsViewModel> is not a
        // Provider<ViewModel> under Java generics. The offers provider is already typed as
        // ViewModel, so it needs no cast.
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(OffersViewModel.class, provideOffersViewModelProvider, PromotionalEventsViewModel.class, (javax.inject.Provider) promotionalEventsViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        // A new map and a new factory are built on every call, so each injection gets its own
        // ViewModelFactory. That factory knows only the two classes keyed above.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final OffersModule offersModuleParam,
          final OffersFragment offersFragmentParam) {
        // No provider here is wrapped in a caching provider. Each get() on a view-model provider
        // therefore builds its own repository, controller and cart controller chain. Order matters
        // because each create() takes the provider object held at that moment. A provider used as
        // an argument must be assigned on an earlier line, or the later provider would receive a
        // null field.
        this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
        this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
        this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
        // The offers view model takes both the products controller and the cart controller, so it
        // must come after both.
        this.provideOffersViewModelProvider = OffersModule_ProvideOffersViewModelFactory.create(offersModuleParam, mainComponentImpl.applicationProvider, productsControllerProvider, cartControllerProvider);
        this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
      }

      @Override
      public void inject(OffersFragment instance) {
        injectOffersFragment(instance);
      }

      private OffersFragment injectOffersFragment(OffersFragment instance) {
        // Only the view-model factory is injected into this fragment.
        OffersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private OffersFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
          OffersModule offersModuleParam, OffersFragment offersFragmentParam) {
        // mainComponentImpl must be set before initialize(), which reads its providers. Swapping
        // these two lines gives a NullPointerException.
        this.mainComponentImpl = mainComponentImpl;

        initialize(offersModuleParam, offersFragmentParam);

      }
    }

    private static final class OffersFragmentSubcomponentFactory implements ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private OffersFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      @Override
      public ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent create(
          OffersFragment instance) {
        Preconditions.checkNotNull(instance);
        // A null fragment is rejected first. A new OffersModule is created per fragment instance.
        return new OffersFragmentSubcomponentImpl(mainComponentImpl, new OffersModule(), instance);
      }
    }

    private static final class MyStoresFragmentSubcomponentImpl implements MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent {
      private Provider<MyStoresRepository> myStoresRepositoryProvider;

      private Provider<MyStoresController> myStoresControllerProvider;

      private Provider<StoresRepository> storesRepositoryProvider;

      private Provider<StoresController> storesControllerProvider;

      private Provider<AddressRepository> addressRepositoryProvider;

      private Provider<MapAddressRepository> mapAddressRepositoryProvider;

      private Provider<AddressController> addressControllerProvider;

      private Provider<IPreferenceHelper> providePreferencesHelperProvider;

      private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

      private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

      private Provider<ViewModel> provideMyStoresViewModelProvider;

      private final MyStoresFragmentSubcomponentImpl myStoresFragmentSubcomponentImpl = this;

      private final MainComponentImpl mainComponentImpl;

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Single-entry map: this fragment's factory can only produce MyStoresViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MyStoresViewModel.class, provideMyStoresViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final MyStoresModule myStoresModuleParam,
          final MyStoresFragment myStoresFragmentParam) {
        // Each repository is created before its controller. The address controller needs both the
        // address and the map address repositories, so it follows both.
        this.myStoresRepositoryProvider = MyStoresRepository_Factory.create(mainComponentImpl.provideMyStoresServiceProvider);
        this.myStoresControllerProvider = MyStoresController_Factory.create(myStoresRepositoryProvider);
        this.storesRepositoryProvider = StoresRepository_Factory.create(mainComponentImpl.provideStoresServiceProvider);
        this.storesControllerProvider = StoresController_Factory.create(storesRepositoryProvider);
        this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
        this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
        this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
        // The preferences helper provider feeds both the cart preferences updater and the
        // remove-products use case. The use case also takes the updater. These three lines must
        // stay in this order.
        this.providePreferencesHelperProvider = MyStoresModule_ProvidePreferencesHelperFactory.create(myStoresModuleParam, mainComponentImpl.applicationProvider);
        this.provideCartPreferencesUpdaterProvider = MyStoresModule_ProvideCartPreferencesUpdaterFactory.create(myStoresModuleParam, providePreferencesHelperProvider);
        this.provideRemoveProductsFromCartUseCaseProvider = MyStoresModule_ProvideRemoveProductsFromCartUseCaseFactory.create(myStoresModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
        // This is the last assignment because it takes five providers built above. The view model
        // receives mainComponentImpl.cartRepositoryProvider directly, as well as the use case that
        // was built on that same provider.
        this.provideMyStoresViewModelProvider = MyStoresModule_ProvideMyStoresViewModelFactory.create(myStoresModuleParam, mainComponentImpl.applicationProvider, myStoresControllerProvider, storesControllerProvider, addressControllerProvider, mainComponentImpl.cartRepositoryProvider, provideRemoveProductsFromCartUseCaseProvider);
      }

      @Override
      public void inject(MyStoresFragment instance) {
        injectMyStoresFragment(instance);
      }

      private MyStoresFragment injectMyStoresFragment(MyStoresFragment instance) {
        MyStoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private MyStoresFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
          MyStoresModule myStoresModuleParam, MyStoresFragment myStoresFragmentParam) {
        // Set before initialize(), which reads the main component's service providers.
        this.mainComponentImpl = mainComponentImpl;

        initialize(myStoresModuleParam, myStoresFragmentParam);

      }
    }

    private static final class MyStoresFragmentSubcomponentFactory implements MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private MyStoresFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      @Override
      public MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent create(
          MyStoresFragment instance) {
        Preconditions.checkNotNull(instance);
        // The null check runs before the MyStoresModule and the subcomponent are created.
        return new MyStoresFragmentSubcomponentImpl(mainComponentImpl, new MyStoresModule(), instance);
      }
    }

    private static final class MyProfileFragmentSubcomponentImpl implements HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent {
      private Provider<ProfileRepository> profileRepositoryProvider;

      private Provider<ProfileController> profileControllerProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private final MyProfileFragmentSubcomponentImpl myProfileFragmentSubcomponentImpl = this;

      private final MainComponentImpl mainComponentImpl;

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw cast has the same reason as in the offers subcomponent: the provider is typed as
        // ProfileViewModel, not ViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ProfileViewModel.class, (javax.inject.Provider) profileViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * A straight chain: service, repository, controller, view model. Each step needs the one
       * before it, and no module takes part.
       */
      private void initialize(final MyProfileFragment myProfileFragmentParam) {
        this.profileRepositoryProvider = ProfileRepository_Factory.create(mainComponentImpl.provideProfileServiceProvider);
        this.profileControllerProvider = ProfileController_Factory.create(profileRepositoryProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(profileControllerProvider);
      }

      @Override
      public void inject(MyProfileFragment instance) {
        injectMyProfileFragment(instance);
      }

      private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
        MyProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private MyProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
          MyProfileFragment myProfileFragmentParam) {
        // Must precede initialize(), which reads provideProfileServiceProvider from it.
        this.mainComponentImpl = mainComponentImpl;

        initialize(myProfileFragmentParam);

      }
    }

    private static final class MyProfileFragmentSubcomponentFactory implements HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private MyProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      @Override
      public HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent create(
          MyProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        // No module object is created here because this subcomponent takes none.
        return new MyProfileFragmentSubcomponentImpl(mainComponentImpl, instance);
      }
    }

    private static final class MyListsFragmentSubcomponentImpl implements MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent {
      private Provider<MyListRepository> myListRepositoryProvider;

      private Provider<MyListController> myListControllerProvider;

      private Provider<ProductsRepository> productsRepositoryProvider;

      private Provider<ProductsController> productsControllerProvider;

      private Provider<CartController> cartControllerProvider;

      private Provider<ViewModel> provideViewModelProvider;

      private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

      private Provider<SuggestSearchController> suggestSearchControllerProvider;

      private Provider<ViewModel> provideHomeViewModelProvider;

      private final MyListsFragmentSubcomponentImpl myListsFragmentSubcomponentImpl = this;

      private final MainComponentImpl mainComponentImpl;

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Two entries share one factory, so a MyListsFragment can obtain either MyListViewModel or
        // SuggestViewModel from it. Both providers are typed as ViewModel, so no cast is needed.
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MyListViewModel.class, provideViewModelProvider, SuggestViewModel.class, provideHomeViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final MyListModule myListModuleParam,
          final SuggestModule suggestModuleParam, final MyListsFragment myListsFragmentParam) {
        // The products and cart chains repeat those of the offers subcomponent as separate
        // provider objects. Nothing built here is shared with that subcomponent.
        this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
        this.myListControllerProvider = MyListController_Factory.create(myListRepositoryProvider);
        this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
        this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
        this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
        // The list view model needs the list, products and cart controllers, so it must follow all
        // three chains above.
        this.provideViewModelProvider = MyListModule_ProvideViewModelFactory.create(myListModuleParam, mainComponentImpl.applicationProvider, myListControllerProvider, productsControllerProvider, cartControllerProvider);
        this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider);
        this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider);
        // Besides the suggest controller, this needs the word DAO provider from the main
        // component, so it must follow the line above.
        this.provideHomeViewModelProvider = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
      }

      @Override
      public void inject(MyListsFragment instance) {
        injectMyListsFragment(instance);
      }

      private MyListsFragment injectMyListsFragment(MyListsFragment instance) {
        MyListsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private MyListsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
          MyListModule myListModuleParam, SuggestModule suggestModuleParam,
          MyListsFragment myListsFragmentParam) {
        // Set before initialize(), which reads the main component's search, products, suggest and
        // word DAO providers.
        this.mainComponentImpl = mainComponentImpl;

        initialize(myListModuleParam, suggestModuleParam, myListsFragmentParam);

      }
    }

    private static final class MyListsFragmentSubcomponentFactory implements MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private MyListsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      @Override
      public MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent create(
          MyListsFragment instance) {
        Preconditions.checkNotNull(instance);
        // Both modules are created fresh on every call, and the null check runs before either is
        // made.
        return new MyListsFragmentSubcomponentImpl(mainComponentImpl, new MyListModule(), new SuggestModule(), instance);
      }
    }
}
