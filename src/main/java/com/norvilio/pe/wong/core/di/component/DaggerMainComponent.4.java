package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.WalletController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.WalletController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.WalletModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.WalletModule_ProvideCheckoutViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di.PayOnlineModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di.PayOnlineModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di.PayOnlineModule_ProvidesPaymentViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.viewmodel.PaymentOnlineViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.WalletRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.WalletRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.PaymentWalletFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.PaymentWalletFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.WalletViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindPayOnlineFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.WalletBuilder_BindPaymentWallet;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.ProductDetailModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.ProductDetailModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.ProductDetailModule_ProvideProductDetailViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_BindProductDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_BindProductsFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsModule_ProvideProductsViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsModule_ProvideSubCategoryFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.ProductsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel_Factory;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindPrimeActivity;
import com.norvilio.pe.wong.prime.ui.PrimeActivity;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController_Factory;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the per-screen subcomponents that hang off MainComponentImpl. Each Impl wires its
 * providers once, in its constructor, and then injects one screen. Each Factory rejects a null
 * screen and builds a new Impl with new module instances.
 */
public final class DaggerMainComponent {
  private static final class ProductsFragmentSubcomponentImpl implements ProductsBuilder_BindProductsFragment.ProductsFragmentSubcomponent {
    private Provider<ProductsFragment> instanceProvider;

    private Provider<Category> provideSubCategoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private Provider<ViewModel> provideProductsViewModelProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

    private final ProductsFragmentSubcomponentImpl productsFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private ProductsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ProductsModule productsModuleParam, SuggestModule suggestModuleParam,
        ProductsFragment instanceParam) {
      // This must be assigned before initialize runs, because initialize reads the main
      // component's service, repository and application providers.
      this.mainComponentImpl = mainComponentImpl;

      initialize(productsModuleParam, suggestModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The keys are the view model classes the fragment can request through the factory.
      // ImmutableMap.of throws on a duplicate key or a null value. Adding a second entry for a
      // class already listed, or building this map before initialize has assigned every provider,
      // fails at injection time.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ProductsViewModel.class, provideProductsViewModelProvider, SuggestViewModel.class, provideHomeViewModelProvider, PromotionalEventsViewModel.class, promotionalEventsViewModelProvider);
    }

    /**
     * This builds a new map and a new factory on every call. Inside this class it is called only
     * from the inject path.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductsModule productsModuleParam,
        final SuggestModule suggestModuleParam, final ProductsFragment instanceParam) {
      // Order matters here. Each create call captures the provider objects passed to it, so a
      // provider must be assigned before any later line passes it on. The fragment wrapper comes
      // first because the sub-category binding takes the fragment as input.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // The sub-category is derived from the fragment instance through ProductsModule, so it can
      // only be built after the fragment has been wrapped above.
      this.provideSubCategoryProvider = ProductsModule_ProvideSubCategoryFactory.create(productsModuleParam, instanceProvider);
      // This repository, and the controller built from it, belong to this subcomponent alone.
      // PayOnlineFragmentSubcomponentImpl builds its own separate chain from the same
      // main-component services.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      // This needs the sub-category, products controller and cart controller providers, so it must
      // stay after all three assignments.
      this.provideProductsViewModelProvider = ProductsModule_ProvideProductsViewModelFactory.create(productsModuleParam, mainComponentImpl.applicationProvider, provideSubCategoryProvider, productsControllerProvider, cartControllerProvider);
      this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider);
      this.provideHomeViewModelProvider = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
      // This shares productsControllerProvider with the products view model, so it must stay after
      // the controller assignment.
      this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
    }

    @Override
    public void inject(ProductsFragment fragment) {
      injectProductsFragment(fragment);
    }

    private ProductsFragment injectProductsFragment(ProductsFragment instance) {
      // The fragment receives only the view model factory. The view models themselves are created
      // later, through the providers in the map.
      ProductsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ProductsFragmentSubcomponentFactory implements ProductsBuilder_BindProductsFragment.ProductsFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ProductsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ProductsBuilder_BindProductsFragment.ProductsFragmentSubcomponent create(ProductsFragment instance) {
      // A null fragment fails here with NullPointerException, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      // New module instances are created per fragment, so no module state is shared between two
      // injected fragments.
      return new ProductsFragmentSubcomponentImpl(mainComponentImpl, new ProductsModule(), new SuggestModule(), instance);
    }
  }

  private static final class ProductDetailFragmentSubcomponentImpl implements ProductsBuilder_BindProductDetailFragment.ProductDetailFragmentSubcomponent {
    private Provider<CartController> cartControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<ProductDetailFragment> instanceProvider;

    private Provider<ViewModel> provideProductDetailViewModelProvider;

    private final ProductDetailFragmentSubcomponentImpl productDetailFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private ProductDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ProductDetailModule productDetailModuleParam, ProductDetailFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(productDetailModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ProductDetailViewModel.class, provideProductDetailViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductDetailModule productDetailModuleParam,
        final ProductDetailFragment instanceParam) {
      // The cart controller depends on nothing inside this subcomponent, so it can come before the
      // instance wrapper. The preferences helper cannot, because the module takes it from the
      // fragment.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.providePreferencesHelperProvider = ProductDetailModule_ProvidePreferencesHelperFactory.create(productDetailModuleParam, instanceProvider);
      // The view model receives both the cart controller and the main component's cart repository
      // provider directly.
      this.provideProductDetailViewModelProvider = ProductDetailModule_ProvideProductDetailViewModelFactory.create(productDetailModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider);
    }

    @Override
    public void inject(ProductDetailFragment fragment) {
      injectProductDetailFragment(fragment);
    }

    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      ProductDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ProductDetailFragmentSubcomponentFactory implements ProductsBuilder_BindProductDetailFragment.ProductDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ProductDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ProductsBuilder_BindProductDetailFragment.ProductDetailFragmentSubcomponent create(ProductDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProductDetailFragmentSubcomponentImpl(mainComponentImpl, new ProductDetailModule(), instance);
    }
  }

  private static final class PrimeActivitySubcomponentImpl implements PrimeBuilder_BindPrimeActivity.PrimeActivitySubcomponent {
    private final PrimeActivitySubcomponentImpl primeActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The activity instance is accepted but never stored; injection needs only the main component.
     */
    private PrimeActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        PrimeActivity instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(PrimeActivity activity) {
      injectPrimeActivity(activity);
    }

    private PrimeActivity injectPrimeActivity(PrimeActivity instance) {
      // This hands the activity the main component's dispatching injector, so screens hosted by
      // PrimeActivity are injected through the main component's bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mainComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class PrimeActivitySubcomponentFactory implements PrimeBuilder_BindPrimeActivity.PrimeActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private PrimeActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public PrimeBuilder_BindPrimeActivity.PrimeActivitySubcomponent create(PrimeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PrimeActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  private static final class PaymentWalletFragmentSubcomponentImpl implements WalletBuilder_BindPaymentWallet.PaymentWalletFragmentSubcomponent {
    private Provider<WalletRepository> walletRepositoryProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<WalletController> walletControllerProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<ViewModel> provideCheckoutViewModelProvider;

    private final PaymentWalletFragmentSubcomponentImpl paymentWalletFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private PaymentWalletFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        WalletModule walletModuleParam, PaymentWalletFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(walletModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(WalletViewModel.class, provideCheckoutViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalletModule walletModuleParam,
        final PaymentWalletFragment instanceParam) {
      // The wallet chain and the checkout chain are independent of each other. Within each chain,
      // the repository must be assigned before its controller.
      this.walletRepositoryProvider = WalletRepository_Factory.create(mainComponentImpl.provideWalletServiceProvider);
      this.walletControllerProvider = WalletController_Factory.create(walletRepositoryProvider);
      this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      // This provider is registered under WalletViewModel.class in the map, so the fragment must
      // request WalletViewModel, whatever the field name suggests.
      this.provideCheckoutViewModelProvider = WalletModule_ProvideCheckoutViewModelFactory.create(walletModuleParam, mainComponentImpl.applicationProvider, walletControllerProvider, checkoutControllerProvider);
    }

    @Override
    public void inject(PaymentWalletFragment fragment) {
      injectPaymentWalletFragment(fragment);
    }

    private PaymentWalletFragment injectPaymentWalletFragment(PaymentWalletFragment instance) {
      PaymentWalletFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class PaymentWalletFragmentSubcomponentFactory implements WalletBuilder_BindPaymentWallet.PaymentWalletFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private PaymentWalletFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public WalletBuilder_BindPaymentWallet.PaymentWalletFragmentSubcomponent create(PaymentWalletFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentWalletFragmentSubcomponentImpl(mainComponentImpl, new WalletModule(), instance);
    }
  }

  private static final class PayOnlineFragmentSubcomponentImpl implements CartBuilder_BindPayOnlineFragment.PayOnlineFragmentSubcomponent {
    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<PayOnlineFragment> instanceProvider;

    private Provider<ViewModel> providesPaymentViewModelProvider;

    private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

    private final PayOnlineFragmentSubcomponentImpl payOnlineFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private PayOnlineFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PayOnlineModule payOnlineModuleParam, PayOnlineFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(payOnlineModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // PromotionalEventsViewModel is offered here as well. It is built from this subcomponent's
      // own ProductsController chain, not the one in ProductsFragmentSubcomponentImpl.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PaymentOnlineViewModel.class, providesPaymentViewModelProvider, PromotionalEventsViewModel.class, promotionalEventsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PayOnlineModule payOnlineModuleParam,
        final PayOnlineFragment instanceParam) {
      this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      // The instance wrapper must come before the preferences helper, which the module takes from
      // the fragment.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.providePreferencesHelperProvider = PayOnlineModule_ProvidePreferencesHelperFactory.create(payOnlineModuleParam, instanceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      // This needs the preferences helper, the checkout controller and the cart controller, so it
      // must follow all three assignments.
      this.providesPaymentViewModelProvider = PayOnlineModule_ProvidesPaymentViewModelFactory.create(payOnlineModuleParam, providePreferencesHelperProvider, checkoutControllerProvider, cartControllerProvider);
      // The products controller is used only by the promotional events view model. These last two
      // lines can move as a pair, but the controller must stay before the view model provider.
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
    }

    @Override
    public void inject(PayOnlineFragment fragment) {
      injectPayOnlineFragment(fragment);
    }

    private PayOnlineFragment injectPayOnlineFragment(PayOnlineFragment instance) {
      PayOnlineFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class PayOnlineFragmentSubcomponentFactory implements CartBuilder_BindPayOnlineFragment.PayOnlineFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private PayOnlineFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public CartBuilder_BindPayOnlineFragment.PayOnlineFragmentSubcomponent create(PayOnlineFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PayOnlineFragmentSubcomponentImpl(mainComponentImpl, new PayOnlineModule(), instance);
    }
  }
}
