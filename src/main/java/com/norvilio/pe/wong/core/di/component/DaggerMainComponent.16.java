package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.address.CreateAddressFragment;
import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.address.controller.AddressController_Factory;
import com.norvilio.pe.wong.address.di.AddressBuilder_BingCreateAddressFragment;
import com.norvilio.pe.wong.address.di.AddressModule;
import com.norvilio.pe.wong.address.repository.AddressRepository;
import com.norvilio.pe.wong.address.repository.AddressRepository_Factory;
import com.norvilio.pe.wong.address.repository.MapAddressRepository;
import com.norvilio.pe.wong.address.repository.MapAddressRepository_Factory;
import com.norvilio.pe.wong.address.usecase.GetAllAddressUseCase;
import com.norvilio.pe.wong.address.viewmodel.AddressViewModel;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.controller.BannerController;
import com.norvilio.pe.wong.dashboard.controller.BannerController_Factory;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindErrorNotFoundWordFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository_Factory;
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventAgendaFragment;
import com.norvilio.pe.wong.expo.di.module.EventModule;
import com.norvilio.pe.wong.prime.controller.PrimeController;
import com.norvilio.pe.wong.prime.controller.PrimeController_Factory;
import com.norvilio.pe.wong.prime.di.PrimeModule;
import com.norvilio.pe.wong.prime.di.PrimeModule_ProvidePrimeViewModelFactory;
import com.norvilio.pe.wong.prime.repository.PrimeRepository;
import com.norvilio.pe.wong.prime.repository.PrimeRepository_Factory;
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel;
import com.norvilio.pe.wong.registration.DataFragment;
import com.norvilio.pe.wong.registration.EnterCodeFragment;
import com.norvilio.pe.wong.registration.EnterResetCodeFragment;
import com.norvilio.pe.wong.registration.EnterResetCodeFragment_MembersInjector;
import com.norvilio.pe.wong.registration.RegistrationViewModel;
import com.norvilio.pe.wong.registration.RegistrationViewModel_Factory;
import com.norvilio.pe.wong.registration.controller.RegistrationController;
import com.norvilio.pe.wong.registration.controller.RegistrationController_Factory;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindDataFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindEnterCodeFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindEnterResetCodeFragment;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.ErrorNotFoundWordFragment;
import com.norvilio.pe.wong.suggestsearch.ErrorNotFoundWordFragment_MembersInjector;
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
 * Each nested factory keeps the app-wide MainComponentImpl and builds a new subcomponent for every
 * fragment instance it is given. Only the providers read from mainComponentImpl are shared across
 * fragments. Repositories and controllers built inside a subcomponent belong to that subcomponent
 * alone.
 */
public final class DaggerMainComponent {
  private static final class EventAgendaFragmentSubcomponentFactory implements EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EventAgendaFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent create(
        EventAgendaFragment instance) {
      // A null fragment fails here with NullPointerException before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(instance);
      // A fresh EventModule is created for each fragment, so no module state carries over between
      // fragment instances.
      return new EventAgendaFragmentSubcomponentImpl(mainComponentImpl, new EventModule(), instance);
    }
  }

  /**
   * This subcomponent serves ErrorNotFoundWordFragment and exposes HomeViewModel and
   * SuggestViewModel through one ViewModelFactory.
   */
  private static final class ErrorNotFoundWordFragmentSubcomponentImpl implements HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent {
    private Provider<AddressController> addressControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerRepository> bannerRepositoryProvider;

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

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<ViewModel> provideHomeViewModelProvider2;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private final MainComponentImpl mainComponentImpl;

    private final ErrorNotFoundWordFragmentSubcomponentImpl errorNotFoundWordFragmentSubcomponentImpl = this;

    private ErrorNotFoundWordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HomeModule homeModuleParam, SuggestModule suggestModuleParam,
        ErrorNotFoundWordFragment instanceParam) {
      // This must be assigned before initialize runs, because initialize reads every shared
      // provider through mainComponentImpl.
      this.mainComponentImpl = mainComponentImpl;
      // Calling initialize from the constructor sets every provider field before inject can be
      // called on this subcomponent.
      initialize(homeModuleParam, suggestModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of throws on a duplicate key or a null value, so both provider fields must
      // already be set by initialize before this runs. The raw Provider casts let the
      // dagger.internal providers sit in a map typed with javax.inject.Provider. The second field
      // comes from SuggestModule and is the one keyed to SuggestViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(HomeViewModel.class, ((Provider) provideHomeViewModelProvider), SuggestViewModel.class, ((Provider) provideHomeViewModelProvider2));
    }

    private ViewModelFactory viewModelFactory() {
      // A new map and a new ViewModelFactory are built on every call, so each injection gets its
      // own factory instance.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final HomeModule homeModuleParam,
        final SuggestModule suggestModuleParam, final ErrorNotFoundWordFragment instanceParam) {
      // Each assignment inside an argument stores the repository provider in its field and hands
      // the same reference to the controller factory. Java passes the field's current value, so a
      // provider must be assigned before any later line that passes it along.
      this.homeControllerProvider = HomeController_Factory.create(homeRepositoryProvider = HomeRepository_Factory.create(mainComponentImpl.provideHomeServiceProvider));
      this.categoriesControllerProvider = CategoriesController_Factory.create(categoriesRepositoryProvider = CategoriesRepository_Factory.create(mainComponentImpl.provideCategoriesServiceProvider));
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider));
      // The cart repository is not rebuilt here. The one provider from mainComponentImpl feeds
      // this controller and is also passed straight to the HomeViewModel provider below.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider));
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      // Both repository providers must be set on the two lines above, or this factory would
      // receive null references.
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider));
      getProductsBySkuListUseCaseProvider = GetProductsBySkuListUseCase_Factory.create(myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider), mainComponentImpl.providePreferencesProvider);
      // This must stay after every controller and use-case line above, since each provider is
      // passed here by its value at this moment. The argument order has to match the parameter
      // order of HomeModule_ProvideHomeViewModelFactory.create.
      provideHomeViewModelProvider = HomeModule_ProvideHomeViewModelFactory.create(homeModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, categoriesControllerProvider, productsControllerProvider, cartControllerProvider, checkoutControllerProvider, addressControllerProvider, mainComponentImpl.cartRepositoryProvider, bannerControllerProvider, getProductsBySkuListUseCaseProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider));
      // This depends on suggestSearchControllerProvider from the line above. The factory is
      // SuggestModule's, despite its name, and its result fills the second field.
      this.provideHomeViewModelProvider2 = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
    }

    @Override
    public void inject(ErrorNotFoundWordFragment instance) {
      injectErrorNotFoundWordFragment(instance);
    }

    private ErrorNotFoundWordFragment injectErrorNotFoundWordFragment(
        ErrorNotFoundWordFragment instance) {
      // The fragment receives only the view-model factory. Its view models are built later through
      // the providers in the map.
      ErrorNotFoundWordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ErrorNotFoundWordFragmentSubcomponentFactory implements HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ErrorNotFoundWordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent create(
        ErrorNotFoundWordFragment instance) {
      Preconditions.checkNotNull(instance);
      // Fresh HomeModule and SuggestModule instances are created per fragment. Both are passed to
      // the constructor, which uses them at once in initialize.
      return new ErrorNotFoundWordFragmentSubcomponentImpl(mainComponentImpl, new HomeModule(), new SuggestModule(), instance);
    }
  }

  /**
   * This subcomponent serves EnterResetCodeFragment with PrimeViewModel and RegistrationViewModel.
   * Its checkout repository and controller are built again here and are not shared with the
   * ErrorNotFoundWordFragment subcomponent.
   */
  private static final class EnterResetCodeFragmentSubcomponentImpl implements RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent {
    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<PrimeController> primeControllerProvider;

    private Provider<PrimeRepository> primeRepositoryProvider;

    private Provider<ViewModel> providePrimeViewModelProvider;

    private Provider<RegistrationController> registrationControllerProvider;

    private Provider<RegistrationRepository> registrationRepositoryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private final MainComponentImpl mainComponentImpl;

    private final EnterResetCodeFragmentSubcomponentImpl enterResetCodeFragmentSubcomponentImpl = this;

    private EnterResetCodeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PrimeModule primeModuleParam, EnterResetCodeFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      // All providers are set in the constructor, so the map built at injection time never holds
      // null values.
      initialize(primeModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // These two entries are the only view-model classes this fragment's factory can supply.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrimeViewModel.class, ((Provider) providePrimeViewModelProvider), RegistrationViewModel.class, ((Provider) registrationViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PrimeModule primeModuleParam,
        final EnterResetCodeFragment instanceParam) {
      this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider));
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider));
      // The prime and checkout controller providers must be assigned on the lines above before
      // this line passes them on.
      this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
      this.registrationControllerProvider = RegistrationController_Factory.create(registrationRepositoryProvider = RegistrationRepository_Factory.create(mainComponentImpl.provideRegistrationServiceProvider));
      // RegistrationViewModel is built from its own factory with no module, unlike PrimeViewModel,
      // which goes through PrimeModule.
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(mainComponentImpl.applicationProvider, registrationControllerProvider);
    }

    @Override
    public void inject(EnterResetCodeFragment instance) {
      injectEnterResetCodeFragment(instance);
    }

    private EnterResetCodeFragment injectEnterResetCodeFragment(
        EnterResetCodeFragment instance) {
      // Each injection hands the fragment a newly built ViewModelFactory.
      EnterResetCodeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class EnterResetCodeFragmentSubcomponentFactory implements RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EnterResetCodeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent create(
        EnterResetCodeFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh PrimeModule is created for each fragment instance.
      return new EnterResetCodeFragmentSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
    }
  }

  /**
   * This subcomponent keeps no providers and sets no fields on EnterCodeFragment.
   */
  private static final class EnterCodeFragmentSubcomponentImpl implements RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EnterCodeFragmentSubcomponentImpl enterCodeFragmentSubcomponentImpl = this;

    private EnterCodeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EnterCodeFragment instanceParam) {
      // The fragment passed in is not stored. Only the main component reference is kept.
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Nothing is injected, so the fragment gets no dependencies through this subcomponent.
     */
    @Override
    public void inject(EnterCodeFragment instance) {
    }
  }

  private static final class EnterCodeFragmentSubcomponentFactory implements RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EnterCodeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent create(
        EnterCodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EnterCodeFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * This subcomponent keeps no providers and sets no fields on DataFragment. The fragment passed
   * to its constructor is not stored.
   */
  private static final class DataFragmentSubcomponentImpl implements RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final DataFragmentSubcomponentImpl dataFragmentSubcomponentImpl = this;

    private DataFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DataFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Nothing is injected into DataFragment.
     */
    @Override
    public void inject(DataFragment instance) {
    }
  }

  private static final class DataFragmentSubcomponentFactory implements RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DataFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent create(
        DataFragment instance) {
      // A null fragment fails here before a subcomponent is created, as in the other factories.
      Preconditions.checkNotNull(instance);
      return new DataFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * This subcomponent serves CreateAddressFragment. The constructor fills its provider fields
   * through initialize, using the AddressModule instance passed in.
   */
  private static final class CreateAddressFragmentSubcomponentImpl implements AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent {
    private Provider<AddressController> addressControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<ViewModel> provideAddressViewModelProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private final MainComponentImpl mainComponentImpl;

    private final CreateAddressFragmentSubcomponentImpl createAddressFragmentSubcomponentImpl = this;

    private CreateAddressFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AddressModule addressModuleParam, CreateAddressFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      // The provider fields are set only by this call, so mainComponentImpl must be assigned on
      // the line above first.
      initialize(addressModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has one entry, so this factory supplies only AddressViewModel. ImmutableMap.of
      // throws if provideAddressViewModelProvider is still null when this runs.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AddressViewModel.class, ((Provider) provideAddressViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
