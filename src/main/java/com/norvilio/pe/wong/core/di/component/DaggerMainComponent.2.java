package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di.SummaryModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di.SummaryModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di.SummaryModule_ProvideSummaryViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.viewmodel.SummaryViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindSummaryFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindStoresFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.repository.StoresRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.repository.StoresRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui.StoresFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui.StoresFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.viewmodel.StoresViewModel;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.viewmodel.StoresViewModel_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController;
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindScanProductFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindSearchResultFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindSearchResultListFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchModule;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchModule_ProvideViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository;
import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultListFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultListFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel;
import com.norvilio.pe.wong.prime.controller.PrimeController;
import com.norvilio.pe.wong.prime.controller.PrimeController_Factory;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindSuccessPrimeFragment;
import com.norvilio.pe.wong.prime.di.PrimeModule;
import com.norvilio.pe.wong.prime.di.PrimeModule_ProvidePrimeViewModelFactory;
import com.norvilio.pe.wong.prime.repository.PrimeRepository;
import com.norvilio.pe.wong.prime.repository.PrimeRepository_Factory;
import com.norvilio.pe.wong.prime.ui.SuccessPrime;
import com.norvilio.pe.wong.prime.ui.SuccessPrime_MembersInjector;
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController_Factory;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Dagger 2 MainComponent
 */

public final class DaggerMainComponent {

    /**
     * Builds a SummaryFragment subcomponent tied to the parent mainComponentImpl given at
     * construction.
     */
    private static final class SummaryFragmentSubcomponentFactory implements CartBuilder_BindSummaryFragment.SummaryFragmentSubcomponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private SummaryFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public CartBuilder_BindSummaryFragment.SummaryFragmentSubcomponent create(final SummaryFragment instance) {
            // A null fragment fails here with NullPointerException, before any subcomponent or
            // module is built.
            Preconditions.checkNotNull(instance);
            // A new SummaryModule is made for every subcomponent, so module state is never shared
            // between fragments.
            return new SummaryFragmentSubcomponentImpl(mainComponentImpl, new SummaryModule(), instance);
        }
    }

    /**
     * Per-fragment graph for SummaryFragment. Its providers live as long as this object and are
     * not scoped.
     */
    private static final class SummaryFragmentSubcomponentImpl implements CartBuilder_BindSummaryFragment.SummaryFragmentSubcomponent {
        private Provider<SummaryFragment> instanceProvider;

        private Provider<CartController> cartControllerProvider;

        private Provider<IPreferenceHelper> providePreferencesHelperProvider;

        private Provider<ViewModel> provideSummaryViewModelProvider;

        private final SummaryFragmentSubcomponentImpl summaryFragmentSubcomponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private SummaryFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
                                                final SummaryModule summaryModuleParam, final SummaryFragment instanceParam) {
            // Parent providers are read from mainComponentImpl during initialize, so the parent
            // must have set them before this subcomponent is built. A parent field still null at
            // this point stays null inside the factories built here.
            this.mainComponentImpl = mainComponentImpl;
            initialize(summaryModuleParam, instanceParam);
        }

        /**
         * Map keyed by view model class. Only SummaryViewModel is registered, so this
         * subcomponent's ViewModelFactory can serve only that class.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SummaryViewModel.class, provideSummaryViewModelProvider);
        }

        /**
         * A new map and a new ViewModelFactory are built on every call, and so on every injection.
         * None of the providers here is wrapped in a caching provider, so each get() asks the
         * underlying factory again.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Order matters here: each factory keeps the provider references it is given when created,
         * so a provider must be assigned before any later line passes it on. instanceProvider has
         * to exist before the preferences helper factory, and both cartControllerProvider and
         * providePreferencesHelperProvider before the summary view model factory. Moving a line up
         * would hand a null provider to a factory.
         */
        private void initialize(final SummaryModule summaryModuleParam,
                                final SummaryFragment instanceParam) {
            // The parent's cartRepositoryProvider is the only parent dependency of this
            // subcomponent.
            this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);

            this.instanceProvider = InstanceFactory.create(instanceParam);

            // The preferences helper is produced from the fragment instance itself, through
            // instanceProvider.
            this.providePreferencesHelperProvider = SummaryModule_ProvidePreferencesHelperFactory.create(summaryModuleParam, instanceProvider);

            this.provideSummaryViewModelProvider = SummaryModule_ProvideSummaryViewModelFactory.create(summaryModuleParam, cartControllerProvider, providePreferencesHelperProvider);
        }

        @Override
        public void inject(SummaryFragment summaryFragment) {
            // The return value of injectSummaryFragment is dropped. Only the side effect on the
            // fragment counts.
            injectSummaryFragment(summaryFragment);
        }

        private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
            // Sets the fragment's view model factory. It must run before the fragment asks for a
            // view model, or the field is still unset.
            SummaryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class SuccessPrimeSubcomponentFactory implements PrimeBuilder_BindSuccessPrimeFragment.SuccessPrimeSubcomponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private SuccessPrimeSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public PrimeBuilder_BindSuccessPrimeFragment.SuccessPrimeSubcomponent create(final SuccessPrime instance) {
            // Rejects a null fragment before any provider chain is built.
            Preconditions.checkNotNull(instance);
            // Each SuccessPrime gets its own PrimeModule and its own subcomponent.
            return new SuccessPrimeSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
        }
    }

    /**
     * Per-fragment graph for SuccessPrime, combining the prime and checkout chains behind one
     * PrimeViewModel.
     */
    private static final class SuccessPrimeSubcomponentImpl implements PrimeBuilder_BindSuccessPrimeFragment.SuccessPrimeSubcomponent {

        private Provider<PrimeController> primeControllerProvider;

        private Provider<CheckoutController> checkoutControllerProvider;

        private Provider<CheckoutRepository> checkoutRepositoryProvider;

        private Provider<ViewModel> providePrimeViewModelProvider;

        private final SuccessPrimeSubcomponentImpl successPrimeSubcomponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private Provider<PrimeRepository> primeRepositoryProvider;

        private SuccessPrimeSubcomponentImpl(MainComponentImpl mainComponentImpl,
                final PrimeModule primeModuleParam, final SuccessPrime instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
            initialize(primeModuleParam, instanceParam);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrimeViewModel.class, providePrimeViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Built from the bottom up: repository, then controller, then view model.
         * primeRepositoryProvider is declared last among the fields but must be assigned first,
         * because PrimeController_Factory takes its reference at creation.
         */
        private void initialize(final PrimeModule primeModuleParam, final SuccessPrime instanceParam)
        {
            // Both Prime service providers come from the parent. Only the repository and
            // controller wrappers are created per subcomponent.
            this.primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);

            this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);

            // The checkout chain is built here, not taken from the parent, so every SuccessPrime
            // subcomponent holds its own CheckoutRepository and CheckoutController providers.
            this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);

            this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);

            // The view model factory receives the parent's applicationProvider plus both
            // controller providers built above. All of these must already be assigned at this
            // point.
            this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
        }

        @Override
        public void inject(SuccessPrime successPrime) {
            injectSuccessPrime(successPrime);
        }

        private SuccessPrime injectSuccessPrime(SuccessPrime instance) {
            // Gives SuccessPrime a factory that can create only PrimeViewModel.
            SuccessPrime_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class StoresFragmentSubcomponentFactory implements HomeBuilder_BindStoresFragment.StoresFragmentSubcomponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private StoresFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public HomeBuilder_BindStoresFragment.StoresFragmentSubcomponent create(final StoresFragment instance) {
            // Unlike the other factories, no module is passed on; the view model comes straight
            // from StoresViewModel_Factory.
            Preconditions.checkNotNull(instance);
            return new StoresFragmentSubcomponentImpl(mainComponentImpl, instance);
        }
    }

    /**
     * Per-fragment graph for StoresFragment.
     */
    private static final class StoresFragmentSubcomponentImpl implements HomeBuilder_BindStoresFragment.StoresFragmentSubcomponent {

        private Provider<StoresController> storesControllerProvider;

        private Provider<StoresRepository> storesRepositoryProvider;

        private Provider<StoresViewModel> storesViewModelProvider;

        private final StoresFragmentSubcomponentImpl storesFragmentSubcomponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private StoresFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, final StoresFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
            initialize(instanceParam);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The raw cast is needed because Provider<StoresViewModel> is not a
            // Provider<ViewModel> under Java generics. The map value type would reject it
            // otherwise. The cast is unchecked, so the key class and the provider's product must
            // be kept in step by hand.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(StoresViewModel.class, (Provider) storesViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The repository is created first, then the controller from it, then the view model from
         * the controller and the parent's applicationProvider.
         */
        private void initialize(final StoresFragment instanceParam) {
            this.storesRepositoryProvider = StoresRepository_Factory.create(mainComponentImpl.provideStoresServiceProvider);

            this.storesControllerProvider = StoresController_Factory.create(storesRepositoryProvider);

            this.storesViewModelProvider = StoresViewModel_Factory.create(mainComponentImpl.applicationProvider, storesControllerProvider);
        }

        @Override
        public void inject(StoresFragment storesFragment) {
            injectStoresFragment(storesFragment);
        }

        private StoresFragment injectStoresFragment(StoresFragment instance) {
            // Gives StoresFragment a factory that can create only StoresViewModel.
            StoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class SearchResultListFragmentSubcomponentFactory implements SearchBuilder_BindSearchResultListFragment.SearchResultListFragmentSubcomponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private SearchResultListFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public SearchBuilder_BindSearchResultListFragment.SearchResultListFragmentSubcomponent create(final SearchResultListFragment instance) {
            Preconditions.checkNotNull(instance);
            // Each SearchResultListFragment gets a fresh SearchModule. Its provider chains are not
            // shared with SearchResultFragment, which builds its own.
            return new SearchResultListFragmentSubcomponentImpl(mainComponentImpl, new SearchModule(), instance);
        }
    }

    /**
     * Per-fragment graph for SearchResultListFragment, offering search and promotional events view
     * models.
     */
    private static final class SearchResultListFragmentSubcomponentImpl implements SearchBuilder_BindSearchResultListFragment.SearchResultListFragmentSubcomponent {

        private Provider<SearchController> searchControllerProvider;

        private Provider<SearchRepository> searchRepositoryProvider;

        private Provider<ProductsController> productsControllerProvider;

        private Provider<ProductsRepository> productsRepositoryProvider;

        private Provider<ViewModel> provideViewModelProvider;

        private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

        private final SearchResultListFragmentSubcomponentImpl searchResultListFragmentSubcomponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private SearchResultListFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
                final SearchModule searchModuleParam, final SearchResultListFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
            initialize(searchModuleParam, instanceParam);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Two entries, and each key class must be distinct: Guava's ImmutableMap.of throws
            // IllegalArgumentException on a duplicate key. The raw cast lets
            // Provider<PromotionalEventsViewModel> sit in a map of Provider<ViewModel>.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchViewModel.class, provideViewModelProvider, PromotionalEventsViewModel.class, (Provider) promotionalEventsViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Same order rule as the other initializers. Both controller providers must be set before
         * SearchModule_ProvideViewModelFactory and PromotionalEventsViewModel_Factory capture
         * them. productsControllerProvider feeds both view models, so it must come before either.
         */
        private void initialize(final SearchModule searchModuleParam,
                final SearchResultListFragment instanceParam) {
            // The search chain reads provideSearchServiceProvider2 from the parent.
            this.searchRepositoryProvider = SearchRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider2);

            this.searchControllerProvider = SearchController_Factory.create(searchRepositoryProvider);

            // The products repository needs two parent providers: products service and promotional
            // events.
            this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);

            this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);

            this.provideViewModelProvider = SearchModule_ProvideViewModelFactory.create(searchModuleParam, mainComponentImpl.applicationProvider, searchControllerProvider, productsControllerProvider);

            this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
        }

        @Override
        public void inject(SearchResultListFragment searchResultListFragment) {
            injectSearchResultListFragment(searchResultListFragment);
        }

        private SearchResultListFragment injectSearchResultListFragment(SearchResultListFragment instance) {
            // The injected factory serves both SearchViewModel and PromotionalEventsViewModel.
            SearchResultListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class SearchResultFragmentSubcomponentFactory implements SearchBuilder_BindSearchResultFragment.SearchResultFragmentSubcomponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private SearchResultFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public SearchBuilder_BindSearchResultFragment.SearchResultFragmentSubcomponent create(final SearchResultFragment instance) {
            Preconditions.checkNotNull(instance);
            // Two new modules per fragment, one for each view model this subcomponent registers.
            return new SearchResultFragmentSubcomponentImpl(mainComponentImpl, new SearchModule(), new SuggestModule(), instance);
        }
    }

    /**
     * Per-fragment graph for SearchResultFragment, offering search and suggest view models.
     */
    private static final class SearchResultFragmentSubcomponentImpl implements SearchBuilder_BindSearchResultFragment.SearchResultFragmentSubcomponent {

        private Provider<SearchController> searchControllerProvider;

        private Provider<SearchRepository> searchRepositoryProvider;

        private Provider<ProductsController> productsControllerProvider;

        private Provider<ProductsRepository> productsRepositoryProvider;

        private Provider<ViewModel> provideViewModelProvider;

        private Provider<SuggestSearchController> suggestSearchControllerProvider;

        private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

        private Provider<ViewModel> provideHomeViewModelProvider;

        private final SearchResultFragmentSubcomponentImpl searchResultFragmentSubcomponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private SearchResultFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
                final SearchModule searchModuleParam, final SuggestModule suggestModuleParam,
                final SearchResultFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
            initialize(searchModuleParam, suggestModuleParam, instanceParam);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // SearchViewModel and SuggestViewModel requests are served by two different providers.
            // The suggest one comes from the SuggestModule factory stored as
            // provideHomeViewModelProvider. Keys must stay distinct or ImmutableMap.of throws.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchViewModel.class, provideViewModelProvider, SuggestViewModel.class, provideHomeViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Two independent chains, search/products and suggest, each built bottom up. The suggest
         * chain also reads provideWordDaoProvider from mainComponentImpl.
         */
        private void initialize(final SearchModule searchModuleParam,
                final SuggestModule suggestModuleParam, final SearchResultFragment instanceParam) {
            this.searchRepositoryProvider = SearchRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider2);

            this.searchControllerProvider = SearchController_Factory.create(searchRepositoryProvider);

            // Same products chain as in the list fragment subcomponent, but built again here, so
            // providers are not shared across the two.
            this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);

            this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);

            this.provideViewModelProvider = SearchModule_ProvideViewModelFactory.create(searchModuleParam, mainComponentImpl.applicationProvider, searchControllerProvider, productsControllerProvider);

            this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider);

            this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider);

            this.provideHomeViewModelProvider = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
        }

        @Override
        public void inject(SearchResultFragment searchResultFragment) {
            injectSearchResultFragment(searchResultFragment);
        }

        private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
            // The injected factory serves both SearchViewModel and SuggestViewModel.
            SearchResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class ScanProductFragmentSubcomponentImpl implements SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent {

        private Provider<SearchController> searchControllerProvider;

        private Provider<SearchRepository> searchRepositoryProvider;

        private Provider<ProductsController> productsControllerProvider;

        private Provider<ProductsRepository> productsRepositoryProvider;

        private Provider<ViewModel> provideViewModelProvider;

        private final ScanProductFragmentSubcomponentImpl scanProductFragmentSubcomponentImpl = this;

        private final MainComponentImpl mainComponentImpl;
    }
}
