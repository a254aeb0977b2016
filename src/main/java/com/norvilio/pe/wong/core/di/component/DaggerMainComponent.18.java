package com.norvilio.pe.wong.core.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.core.database.di.DatabaseModule;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di.CashPaymentModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di.CashPaymentModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di.CashPaymentModule_ProvidesAgainstDeliveryViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.viewmodel.CashPaymentViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCashPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideAddProductsToCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideCartPreferencesUpdaterFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideCartViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideProductDetailViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideRemoveProductsFromCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideTrackAddProductsToCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideTrackAddProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideTrackRemoveProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartModule_ProvideUpdateProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment_MembersInjector;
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
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesBuilder_BindCategoriesFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesModule_ProvideCategoriesViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesModule_ProvideSalesChannelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindBannerProductFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase_Factory;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController_Factory;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository_Factory;
import com.google.common.collect.ImmutableMap;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Root of the app's object graph. Each fragment gets its own subcomponent, built from a factory
 * that keeps a reference to the shared main component and reuses that component's service,
 * repository and application providers.
 */
public final class DaggerMainComponent {

  /**
   * Builds one categories subcomponent per CategoriesFragment. The fragment instance is bound into
   * the graph, so values derived from it, like the sales channel, belong to that fragment.
   */
  private static final class CategoriesFragmentSubcomponentFactory implements CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CategoriesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent create(CategoriesFragment instance) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // created.
      Preconditions.checkNotNull(instance);
      // New CategoriesModule and SuggestModule instances are made on every call, so module state
      // is never shared between two fragments.
      return new CategoriesFragmentSubcomponentImpl(mainComponentImpl, new CategoriesModule(), new SuggestModule(), instance);
    }
  }

  /**
   * Holds the providers behind the categories screen: the categories view model and the
   * suggest-search view model that reads the main component's word DAO.
   */
  private static final class CategoriesFragmentSubcomponentImpl implements CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private Provider<CategoriesFragment> instanceProvider;

    private Provider<CategoriesController> categoriesControllerProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;

    private Provider<String> provideSalesChannelProvider;

    private Provider<ViewModel> provideCategoriesViewModelProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private CategoriesFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl,
        CategoriesModule categoriesModule,
        SuggestModule suggestModule,
        CategoriesFragment instance) {
      this.mainComponentImpl = mainComponentImpl;

      // Providers are assigned once, here, and never replaced, so every later lookup in this
      // subcomponent goes through the same provider objects.
      initialize(categoriesModule, suggestModule, instance);

    }

    private void initialize(final CategoriesModule categoriesModule,
        final SuggestModule suggestModule, final CategoriesFragment instance) {
      // Each create call captures the provider object it is given at that moment. A field read
      // before it is assigned would be captured as null, so keep every provider assigned above the
      // line that first reads it. The repository provider is assigned inside the argument so the
      // field and the controller share one instance.
      this.categoriesControllerProvider = CategoriesController_Factory.create(categoriesRepositoryProvider = CategoriesRepository_Factory.create(mainComponentImpl.provideCategoriesServiceProvider));
      this.instanceProvider = InstanceFactory.create(instance);
      // The sales channel is resolved from this fragment's instance provider, so instanceProvider
      // must already be set.
      this.provideSalesChannelProvider = CategoriesModule_ProvideSalesChannelFactory.create(categoriesModule, instanceProvider);
      this.provideCategoriesViewModelProvider = CategoriesModule_ProvideCategoriesViewModelFactory.create(categoriesModule, mainComponentImpl.applicationProvider, categoriesControllerProvider, provideSalesChannelProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider));
      // The suggest view model mixes main-component providers (application, word DAO) with the
      // local suggest controller. The main component must be fully initialised before this
      // subcomponent is created.
      this.provideHomeViewModelProvider = SuggestModule_ProvideHomeViewModelFactory.create(suggestModule, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
    }

    @Override
    public void inject(CategoriesFragment fragment) {
      injectCategoriesFragment(fragment);
    }

    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      CategoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds one cart subcomponent per CartFragment, with a fresh CartModule each time.
   */
  private static final class CartFragmentSubcomponentFactory implements CartBuilder_BindCartFragment.CartFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CartFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public CartBuilder_BindCartFragment.CartFragmentSubcomponent create(CartFragment instance) {
      // A null cart fragment is rejected here, before the module is created.
      Preconditions.checkNotNull(instance);
      return new CartFragmentSubcomponentImpl(mainComponentImpl, new CartModule(), instance);
    }
  }

  private static final class CartFragmentSubcomponentImpl implements CartBuilder_BindCartFragment.CartFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final CartFragmentSubcomponentImpl cartFragmentSubcomponentImpl = this;

    private Provider<CartFragment> instanceProvider;

    private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<AddProductsToCartUseCase> provideAddProductsToCartUseCaseProvider;

    private Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<TrackRemoveProductsFromCampaignUseCase> provideTrackRemoveProductsFromCampaignUseCaseProvider;

    private Provider<TrackRemoveProductsUseCase> provideTrackRemoveProductsUseCaseProvider;

    private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

    private Provider<TrackAddProductsToCampaignUseCase> provideTrackAddProductsToCampaignUseCaseProvider;

    private Provider<TrackAddProductsUseCase> provideTrackAddProductsUseCaseProvider;

    private Provider<UpdateProductsUseCase> provideUpdateProductsUseCaseProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<ViewModel> provideCartViewModelProvider;

    private Provider<ViewModel> provideProductDetailViewModelProvider;

    private CartFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        CartModule cartModule, CartFragment instance) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(cartModule, instance);

    }

    private void initialize(final CartModule cartModule, final CartFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      // The preferences helper comes from the fragment instance. Nearly every use case below
      // depends on it, so it has to come right after instanceProvider and before all of them.
      this.providePreferencesHelperProvider = CartModule_ProvidePreferencesHelperFactory.create(cartModule, instanceProvider);
      // The preferences updater wraps the helper above. The add, remove and update use cases all
      // receive both, so they write through the same helper.
      this.provideCartPreferencesUpdaterProvider = CartModule_ProvideCartPreferencesUpdaterFactory.create(cartModule, providePreferencesHelperProvider);
      this.provideAddProductsToCartUseCaseProvider = CartModule_ProvideAddProductsToCartUseCaseFactory.create(cartModule, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      // myListRepositoryProvider is assigned inside the argument list. The SKU-list use case gets
      // that repository, backed by the search service, plus the main component's preferences.
      this.getProductsBySkuListUseCaseProvider = GetProductsBySkuListUseCase_Factory.create(myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider), mainComponentImpl.providePreferencesProvider);
      this.provideTrackRemoveProductsFromCampaignUseCaseProvider = CartModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory.create(cartModule, providePreferencesHelperProvider);
      this.provideTrackRemoveProductsUseCaseProvider = CartModule_ProvideTrackRemoveProductsUseCaseFactory.create(cartModule, providePreferencesHelperProvider);
      this.provideRemoveProductsFromCartUseCaseProvider = CartModule_ProvideRemoveProductsFromCartUseCaseFactory.create(cartModule, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackAddProductsToCampaignUseCaseProvider = CartModule_ProvideTrackAddProductsToCampaignUseCaseFactory.create(cartModule, providePreferencesHelperProvider);
      this.provideTrackAddProductsUseCaseProvider = CartModule_ProvideTrackAddProductsUseCaseFactory.create(cartModule, providePreferencesHelperProvider);
      this.provideUpdateProductsUseCaseProvider = CartModule_ProvideUpdateProductsUseCaseFactory.create(cartModule, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      // The controller uses only the main component's cart repository, the same one the use cases
      // above receive.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      // Arguments are matched by position to the factory's parameters. Reordering them, or
      // swapping two of the track use cases, would break the call or wire the wrong dependency.
      this.provideCartViewModelProvider = CartModule_ProvideCartViewModelFactory.create(cartModule, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider, provideAddProductsToCartUseCaseProvider, getProductsBySkuListUseCaseProvider, provideRemoveProductsFromCartUseCaseProvider, provideTrackAddProductsToCampaignUseCaseProvider, provideTrackAddProductsUseCaseProvider, provideTrackRemoveProductsFromCampaignUseCaseProvider, provideUpdateProductsUseCaseProvider, provideTrackRemoveProductsUseCaseProvider);
      // The product-detail view model shares the controller, helper and repository providers with
      // the cart view model.
      this.provideProductDetailViewModelProvider = CartModule_ProvideProductDetailViewModelFactory.create(cartModule, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider);
    }

    @Override
    public void inject(CartFragment cartFragment) {
      injectCartFragment(cartFragment);
    }

    /**
     * Keys are the ViewModel classes the fragment asks for. ImmutableMap.of throws if a key
     * repeats or a value is null, so both providers must be assigned before this runs. The raw
     * cast lets each typed provider be stored as a Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(
          CartViewModel.class,
          (Provider) provideCartViewModelProvider,
          ProductDetailViewModel.class,
          (Provider) provideProductDetailViewModelProvider);
    }

    /**
     * A new map and a new ViewModelFactory are built on each call. The providers inside them are
     * the same ones for the whole subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private CartFragment injectCartFragment(CartFragment instance) {
      // The fragment receives its factory here. Only the two view models in the map above can be
      // produced for it.
      CartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class CashPaymentFragmentSubcomponentFactory implements CartBuilder_BindCashPaymentFragment.CashPaymentFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CashPaymentFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public CartBuilder_BindCashPaymentFragment.CashPaymentFragmentSubcomponent create(CashPaymentFragment instance) {
      // A null payment fragment is rejected before the CashPaymentModule is created.
      Preconditions.checkNotNull(instance);
      return new CashPaymentFragmentSubcomponentImpl(mainComponentImpl, new CashPaymentModule(), instance);
    }
  }

  private static final class CashPaymentFragmentSubcomponentImpl implements CartBuilder_BindCashPaymentFragment.CashPaymentFragmentSubcomponent {
    private final CashPaymentFragmentSubcomponentImpl cashPaymentFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<CashPaymentFragment> instanceProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ViewModel> providesAgainstDeliveryViewModelProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

    private CashPaymentFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        CashPaymentModule cashPaymentModule, CashPaymentFragment instance) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(cashPaymentModule, instance);

    }

    private void initialize(final CashPaymentModule cashPaymentModule,
        CashPaymentFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      // As in the cart graph, the preferences helper comes from the fragment instance, so
      // instanceProvider must be assigned first.
      this.providePreferencesHelperProvider = CashPaymentModule_ProvidePreferencesHelperFactory.create(cashPaymentModule, instanceProvider);
      this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      // This provider is stored under the CashPaymentViewModel key in the map below. It depends on
      // the preferences helper and on the checkout controller built just above.
      this.providesAgainstDeliveryViewModelProvider = CashPaymentModule_ProvidesAgainstDeliveryViewModelFactory.create(cashPaymentModule, providePreferencesHelperProvider, checkoutControllerProvider);
      // productsRepositoryProvider is assigned inside the argument list. The repository combines
      // the main component's products service and promotional-events providers.
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider));
      // This view model comes straight from its own factory, not a module, so the provider is
      // typed to PromotionalEventsViewModel. That is why the map below needs a raw cast.
      this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
    }

    @Override
    public void inject(CashPaymentFragment cashPaymentFragment) {
      injectCashPaymentFragment(cashPaymentFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Both values must be non-null and the two keys distinct, or ImmutableMap.of throws.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(
          CashPaymentViewModel.class,
          (Provider) providesAgainstDeliveryViewModelProvider,
          PromotionalEventsViewModel.class,
          (Provider) promotionalEventsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private CashPaymentFragment injectCashPaymentFragment(CashPaymentFragment instance) {
      CashPaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class BannerProductFragmentSubcomponentImpl implements HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent {
    private Provider<HomeController> homeControllerProvider;

    private Provider<CartController> cartControllerProvider;
  }

  /**
   * Collects the Application before the main component is built. It is the only required input.
   */
  private static final class Builder implements MainComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected at the moment it is set, not later at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws an IllegalStateException if application(...) was never called, so a main component
      // is never created without one.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A fresh DatabaseModule is created per build, so two built components do not share module
      // state.
      return new MainComponentImpl(new DatabaseModule(), application);
    }
  }
}
