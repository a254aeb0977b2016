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
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindOursWorldsFragment;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.controller.OrderController;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.controller.OrderController_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderBuilder_BindOrderDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderBuilder_BindOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderDetailModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderDetailModule_ProvideOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderDetailModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderModule_ProvideOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.viewmodel.OrderViewModel;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController_Factory;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository_Factory;
import com.norvilio.pe.wong.dashboard.ui.OurWorldsFragment;
import com.norvilio.pe.wong.dashboard.ui.OurWorldsFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel_Factory;
import com.norvilio.pe.wong.onboarding.OnBoardingActivity;
import com.norvilio.pe.wong.onboarding.controller.OnBoardingController;
import com.norvilio.pe.wong.onboarding.controller.OnBoardingController_Factory;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindOnBoardingActivity;
import com.norvilio.pe.wong.onboarding.di.module.OnBoardingModule;
import com.norvilio.pe.wong.onboarding.di.module.OnBoardingModule_ProvideOnBoardingViewModelFactory;
import com.norvilio.pe.wong.onboarding.repository.OnBoardingRepository;
import com.norvilio.pe.wong.onboarding.repository.OnBoardingRepository_Factory;
import com.norvilio.pe.wong.onboarding.viewmodel.OnBoardingViewModel;
import com.norvilio.pe.wong.prime.controller.PrimeController;
import com.norvilio.pe.wong.prime.controller.PrimeController_Factory;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindOnBoardingPrimeFragment;
import com.norvilio.pe.wong.prime.di.PrimeModule;
import com.norvilio.pe.wong.prime.di.PrimeModule_ProvidePrimeViewModelFactory;
import com.norvilio.pe.wong.prime.repository.PrimeRepository;
import com.norvilio.pe.wong.prime.repository.PrimeRepository_Factory;
import com.norvilio.pe.wong.prime.ui.OnBoardingPrimeFragment;
import com.norvilio.pe.wong.prime.ui.OnBoardingPrimeFragment_MembersInjector;
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel;
import com.norvilio.pe.wong.registration.PasswordFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindPasswordFragment;
import com.google.common.collect.ImmutableMap;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds one subcomponent implementation and one factory per injected screen. Every subcomponent
 * keeps a reference to the shared MainComponentImpl and reads its service and application
 * providers from it, so those are common to all screens. The repository, controller and ViewModel
 * providers are rebuilt for each subcomponent instance.
 */
public final class DaggerMainComponent {
  private static final class PasswordFragmentSubcomponentImpl
      implements RegistrationBuilder_BindPasswordFragment.PasswordFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final PasswordFragmentSubcomponentImpl passwordFragmentSubcomponentImpl = this;

    /**
     * instanceParam is neither stored nor used. inject below sets no members on PasswordFragment,
     * so this subcomponent needs nothing from the main component beyond the reference it keeps.
     */
    private PasswordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PasswordFragment instanceParam) {

      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(PasswordFragment instance) {

    }
  }

  private static final class PasswordFragmentSubcomponentFactory
      implements RegistrationBuilder_BindPasswordFragment.PasswordFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private PasswordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindPasswordFragment.PasswordFragmentSubcomponent create(
        PasswordFragment instance) {
      // Throws NullPointerException for a null fragment before any subcomponent is built. The same
      // check guards every factory in this class.
      Preconditions.checkNotNull(instance);
      return new PasswordFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Wires BannerRepository to BannerController to BannerViewModel from the main component's banner
   * service. This is the only screen here whose ViewModel provider is built straight from a class
   * factory rather than through a module method.
   */
  private static final class OurWorldsFragmentSubcomponentImpl
      implements BannerBuilder_BindOursWorldsFragment.OurWorldsFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final OurWorldsFragmentSubcomponentImpl ourWorldsFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private OurWorldsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        OurWorldsFragment instanceParam) {

      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    /**
     * The map has exactly one entry. The factory built from it can create only the ViewModel class
     * keyed here; any other class is not found in this map.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because bannerViewModelProvider is typed for
      // BannerViewModel. Java generics are invariant, so it cannot be stored as a
      // Provider<ViewModel> without the cast. This is also why initialize carries the unchecked
      // suppression.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, ((Provider) (bannerViewModelProvider)));
    }

    /**
     * Builds a new map and a new factory on every call, so each inject call hands the screen its
     * own ViewModelFactory. The providers underneath are shared within this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters in every initialize method: each create call captures the provider object it
     * is given. A field must therefore be assigned before any later create reads it, or the later
     * factory captures null. Here the chain is repository, then controller, then ViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OurWorldsFragment instanceParam) {
      this.bannerRepositoryProvider =
          BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.bannerViewModelProvider =
          BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(OurWorldsFragment instance) {
      injectOurWorldsFragment(instance);
    }

    /**
     * Sets the fragment's view model factory and returns the same instance, so a caller may chain
     * on it.
     */
    private OurWorldsFragment injectOurWorldsFragment(OurWorldsFragment instance) {
      OurWorldsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class OurWorldsFragmentSubcomponentFactory
      implements BannerBuilder_BindOursWorldsFragment.OurWorldsFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private OurWorldsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public BannerBuilder_BindOursWorldsFragment.OurWorldsFragmentSubcomponent create(
        OurWorldsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OurWorldsFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Built once per OrderFragment by its factory. The fragment passed to create is kept as
   * instanceProvider and feeds the preferences helper for the ViewModel.
   */
  private static final class OrderFragmentSubcomponentImpl
      implements OrderBuilder_BindOrderFragment.OrderFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final OrderFragmentSubcomponentImpl orderFragmentSubcomponentImpl = this;

    private Provider<OrderFragment> instanceProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<OrderController> orderControllerProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<MyListController> myListControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<ViewModel> provideOrderViewModelProvider;

    private OrderFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        OrderModule orderModuleParam, OrderFragment instanceParam) {

      this.mainComponentImpl = mainComponentImpl;

      initialize(orderModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Registered under OrderViewModel.class even though the provider field is typed as plain
      // ViewModel. The module method decides the concrete object returned.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(OrderViewModel.class, ((Provider) (provideOrderViewModelProvider)));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Two services from the main component feed this screen: the order service into the order
     * chain and the search service into the list chain. Both controllers go into one ViewModel
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderModule orderModuleParam, final OrderFragment instanceParam) {
      this.orderRepositoryProvider =
          OrderRepository_Factory.create(mainComponentImpl.provideOrderServiceProvider);
      this.orderControllerProvider = OrderController_Factory.create(orderRepositoryProvider);
      this.myListRepositoryProvider =
          MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
      this.myListControllerProvider = MyListController_Factory.create(myListRepositoryProvider);
      // Wraps the fragment given to the factory's create call, not the one later passed to inject.
      // The preferences helper below is derived from this wrapped instance.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // Must come after instanceProvider is assigned, because the factory captures it. The
      // ViewModel factory on the next line in turn needs this provider and both controller
      // providers already set.
      this.providePreferencesHelperProvider = OrderModule_ProvidePreferencesHelperFactory.create(orderModuleParam, instanceProvider);
      this.provideOrderViewModelProvider = OrderModule_ProvideOrderViewModelFactory.create(orderModuleParam, orderControllerProvider, myListControllerProvider, providePreferencesHelperProvider);
    }

    @Override
    public void inject(OrderFragment instance) {
      injectOrderFragment(instance);
    }

    private OrderFragment injectOrderFragment(OrderFragment instance) {
      OrderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class OrderFragmentSubcomponentFactory
      implements OrderBuilder_BindOrderFragment.OrderFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private OrderFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public OrderBuilder_BindOrderFragment.OrderFragmentSubcomponent create(OrderFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new OrderModule is created for each subcomponent, so no module state is carried from one
      // fragment instance to the next.
      return new OrderFragmentSubcomponentImpl(mainComponentImpl, new OrderModule(), instance);
    }
  }

  /**
   * Mirrors the order fragment subcomponent, with OrderDetailModule supplying the preferences
   * helper and the ViewModel.
   */
  private static final class OrderDetailFragmentSubcomponentImpl
      implements OrderBuilder_BindOrderDetailFragment.OrderDetailFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final OrderDetailFragmentSubcomponentImpl orderDetailFragmentSubcomponentImpl = this;

    private Provider<OrderDetailFragment> instanceProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<OrderController> orderControllerProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<MyListController> myListControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<ViewModel> provideOrderViewModelProvider;

    private OrderDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        OrderDetailModule orderDetailModuleParam, OrderDetailFragment instanceParam) {

      this.mainComponentImpl = mainComponentImpl;

      initialize(orderDetailModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(OrderViewModel.class, ((Provider) (provideOrderViewModelProvider)));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderDetailModule orderDetailModuleParam,
        final OrderDetailFragment instanceParam) {
      this.orderRepositoryProvider =
          OrderRepository_Factory.create(mainComponentImpl.provideOrderServiceProvider);
      this.orderControllerProvider = OrderController_Factory.create(orderRepositoryProvider);
      this.myListRepositoryProvider =
          MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
      this.myListControllerProvider = MyListController_Factory.create(myListRepositoryProvider);
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // Same wiring as the order list screen, but the helper and ViewModel come from
      // OrderDetailModule. Both screens register under OrderViewModel.class, yet each subcomponent
      // has its own providers.
      this.providePreferencesHelperProvider = OrderDetailModule_ProvidePreferencesHelperFactory.create(orderDetailModuleParam, instanceProvider);
      this.provideOrderViewModelProvider = OrderDetailModule_ProvideOrderViewModelFactory.create(orderDetailModuleParam, orderControllerProvider, myListControllerProvider, providePreferencesHelperProvider);
    }

    @Override
    public void inject(OrderDetailFragment instance) {
      injectOrderDetailFragment(instance);
    }

    private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
      OrderDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class OrderDetailFragmentSubcomponentFactory
      implements OrderBuilder_BindOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private OrderDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public OrderBuilder_BindOrderDetailFragment.OrderDetailFragmentSubcomponent create(
        OrderDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new OrderDetailModule is created for each subcomponent, so module state is not shared
      // with OrderFragment's subcomponent.
      return new OrderDetailFragmentSubcomponentImpl(mainComponentImpl, new OrderDetailModule(), instance);
    }
  }

  /**
   * Combines the prime and checkout chains into a single PrimeViewModel provider.
   */
  private static final class OnBoardingPrimeFragmentSubcomponentImpl
      implements PrimeBuilder_BindOnBoardingPrimeFragment.OnBoardingPrimeFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final OnBoardingPrimeFragmentSubcomponentImpl onBoardingPrimeFragmentSubcomponentImpl = this;

    private Provider<PrimeRepository> primeRepositoryProvider;

    private Provider<PrimeController> primeControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<ViewModel> providePrimeViewModelProvider;

    private OnBoardingPrimeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PrimeModule primeModuleParam, OnBoardingPrimeFragment instanceParam) {

      this.mainComponentImpl = mainComponentImpl;

      initialize(primeModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrimeViewModel.class, ((Provider) (providePrimeViewModelProvider)));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrimeModule primeModuleParam,
        final OnBoardingPrimeFragment instanceParam) {
      // PrimeRepository takes two services from the main component, and their order must match the
      // factory's parameter order.
      this.primeRepositoryProvider =
          PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);
      this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);
      this.checkoutRepositoryProvider =
          CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      // Needs the application from the main component, plus the prime and checkout controllers,
      // both of which must be assigned above. A new PrimeModule per subcomponent is passed in from
      // the factory.
      this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
    }

    @Override
    public void inject(OnBoardingPrimeFragment instance) {
      injectOnBoardingPrimeFragment(instance);
    }

    private OnBoardingPrimeFragment injectOnBoardingPrimeFragment(OnBoardingPrimeFragment instance) {
      OnBoardingPrimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class OnBoardingPrimeFragmentSubcomponentFactory
      implements PrimeBuilder_BindOnBoardingPrimeFragment.OnBoardingPrimeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private OnBoardingPrimeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public PrimeBuilder_BindOnBoardingPrimeFragment.OnBoardingPrimeFragmentSubcomponent create(
        OnBoardingPrimeFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new PrimeModule is created for each OnBoardingPrimeFragment subcomponent.
      return new OnBoardingPrimeFragmentSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
    }
  }

  /**
   * Combines the onboarding and address chains into a single OnBoardingViewModel provider.
   */
  private static final class OnBoardingActivitySubcomponentImpl
      implements OnBoardingBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl = this;

    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    private Provider<OnBoardingController> onBoardingControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<AddressController> addressControllerProvider;

    private Provider<ViewModel> provideOnBoardingViewModelProvider;

    private OnBoardingActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        OnBoardingModule onBoardingModuleParam, OnBoardingActivity instanceParam) {

      this.mainComponentImpl = mainComponentImpl;

      initialize(onBoardingModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(OnBoardingViewModel.class, ((Provider) (provideOnBoardingViewModelProvider)));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The onboarding chain reads the dashboard service rather than a dedicated onboarding service
     * from the main component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnBoardingModule onBoardingModuleParam,
        final OnBoardingActivity instanceParam) {
      this.onBoardingRepositoryProvider =
          OnBoardingRepository_Factory.create(mainComponentImpl.provideDashboardServiceProvider);
      this.onBoardingControllerProvider = OnBoardingController_Factory.create(onBoardingRepositoryProvider);
      // The address repository and the map address repository use two separate services. Both must
      // be assigned before the address controller is created on the next lines.
      this.addressRepositoryProvider =
          AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider =
          MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      // Combines the application, the onboarding controller and the address controller. Every
      // provider passed here must already be assigned, or the factory captures null.
      this.provideOnBoardingViewModelProvider = OnBoardingModule_ProvideOnBoardingViewModelFactory.create(onBoardingModuleParam, mainComponentImpl.applicationProvider, onBoardingControllerProvider, addressControllerProvider);
    }

    @Override
    public void inject(OnBoardingActivity instance) {
      injectOnBoardingActivity(instance);
    }
  }
}
