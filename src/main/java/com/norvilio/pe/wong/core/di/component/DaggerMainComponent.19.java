package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.address.AddressFragment;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di.AgainstDeliveryModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di.AgainstDeliveryModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di.AgainstDeliveryModule_ProvidesAgainstDeliveryViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.viewModel.AgainstDeliveryViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindAgainstDeliveryFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.BannerProductsModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.BannerProductsModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindBannerProductFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.BannerProductFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.BannerProductFragment_MembersInjector;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindAddressFragment;
import com.norvilio.pe.wong.registration.AccountVerifiedFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindAccountVerifiedFragment;
import com.google.common.collect.ImmutableMap;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/*
 * Subcomponent implementations and their factories for the banner products,
 * against-delivery payment, address and account verified screens.
 */
public final class DaggerMainComponent  {

  /**
   * One instance serves one BannerProductFragment. It reaches the shared service and application
   * providers through mainComponentImpl and builds its own repositories and controllers on top of
   * them.
   */
  private static final class BannerProductFragmentSubcomponentImpl implements HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final BannerProductFragmentSubcomponentImpl bannerProductFragmentSubcomponentImpl = this;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

    private BannerProductFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        BannerProductsModule bannerProductsModuleParam,
        BannerProductFragment bannerProductFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(bannerProductsModuleParam, bannerProductFragmentParam);
    }

    /**
     * ImmutableMap.of throws on a null value or a repeated key. The map may only be built after
     * initialize has filled both providers, and each view model class may appear once. The raw
     * casts are needed because generic Provider types are invariant. A Provider of
     * PromotionalEventsViewModel is not a Provider of ViewModel without them.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.BannerViewModel.class, (javax.inject.Provider) provideHomeViewModelProvider, PromotionalEventsViewModel.class, (javax.inject.Provider) promotionalEventsViewModelProvider);
    }

    /**
     * A new factory and map are made on every call, so two injections never share a
     * ViewModelFactory.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here: each factory keeps the provider reference it is given, so a provider
     * must be assigned before a later line passes it on. Moving a line above the one that fills
     * its input would hand on a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BannerProductsModule bannerProductsModuleParam,
        final BannerProductFragment bannerProductFragmentParam) {
      // None of these providers is wrapped for caching, so each get() builds a new chain. One view
      // model request makes a new repository, then a new controller, then the view model.
      this.homeRepositoryProvider = HomeRepository_Factory.create(mainComponentImpl.provideHomeServiceProvider);
      this.homeControllerProvider = HomeController_Factory.create(homeRepositoryProvider);
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      // The module instance comes from the factory, which creates a new BannerProductsModule for
      // every subcomponent. No module state carries over between fragments.
      this.provideHomeViewModelProvider = BannerProductsModule_ProvideHomeViewModelFactory.create(bannerProductsModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, cartControllerProvider, productsControllerProvider);
      this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
    }

    @Override
    public void inject(BannerProductFragment bannerProductFragment) {
      injectBannerProductFragment(bannerProductFragment);
    }

    /**
     * Only the view model factory is set on the fragment. It must be injected before the fragment
     * asks for a view model, or the field is still unset.
     */
    private BannerProductFragment injectBannerProductFragment(BannerProductFragment instance) {
      BannerProductFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Each create call builds a new subcomponent that shares only mainComponentImpl with the others.
   */
  private static final class BannerProductFragmentSubcomponentFactory implements HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BannerProductFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent create(
        BannerProductFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(instance);
      return new BannerProductFragmentSubcomponentImpl(mainComponentImpl, new BannerProductsModule(), instance);
    }
  }

  /**
   * One instance serves one AgainstDeliveryPaymentFragment. Unlike the banner subcomponent, it
   * keeps the fragment, because the preferences helper is derived from it.
   */
  private static final class AgainstDeliveryPaymentFragmentSubcomponentImpl implements CartBuilder_BindAgainstDeliveryFragment.AgainstDeliveryPaymentFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final AgainstDeliveryPaymentFragmentSubcomponentImpl againstDeliveryPaymentFragmentSubcomponentImpl = this;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<AgainstDeliveryPaymentFragment> instanceProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<ViewModel> providesAgainstDeliveryViewModelProvider;

    private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

    private AgainstDeliveryPaymentFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AgainstDeliveryModule againstDeliveryModuleParam,
        AgainstDeliveryPaymentFragment againstDeliveryPaymentFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(againstDeliveryModuleParam, againstDeliveryPaymentFragmentParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This map covers only AgainstDeliveryViewModel and PromotionalEventsViewModel. A view model
      // class missing from it cannot be created through this subcomponent's factory.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AgainstDeliveryViewModel.class, (javax.inject.Provider) providesAgainstDeliveryViewModelProvider, PromotionalEventsViewModel.class, (javax.inject.Provider) promotionalEventsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AgainstDeliveryModule againstDeliveryModuleParam,
        final AgainstDeliveryPaymentFragment againstDeliveryPaymentFragmentParam) {
      // This products chain is separate from the one in the banner subcomponent. Products
      // controllers are not shared between the two screens.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      // The fragment itself becomes a provider so the module can take the preferences helper from
      // it. That helper is tied to this fragment instance and to no other.
      this.instanceProvider = InstanceFactory.create(againstDeliveryPaymentFragmentParam);
      this.providePreferencesHelperProvider = AgainstDeliveryModule_ProvidePreferencesHelperFactory.create(againstDeliveryModuleParam, instanceProvider);
      this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      // The against-delivery view model depends on the preferences helper and the checkout
      // controller. Both must be assigned above this line.
      this.providesAgainstDeliveryViewModelProvider = AgainstDeliveryModule_ProvidesAgainstDeliveryViewModelFactory.create(againstDeliveryModuleParam, providePreferencesHelperProvider, checkoutControllerProvider);
      this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
    }

    @Override
    public void inject(AgainstDeliveryPaymentFragment againstDeliveryPaymentFragment) {
      injectAgainstDeliveryPaymentFragment(againstDeliveryPaymentFragment);
    }

    private AgainstDeliveryPaymentFragment injectAgainstDeliveryPaymentFragment(
        AgainstDeliveryPaymentFragment instance) {
      AgainstDeliveryPaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class AgainstDeliveryPaymentFragmentSubcomponentFactory implements CartBuilder_BindAgainstDeliveryFragment.AgainstDeliveryPaymentFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private AgainstDeliveryPaymentFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public CartBuilder_BindAgainstDeliveryFragment.AgainstDeliveryPaymentFragmentSubcomponent create(
        AgainstDeliveryPaymentFragment instance) {
      // Rejecting null here matters because the fragment is wrapped as a provider during
      // initialize.
      Preconditions.checkNotNull(instance);
      return new AgainstDeliveryPaymentFragmentSubcomponentImpl(mainComponentImpl, new AgainstDeliveryModule(), instance);
    }
  }

  /**
   * This subcomponent keeps no reference to the fragment it was created for.
   */
  private static final class AddressFragmentSubcomponentImpl implements OnBoardingBuilder_BindAddressFragment.AddressFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final AddressFragmentSubcomponentImpl addressFragmentSubcomponentImpl = this;

    private AddressFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AddressFragment addressFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * No members are set on the fragment, so calling this has no effect on it.
     */
    @Override
    public void inject(AddressFragment addressFragment) {
    }
  }

  private static final class AddressFragmentSubcomponentFactory implements OnBoardingBuilder_BindAddressFragment.AddressFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private AddressFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public OnBoardingBuilder_BindAddressFragment.AddressFragmentSubcomponent create(
        AddressFragment instance) {
      // The null check still runs even though the fragment is not kept afterwards.
      Preconditions.checkNotNull(instance);
      return new AddressFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * This subcomponent keeps no reference to the fragment it was created for.
   */
  private static final class AccountVerifiedFragmentSubcomponentImpl implements RegistrationBuilder_BindAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final AccountVerifiedFragmentSubcomponentImpl accountVerifiedFragmentSubcomponentImpl = this;

    private AccountVerifiedFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AccountVerifiedFragment accountVerifiedFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * No members are set on the fragment, so calling this has no effect on it.
     */
    @Override
    public void inject(AccountVerifiedFragment accountVerifiedFragment) {
    }
  }

  private static final class AccountVerifiedFragmentSubcomponentFactory implements RegistrationBuilder_BindAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private AccountVerifiedFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent create(
        AccountVerifiedFragment instance) {
      // The null check still runs even though the fragment is not kept afterwards.
      Preconditions.checkNotNull(instance);
      return new AccountVerifiedFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }
}
