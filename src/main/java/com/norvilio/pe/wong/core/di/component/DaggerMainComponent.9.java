package com.norvilio.pe.wong.core.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.address.MapFragment;
import com.norvilio.pe.wong.address.MapFragment_MembersInjector;
import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.address.controller.AddressController_Factory;
import com.norvilio.pe.wong.address.di.AddressBuilder_BingCreateAddressFragment;
import com.norvilio.pe.wong.address.di.MapAddressBuilder_BingMapFragment;
import com.norvilio.pe.wong.address.di.MapAddressModule;
import com.norvilio.pe.wong.address.di.MapAddressModule_ProvideMapAddressViewModelFactory;
import com.norvilio.pe.wong.address.repository.AddressRepository;
import com.norvilio.pe.wong.address.repository.AddressRepository_Factory;
import com.norvilio.pe.wong.address.repository.MapAddressRepository;
import com.norvilio.pe.wong.address.repository.MapAddressRepository_Factory;
import com.norvilio.pe.wong.address.viewmodel.MapAddressViewModel;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindHallwaysFragment;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindHeaderFragment;
import com.norvilio.pe.wong.dashboard.di.FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindAgainstDeliveryFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCashPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCheckoutDeliveryMethodFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCheckoutFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCheckoutIdentificationFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCouponCartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesBuilder_BindCategoriesFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindBannerProductFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindCouponsFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindErrorNotFoundWordFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindEventFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideGetAllAddressUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideGetDateOrdersUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideModifyOrderAddressViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideModifyOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvidePreferencesHelperModifyFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideSimulateAddressChangeUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideUpdateReceiverUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyAddressOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyOrderActivity;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderActivity;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.SimulateAddressChangeUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository_Factory;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventAgendaFragment;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventMapFragment;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventRatesFragment;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindAddressFragment;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindCompletePersonalInfoFragment;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindCompleteRegisterFragment;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindFavoriteCategoriesFragment;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindCouponPrimeFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindAccountVerifiedFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindChangePasswordFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindDataFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindEnterCodeFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindEnterResetCodeFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the main component implementation and the per-screen subcomponents and factories it hands
 * out. All nested types are private, so the graph is reachable only through the MainComponent
 * interface.
 */
public final class DaggerMainComponent {

  /**
   * Object graph for one ModifyOrderAddressFragment. Each fragment gets its own instance, its own
   * ModifyAddressModule and its own set of providers. It reaches shared services through
   * mainComponentImpl.
   */
  private static final class ModifyOrderAddressFragmentSubcomponentImpl implements ModifyBuilder_BindModifyAddressOrderFragment.ModifyOrderAddressFragmentSubcomponent {

    private Provider<ModifyOrderAddressFragment> instanceProvider;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperModifyProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<UpdateReceiverUseCase> provideUpdateReceiverUseCaseProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;

    private Provider<SimulateAddressChangeUseCase> provideSimulateAddressChangeUseCaseProvider;

    private Provider<com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetAllAddressUseCase> provideGetAllAddressUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderAddressViewModelProvider;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The fragment is not stored as a field. It is only captured through instanceProvider inside
     * initialize.
     */
    private ModifyOrderAddressFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyAddressModule modifyAddressModule, ModifyOrderAddressFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(modifyAddressModule, instanceParam);
    }

    /**
     * Each provider here is built from providers assigned on earlier lines. A factory keeps the
     * provider reference it is handed at create time, so moving a line above the one it depends on
     * would store a null field inside that factory.
     */
    private void initialize(final ModifyAddressModule modifyAddressModule,
        final ModifyOrderAddressFragment instanceParam) {
      // Wraps the fragment being injected so that module methods can receive it as a dependency.
      // Dagger's InstanceFactory rejects a null instance.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // One repository provider feeds the controller, the date, simulate and address use cases.
      // Since it is not wrapped in a caching provider, each consumer may receive its own
      // repository built on the shared order service.
      this.modifyOrderRepositoryProvider = ModifyOrderRepository_Factory.create(mainComponentImpl.provideModifyOrderServiceProvider);
      this.modifyOrderControllerProvider = ModifyOrderController_Factory.create(modifyOrderRepositoryProvider);
      // The preference helper is derived from the fragment instance itself. Anything that needs it
      // therefore needs this subcomponent and cannot come from the main component.
      this.providePreferencesHelperModifyProvider = ModifyAddressModule_ProvidePreferencesHelperModifyFactory.create(modifyAddressModule, instanceProvider);
      this.orderRepositoryProvider = OrderRepository_Factory.create(mainComponentImpl.provideOrderServiceProvider);
      this.provideUpdateReceiverUseCaseProvider = ModifyAddressModule_ProvideUpdateReceiverUseCaseFactory.create(modifyAddressModule, orderRepositoryProvider);
      // The same date-orders use case provider feeds both the order view model and the
      // order-address view model.
      this.provideGetDateOrdersUseCaseProvider = ModifyAddressModule_ProvideGetDateOrdersUseCaseFactory.create(modifyAddressModule, modifyOrderRepositoryProvider);
      // This needs all four providers above: controller, preferences, update-receiver and
      // date-orders. Add or remove arguments together with the matching ModifyAddressModule
      // method.
      this.provideModifyOrderViewModelProvider = ModifyAddressModule_ProvideModifyOrderViewModelFactory.create(modifyAddressModule, modifyOrderControllerProvider, providePreferencesHelperModifyProvider, provideUpdateReceiverUseCaseProvider, provideGetDateOrdersUseCaseProvider);
      this.provideSimulateAddressChangeUseCaseProvider = ModifyAddressModule_ProvideSimulateAddressChangeUseCaseFactory.create(modifyAddressModule, modifyOrderRepositoryProvider);
      this.provideGetAllAddressUseCaseProvider = ModifyAddressModule_ProvideGetAllAddressUseCaseFactory.create(modifyAddressModule, modifyOrderRepositoryProvider, providePreferencesHelperModifyProvider);
      // The simulate, all-address and date-orders providers must all be assigned before this line.
      this.provideModifyOrderAddressViewModelProvider = ModifyAddressModule_ProvideModifyOrderAddressViewModelFactory.create(modifyAddressModule, provideSimulateAddressChangeUseCaseProvider, provideGetAllAddressUseCaseProvider, provideGetDateOrdersUseCaseProvider);
    }

    @Override
    public void inject(ModifyOrderAddressFragment modifyOrderAddressFragment) {
      injectModifyOrderAddressFragment(modifyOrderAddressFragment);
    }

    private ModifyOrderAddressFragment injectModifyOrderAddressFragment(
        ModifyOrderAddressFragment instance) {
      // The fragment receives a view model factory and never the view models directly. View models
      // are built only when the factory is asked for a class.
      ModifyOrderAddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Creates a fresh order-address subcomponent each time a ModifyOrderAddressFragment is injected.
   */
  private static final class ModifyOrderAddressFragmentSubcomponentFactory implements ModifyBuilder_BindModifyAddressOrderFragment.ModifyOrderAddressFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyOrderAddressFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ModifyBuilder_BindModifyAddressOrderFragment.ModifyOrderAddressFragmentSubcomponent create(
        ModifyOrderAddressFragment instance) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // created.
      Preconditions.checkNotNull(instance);
      // A new module per call means module state is never shared between two fragment instances.
      return new ModifyOrderAddressFragmentSubcomponentImpl(mainComponentImpl, new ModifyAddressModule(), instance);
    }
  }

  /**
   * Graph for ModifyOrderActivity. The activity parameter is accepted but not kept. Injection only
   * supplies the main component's dispatching injector, so the activity has no bindings of its own
   * beyond that.
   */
  private static final class ModifyOrderActivitySubcomponentImpl implements ModifyBuilder_BindModifyOrderActivity.ModifyOrderActivitySubcomponent {

    private final ModifyOrderActivitySubcomponentImpl modifyOrderActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private ModifyOrderActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyOrderActivity instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(ModifyOrderActivity modifyOrderActivity) {
      injectModifyOrderActivity(modifyOrderActivity);
    }

    private ModifyOrderActivity injectModifyOrderActivity(ModifyOrderActivity instance) {
      // Fragments hosted in this activity that request injection are dispatched through this
      // injector. Subcomponents such as the order-address one are therefore looked up from the
      // main component's factory map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mainComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates a fresh subcomponent each time a ModifyOrderActivity is injected.
   */
  private static final class ModifyOrderActivitySubcomponentFactory implements ModifyBuilder_BindModifyOrderActivity.ModifyOrderActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyOrderActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ModifyBuilder_BindModifyOrderActivity.ModifyOrderActivitySubcomponent create(
        ModifyOrderActivity instance) {
      // Rejects a null activity with a NullPointerException, even though the instance is unused
      // afterwards.
      Preconditions.checkNotNull(instance);
      return new ModifyOrderActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Graph for one MapFragment. The only view model it can supply is MapAddressViewModel.
   */
  private static final class MapFragmentSubcomponentImpl implements MapAddressBuilder_BingMapFragment.MapFragmentSubcomponent {

    private final MapFragmentSubcomponentImpl mapFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<AddressController> addressControllerProvider;

    private Provider<ViewModel> provideMapAddressViewModelProvider;

    private MapFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        MapAddressModule mapAddressModule, MapFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(mapAddressModule, instanceParam);
    }

    /**
     * The address and map-address repository providers must exist before the controller provider,
     * which takes both of them.
     */
    private void initialize(final MapAddressModule mapAddressModule,
        final MapFragment instanceParam) {
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      // The view model receives the Application from the main component, not the fragment. This
      // keeps it from holding a reference to the fragment.
      this.provideMapAddressViewModelProvider = MapAddressModule_ProvideMapAddressViewModelFactory.create(mapAddressModule, mainComponentImpl.applicationProvider, addressControllerProvider);
    }

    @Override
    public void inject(MapFragment mapFragment) {
      injectMapFragment(mapFragment);
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      // Injection happens after construction, so provideMapAddressViewModelProvider is already set
      // when the map is built.
      MapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Single-entry map from view model class to provider. Asking the resulting factory for any
     * other ViewModel class finds no entry. Guava's ImmutableMap.of rejects null keys and values,
     * so this must run after initialize has set the provider.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MapAddressViewModel.class, provideMapAddressViewModelProvider);
    }

    /**
     * Each call builds a new factory and a new map. Both are cheap, since view models are only
     * created when a provider is invoked.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Creates a fresh map subcomponent each time a MapFragment is injected.
   */
  private static final class MapFragmentSubcomponentFactory implements MapAddressBuilder_BingMapFragment.MapFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MapFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public MapAddressBuilder_BingMapFragment.MapFragmentSubcomponent create(MapFragment instance) {
      Preconditions.checkNotNull(instance);
      // One MapAddressModule per fragment, created here rather than passed in by callers.
      return new MapFragmentSubcomponentImpl(mainComponentImpl, new MapAddressModule(), instance);
    }
  }

  /**
   * Application-wide graph. It owns the shared service providers and one subcomponent factory
   * provider per injectable screen. Subcomponents receive this instance and read its provider
   * fields directly.
   */
  private static final class MainComponentImpl implements MainComponent {

    /**
     * Used by MapFragmentSubcomponentImpl to pass the Application into MapAddressViewModel.
     */
    private Provider<Application> applicationProvider;

    /**
     * Each of these factory providers yields the factory Dagger's dispatching injector uses to
     * create a subcomponent for one fragment type. A screen whose factory is missing from the
     * dispatching map cannot be injected.
     */
    private Provider<HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent.Factory> bannerProductFragmentSubcomponentFactoryProvider;

    private Provider<HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent.Factory> errorNotFoundWordFragmentSubcomponentFactoryProvider;

    private Provider<HomeBuilder_BindCouponsFragment.CouponsFragmentSubcomponent.Factory> couponsFragmentSubcomponentFactoryProvider;

    private Provider<HomeBuilder_BindEventFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindAddressFragment.AddressFragmentSubcomponent.Factory> addressFragmentSubcomponentFactoryProvider;

    private Provider<EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent.Factory> eventRatesFragmentSubcomponentFactoryProvider;

    private Provider<EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent.Factory> eventAgendaFragmentSubcomponentFactoryProvider;

    private Provider<EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent.Factory> eventMapFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent.Factory> enterCodeFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory> accountVerifiedFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent.Factory> enterResetCodeFragmentSubcomponentFactoryProvider;

    private Provider<FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent.Factory> favoritesHallwaysFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Factory> favoriteCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindCompleteRegisterFragment.CompletedRegisterFragmentSubcomponent.Factory> completedRegisterFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindCompletePersonalInfoFragment.CompletePersonalnfoFragmentSubcomponent.Factory> completePersonalnfoFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCouponCartFragment.CouponCartFragmentSubcomponent.Factory> couponCartFragmentSubcomponentFactoryProvider;

    /**
     * Held at application level, unlike the per-fragment repositories, which are created inside
     * their own subcomponents.
     */
    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<PrimeBuilder_BindCouponPrimeFragment.CouponPrimeFragmentSubcomponent.Factory> couponPrimeFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindAgainstDeliveryFragment.AgainstDeliveryPaymentFragmentSubcomponent.Factory> againstDeliveryPaymentFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCheckoutDeliveryMethodFragment.CheckoutDeliveryMethodFragmentSubcomponent.Factory> checkoutDeliveryMethodFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCashPaymentFragment.CashPaymentFragmentSubcomponent.Factory> cashPaymentFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent.Factory> checkoutIdentificationFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent.Factory> headerFragmentSubcomponentFactoryProvider;

    private Provider<BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent.Factory> hallwaysFragmentSubcomponentFactoryProvider;

    private Provider<CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent.Factory> categoriesFragmentSubcomponentFactoryProvider;

    private Provider<AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent.Factory> createAddressFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent.Factory> dataFragmentSubcomponentFactoryProvider;

  }
}
