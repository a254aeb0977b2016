package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.dashboard.controller.BannerController;
import com.norvilio.pe.wong.dashboard.controller.BannerController_Factory;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindPromosFragment;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindScanProductFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchModule;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchModule_ProvideViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository;
import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel;
import com.norvilio.pe.wong.dashboard.ui.PromosFragment;
import com.norvilio.pe.wong.dashboard.ui.PromosFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel_Factory;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindRateFragment;
import com.norvilio.pe.wong.expo.di.module.EventModule;
import com.norvilio.pe.wong.expo.di.module.EventModule_ProvideEventMapViewModelFactory;
import com.norvilio.pe.wong.expo.map.EventMapViewModel;
import com.norvilio.pe.wong.expo.rates.RateFragment;
import com.norvilio.pe.wong.expo.rates.RateFragment_MembersInjector;
import com.norvilio.pe.wong.expo.repository.EventMapRepository;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController_Factory;
import com.norvilio.pe.wong.expo.repository.EventMapRepository_Factory;
import com.norvilio.pe.wong.prime.controller.PrimeController;
import com.norvilio.pe.wong.prime.controller.PrimeController_Factory;
import com.norvilio.pe.wong.prime.di.PrimeModule;
import com.norvilio.pe.wong.prime.di.PrimeModule_ProvidePrimeViewModelFactory;
import com.norvilio.pe.wong.prime.repository.PrimeRepository;
import com.norvilio.pe.wong.prime.repository.PrimeRepository_Factory;
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel;
import com.norvilio.pe.wong.registration.RegistrationActivity;
import com.norvilio.pe.wong.registration.RegistrationActivity_MembersInjector;
import com.norvilio.pe.wong.registration.RegistrationViewModel;
import com.norvilio.pe.wong.registration.RegistrationViewModel_Factory;
import com.norvilio.pe.wong.registration.ResetCodeSentFragment;
import com.norvilio.pe.wong.registration.ResetPasswordFragment;
import com.norvilio.pe.wong.registration.ResetPasswordFragment_MembersInjector;
import com.norvilio.pe.wong.registration.ResetSuccessFragment;
import com.norvilio.pe.wong.registration.controller.RegistrationController;
import com.norvilio.pe.wong.registration.controller.RegistrationController_Factory;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindRegistrationActivity;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindResetCodeSentFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindResetPasswordFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindResetSuccessFragment;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository_Factory;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds one subcomponent implementation and one matching factory per injected screen; each factory
 * builds a new subcomponent for every fragment or activity it is given.
 */
public final class DaggerMainComponent {

  /**
   * Subcomponent for one ScanProductFragment; its ViewModelFactory can create only
   * SearchViewModel.
   */
  private static final class ScanProductFragmentSubcomponentImpl implements SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<SearchController> searchControllerProvider;

    private Provider<ViewModel> provideViewModelProvider;

    private ScanProductFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SearchModule searchModuleParam, ScanProductFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(searchModuleParam, instanceParam);

    }

    /**
     * Maps each ViewModel class to the provider that creates it; this map is what ViewModelFactory
     * looks up.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of rejects null keys and values, so this must run only after initialize has
      // assigned the provider. The raw cast drops the narrower type argument so the provider fits
      // the map's value type, which is why unchecked warnings are suppressed.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchViewModel.class, (Provider) provideViewModelProvider);
    }

    /**
     * A new ViewModelFactory is built on every call, but it always wraps the same provider fields
     * held by this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SearchModule searchModuleParam,
        final ScanProductFragment instanceParam) {
      // Providers are assigned in dependency order because each create call receives the field's
      // current value. If the controller line ran before the repository line, the controller
      // factory would get null.
      this.searchRepositoryProvider = SearchRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider2);
      this.searchControllerProvider = SearchController_Factory.create(searchRepositoryProvider);
      // The two service providers come from the main component, while the repository and
      // controller providers belong to this subcomponent.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      // SearchViewModel is the only entry in this fragment's factory, even though the products
      // chain is built too, because the module provider consumes both controllers.
      this.provideViewModelProvider = SearchModule_ProvideViewModelFactory.create(searchModuleParam, mainComponentImpl.applicationProvider, searchControllerProvider, productsControllerProvider);
    }

    @Override
    public void inject(ScanProductFragment instance) {
      injectScanProductFragment(instance);
    }

    /**
     * Sets the fragment's ViewModelFactory and returns the same instance.
     */
    private ScanProductFragment injectScanProductFragment(
        ScanProductFragment instance) {
      ScanProductFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ScanProductFragmentSubcomponentFactory implements SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private ScanProductFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent create(ScanProductFragment instance) {
      // A null fragment fails here with NullPointerException before any subcomponent is built; the
      // same check guards every factory below.
      Preconditions.checkNotNull(instance);
      // A fresh SearchModule is made on every create call, so two scan fragments never share
      // module state.
      return new ScanProductFragmentSubcomponentImpl(mainComponentImpl, new SearchModule(), instance);
    }
  }

  /**
   * Subcomponent for ResetSuccessFragment; it has no providers and injects no members.
   */
  private static final class ResetSuccessFragmentSubcomponentImpl implements RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final ResetSuccessFragmentSubcomponentImpl resetSuccessFragmentSubcomponentImpl = this;

    private ResetSuccessFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ResetSuccessFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Nothing is injected; the call leaves the instance unchanged.
     */
    @Override
    public void inject(ResetSuccessFragment instance) {
    }
  }

  private static final class ResetSuccessFragmentSubcomponentFactory implements RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private ResetSuccessFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent create(ResetSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResetSuccessFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ResetPasswordFragment; its ViewModelFactory can create PrimeViewModel and
   * RegistrationViewModel.
   */
  private static final class ResetPasswordFragmentSubcomponentImpl implements RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private Provider<PrimeRepository> primeRepositoryProvider;

    private Provider<PrimeController> primeControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<ViewModel> providePrimeViewModelProvider;

    private Provider<RegistrationRepository> registrationRepositoryProvider;

    private Provider<RegistrationController> registrationControllerProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private ResetPasswordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PrimeModule primeModuleParam, ResetPasswordFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(primeModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries keyed by distinct classes. ImmutableMap.of throws IllegalArgumentException on
      // a duplicate key, so adding another entry for either class would fail when the factory is
      // built, not at compile time.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrimeViewModel.class, (Provider) providePrimeViewModelProvider, RegistrationViewModel.class, (Provider) registrationViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PrimeModule primeModuleParam,
        final ResetPasswordFragment instanceParam) {
      this.primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);
      this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);
      this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      // PrimeViewModel needs both the prime and the checkout controllers, so both chains must be
      // assigned above this line.
      this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
      this.registrationRepositoryProvider = RegistrationRepository_Factory.create(mainComponentImpl.provideRegistrationServiceProvider);
      this.registrationControllerProvider = RegistrationController_Factory.create(registrationRepositoryProvider);
      // This RegistrationViewModel chain belongs to the fragment's subcomponent only. The
      // activity's subcomponent builds its own chain from the same registration service provider.
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(mainComponentImpl.applicationProvider, registrationControllerProvider);
    }

    @Override
    public void inject(ResetPasswordFragment instance) {
      injectResetPasswordFragment(instance);
    }

    private ResetPasswordFragment injectResetPasswordFragment(
        ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ResetPasswordFragmentSubcomponentFactory implements RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private ResetPasswordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh PrimeModule per fragment instance, passed to initialize to build the
      // PrimeViewModel provider.
      return new ResetPasswordFragmentSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
    }
  }

  /**
   * Subcomponent for ResetCodeSentFragment; it has no providers and injects no members.
   */
  private static final class ResetCodeSentFragmentSubcomponentImpl implements RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final ResetCodeSentFragmentSubcomponentImpl resetCodeSentFragmentSubcomponentImpl = this;

    private ResetCodeSentFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ResetCodeSentFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Nothing is injected; the call leaves the instance unchanged.
     */
    @Override
    public void inject(ResetCodeSentFragment instance) {
    }
  }

  private static final class ResetCodeSentFragmentSubcomponentFactory implements RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private ResetCodeSentFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent create(ResetCodeSentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResetCodeSentFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RegistrationActivity; it injects both the dispatching injector and a
   * ViewModelFactory limited to RegistrationViewModel.
   */
  private static final class RegistrationActivitySubcomponentImpl implements RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl = this;

    private Provider<RegistrationRepository> registrationRepositoryProvider;

    private Provider<RegistrationController> registrationControllerProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private RegistrationActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        RegistrationActivity instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(RegistrationViewModel.class, (Provider) registrationViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RegistrationActivity instanceParam) {
      this.registrationRepositoryProvider = RegistrationRepository_Factory.create(mainComponentImpl.provideRegistrationServiceProvider);
      this.registrationControllerProvider = RegistrationController_Factory.create(registrationRepositoryProvider);
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(mainComponentImpl.applicationProvider, registrationControllerProvider);
    }

    @Override
    public void inject(RegistrationActivity instance) {
      injectRegistrationActivity(instance);
    }

    /**
     * Injects the dispatching injector first, then the ViewModelFactory, and returns the same
     * instance.
     */
    private RegistrationActivity injectRegistrationActivity(
        RegistrationActivity instance) {
      // The activity gets the main component's dispatching injector so the fragments it hosts can
      // be injected through their own subcomponents. Its own ViewModelFactory knows only
      // RegistrationViewModel.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mainComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class RegistrationActivitySubcomponentFactory implements RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private RegistrationActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent create(RegistrationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RateFragment; its ViewModelFactory can create only EventMapViewModel.
   */
  private static final class RateFragmentSubcomponentImpl implements EventBuilder_BindRateFragment.RateFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final RateFragmentSubcomponentImpl rateFragmentSubcomponentImpl = this;

    private Provider<EventMapRepository> eventMapRepositoryProvider;

    private Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<ViewModel> provideEventMapViewModelProvider;

    private RateFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EventModule eventModuleParam, RateFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(eventModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EventMapViewModel.class, (Provider) provideEventMapViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final EventModule eventModuleParam,
        final RateFragment instanceParam) {
      this.eventMapRepositoryProvider = EventMapRepository_Factory.create(mainComponentImpl.provideEventServiceProvider);
      this.eventMapRepositoryControllerProvider = EventMapRepositoryController_Factory.create(eventMapRepositoryProvider);
      // The cart repository provider comes from the main component and is shared. The controller
      // around it and the whole event-map chain are built fresh in each RateFragment subcomponent.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.provideEventMapViewModelProvider = EventModule_ProvideEventMapViewModelFactory.create(eventModuleParam, mainComponentImpl.applicationProvider, eventMapRepositoryControllerProvider, cartControllerProvider);
    }

    @Override
    public void inject(RateFragment instance) {
      injectRateFragment(instance);
    }

    private RateFragment injectRateFragment(RateFragment instance) {
      RateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class RateFragmentSubcomponentFactory implements EventBuilder_BindRateFragment.RateFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private RateFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public EventBuilder_BindRateFragment.RateFragmentSubcomponent create(RateFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh EventModule per fragment instance, used only to build the EventMapViewModel
      // provider.
      return new RateFragmentSubcomponentImpl(mainComponentImpl, new EventModule(), instance);
    }
  }

  /**
   * Subcomponent for PromosFragment; its ViewModelFactory can create only BannerViewModel.
   */
  private static final class PromosFragmentSubcomponentImpl implements BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final PromosFragmentSubcomponentImpl promosFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private PromosFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PromosFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, (Provider) bannerViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PromosFragment instanceParam) {
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      // BannerViewModel is built from the controller alone; unlike the other view models in this
      // class it is not given the application provider.
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(PromosFragment instance) {
      injectPromosFragment(instance);
    }

    private PromosFragment injectPromosFragment(PromosFragment instance) {
      PromosFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class PromosFragmentSubcomponentFactory implements BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private PromosFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent create(PromosFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PromosFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }
}
