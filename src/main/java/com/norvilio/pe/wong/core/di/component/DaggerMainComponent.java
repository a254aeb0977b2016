package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.WalletController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.WalletController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.WalletModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.WalletModule_ProvideCheckoutViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.WalletRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.WalletRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.YapeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.YapeFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.WalletViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.WalletBuilder_BindYapeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.ui.VirtualBonusFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.ui.VirtualBonusFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.viewmodel.VirtualBonusViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.viewmodel.VirtualBonusViewModel_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindVirtualBonusFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository.ProfileRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository.ProfileRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.viewmodel.ProfileViewModel;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.viewmodel.ProfileViewModel_Factory;
import com.norvilio.pe.wong.prime.controller.PrimeController;
import com.norvilio.pe.wong.prime.controller.PrimeController_Factory;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindSummaryPrimeFragment;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindUpdateProfileFragment;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindWebPrime;
import com.norvilio.pe.wong.prime.di.PrimeModule;
import com.norvilio.pe.wong.prime.di.PrimeModule_ProvidePrimeViewModelFactory;
import com.norvilio.pe.wong.prime.repository.PrimeRepository;
import com.norvilio.pe.wong.prime.repository.PrimeRepository_Factory;
import com.norvilio.pe.wong.prime.ui.SummaryPrimeFragment;
import com.norvilio.pe.wong.prime.ui.SummaryPrimeFragment_MembersInjector;
import com.norvilio.pe.wong.prime.ui.UpdateProfileFragment;
import com.norvilio.pe.wong.prime.ui.UpdateProfileFragment_MembersInjector;
import com.norvilio.pe.wong.prime.ui.WebPrimeFragment;
import com.norvilio.pe.wong.prime.ui.WebPrimeFragment_MembersInjector;
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel;
import com.norvilio.pe.wong.registration.VerificationCodeSentFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindVerificationCodeSentFragment;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Entry point of the main dependency graph. Each nested Impl/Factory pair serves one fragment
 * type: the factory checks the fragment and builds the Impl, and the Impl injects that fragment's
 * ViewModelFactory.
 */
public final class DaggerMainComponent {
    /**
     * Not instantiable. Graphs are obtained only through builder().
     */
    private DaggerMainComponent() {
    }

    /**
     * Each call returns a new builder, so each built graph is separate from any other.
     */
    public static MainComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Graph for YapeFragment. It supplies two ViewModels: the wallet one via WalletModule and
     * PromotionalEventsViewModel via its own factory.
     */
    private static final class YapeFragmentSubcomponentImpl implements WalletBuilder_BindYapeFragment.YapeFragmentSubcomponent {
        private Provider<CheckoutController> checkoutControllerProvider;
        private Provider<CheckoutRepository> checkoutRepositoryProvider;
        private Provider<ProductsController> productsControllerProvider;
        private Provider<ProductsRepository> productsRepositoryProvider;
        private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;
        private Provider<ViewModel> provideCheckoutViewModelProvider;
        private Provider<WalletController> walletControllerProvider;
        private Provider<WalletRepository> walletRepositoryProvider;
        private final YapeFragmentSubcomponentImpl yapeFragmentSubcomponentImpl = this;
        private final MainComponentImpl mainComponentImpl;

        /**
         * The parent reference must be stored before initialize, since initialize reads the
         * parent's service providers and would hit a null field otherwise.
         */
        private YapeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, WalletModule walletModuleParam,
                YapeFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
            initialize(walletModuleParam, instanceParam);
        }

        /**
         * ImmutableMap.of throws on a null value or a repeated key. So this must only run after
         * initialize has filled both provider fields, and each ViewModel class may appear once.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The raw cast is needed because a Provider<PromotionalEventsViewModel> is not a
            // Provider<ViewModel> under Java's invariant generics. The map's value type cannot
            // accept it without the cast.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(WalletViewModel.class, provideCheckoutViewModelProvider, PromotionalEventsViewModel.class, (javax.inject.Provider) promotionalEventsViewModelProvider);
        }

        /**
         * A new map and a new ViewModelFactory are built on every call. Each injection therefore
         * gets its own factory object, while the providers behind it stay the ones created in
         * initialize.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Each provider must be assigned before the line that passes it on, because create
         * receives the field's current value. Moving a line above the one that assigns its input
         * would hand that factory a null provider.
         */
        private void initialize(final WalletModule walletModuleParam, final YapeFragment instanceParam) {
            // Repositories here wrap services taken from the parent component. Whatever lifetime
            // the parent gives those service providers is shared by every fragment subcomponent,
            // while the repository and controller providers belong to this subcomponent alone.
            this.walletRepositoryProvider = WalletRepository_Factory.create(mainComponentImpl.provideWalletServiceProvider);
            this.walletControllerProvider = WalletController_Factory.create(walletRepositoryProvider);
            // The checkout repository and controller providers are rebuilt in every subcomponent
            // that needs them. Nothing in this class shares them between the wallet and prime
            // fragments.
            this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
            this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
            // The wallet ViewModel is keyed as WalletViewModel.class below but typed here only as
            // ViewModel. The module method decides the concrete instance, built from the
            // application, the wallet controller and the checkout controller.
            this.provideCheckoutViewModelProvider = WalletModule_ProvideCheckoutViewModelFactory.create(walletModuleParam, mainComponentImpl.applicationProvider, walletControllerProvider, checkoutControllerProvider);
            this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
            this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
            // The promotional events chain is independent of the wallet chain. It needs only the
            // products service and promotional events providers from the parent.
            this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
        }

        @Override
        public void inject(YapeFragment instance) {
            injectYapeFragment(instance);
        }

        /**
         * Only the ViewModelFactory field is injected into the fragment.
         */
        private YapeFragment injectYapeFragment(YapeFragment instance) {
            YapeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    /**
     * Holds only the parent component, and creates one subcomponent per fragment passed in.
     */
    private static final class YapeFragmentSubcomponentFactory implements WalletBuilder_BindYapeFragment.YapeFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private YapeFragmentSubcomponentFactory(MainComponentImpl mainComponentImplParam) {
            this.mainComponentImpl = mainComponentImplParam;
        }

        @Override
        public WalletBuilder_BindYapeFragment.YapeFragmentSubcomponent create(YapeFragment instance) {
            // A null fragment fails here with a NullPointerException before any subcomponent or
            // module is created.
            Preconditions.checkNotNull(instance);
            // A fresh WalletModule is made for each fragment instance, so no module state carries
            // over between two YapeFragment injections.
            return new YapeFragmentSubcomponentImpl(mainComponentImpl, new WalletModule(), instance);
        }
    }

    /**
     * Graph for WebPrimeFragment. Its only ViewModel is PrimeViewModel, built from the prime and
     * checkout controllers.
     */
    private static final class WebPrimeFragmentSubcomponentImpl implements PrimeBuilder_BindWebPrime.WebPrimeFragmentSubcomponent {
        private Provider<CheckoutController> checkoutControllerProvider;
        private Provider<CheckoutRepository> checkoutRepositoryProvider;
        private Provider<PrimeController> primeControllerProvider;
        private Provider<PrimeRepository> primeRepositoryProvider;
        private Provider<ViewModel> providePrimeViewModelProvider;
        private final WebPrimeFragmentSubcomponentImpl webPrimeFragmentSubcomponentImpl = this;
        private final MainComponentImpl mainComponentImpl;

        private WebPrimeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, PrimeModule primeModuleParam,
                WebPrimeFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
            initialize(primeModuleParam, instanceParam);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrimeViewModel.class, providePrimeViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final PrimeModule primeModuleParam, final WebPrimeFragment instanceParam) {
            this.primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);
            this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);
            this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
            this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
            // The same module call and inputs appear in the summary and update profile graphs. A
            // change to PrimeViewModel's dependencies must be mirrored in all three initialize
            // methods.
            this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
        }

        @Override
        public void inject(WebPrimeFragment instance) {
            injectWebPrimeFragment(instance);
        }

        private WebPrimeFragment injectWebPrimeFragment(WebPrimeFragment instance) {
            WebPrimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class WebPrimeFragmentSubcomponentFactory implements PrimeBuilder_BindWebPrime.WebPrimeFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private WebPrimeFragmentSubcomponentFactory(MainComponentImpl mainComponentImplParam) {
            this.mainComponentImpl = mainComponentImplParam;
        }

        @Override
        public PrimeBuilder_BindWebPrime.WebPrimeFragmentSubcomponent create(WebPrimeFragment instance) {
            Preconditions.checkNotNull(instance);
            // Each web prime fragment gets its own PrimeModule instance.
            return new WebPrimeFragmentSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
        }
    }

    /**
     * VirtualBonusViewModel's factory takes no arguments. This graph therefore needs no initialize
     * step and no provider fields, and the parent reference is kept but not read.
     */
    private static final class VirtualBonusFragmentSubcomponentImpl implements HomeBuilder_BindVirtualBonusFragment.VirtualBonusFragmentSubcomponent {
        private final VirtualBonusFragmentSubcomponentImpl virtualBonusFragmentSubcomponentImpl = this;
        private final MainComponentImpl mainComponentImpl;

        private VirtualBonusFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
                VirtualBonusFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The factory is created inside the map method, so each viewModelFactory call also
            // makes a new provider. The raw cast has the same generic reason as in the Yape graph.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(VirtualBonusViewModel.class, (javax.inject.Provider) VirtualBonusViewModel_Factory.create());
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(VirtualBonusFragment instance) {
            injectVirtualBonusFragment(instance);
        }

        private VirtualBonusFragment injectVirtualBonusFragment(VirtualBonusFragment instance) {
            VirtualBonusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class VirtualBonusFragmentSubcomponentFactory implements HomeBuilder_BindVirtualBonusFragment.VirtualBonusFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private VirtualBonusFragmentSubcomponentFactory(MainComponentImpl mainComponentImplParam) {
            this.mainComponentImpl = mainComponentImplParam;
        }

        @Override
        public HomeBuilder_BindVirtualBonusFragment.VirtualBonusFragmentSubcomponent create(VirtualBonusFragment instance) {
            Preconditions.checkNotNull(instance);
            return new VirtualBonusFragmentSubcomponentImpl(mainComponentImpl, instance);
        }
    }

    /**
     * Graph for VerificationCodeSentFragment with no bindings of its own.
     */
    private static final class VerificationCodeSentFragmentSubcomponentImpl implements RegistrationBuilder_BindVerificationCodeSentFragment.VerificationCodeSentFragmentSubcomponent {
        private final VerificationCodeSentFragmentSubcomponentImpl verificationCodeSentFragmentSubcomponentImpl = this;
        private final MainComponentImpl mainComponentImpl;

        private VerificationCodeSentFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
                VerificationCodeSentFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
        }

        /**
         * Injection leaves the fragment unchanged. No field of it is set here.
         */
        @Override
        public void inject(VerificationCodeSentFragment instance) {
        }
    }

    private static final class VerificationCodeSentFragmentSubcomponentFactory implements RegistrationBuilder_BindVerificationCodeSentFragment.VerificationCodeSentFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private VerificationCodeSentFragmentSubcomponentFactory(MainComponentImpl mainComponentImplParam) {
            this.mainComponentImpl = mainComponentImplParam;
        }

        @Override
        public RegistrationBuilder_BindVerificationCodeSentFragment.VerificationCodeSentFragmentSubcomponent create(VerificationCodeSentFragment instance) {
            Preconditions.checkNotNull(instance);
            return new VerificationCodeSentFragmentSubcomponentImpl(mainComponentImpl, instance);
        }
    }

    /**
     * Graph for UpdateProfileFragment. It combines the prime chain with a profile chain, so the
     * fragment can request either PrimeViewModel or ProfileViewModel.
     */
    private static final class UpdateProfileFragmentSubcomponentImpl implements PrimeBuilder_BindUpdateProfileFragment.UpdateProfileFragmentSubcomponent {
        private Provider<CheckoutController> checkoutControllerProvider;
        private Provider<CheckoutRepository> checkoutRepositoryProvider;
        private Provider<PrimeController> primeControllerProvider;
        private Provider<PrimeRepository> primeRepositoryProvider;
        private Provider<ProfileController> profileControllerProvider;
        private Provider<ProfileRepository> profileRepositoryProvider;
        private Provider<ProfileViewModel> profileViewModelProvider;
        private Provider<ViewModel> providePrimeViewModelProvider;
        private final UpdateProfileFragmentSubcomponentImpl updateProfileFragmentSubcomponentImpl = this;
        private final MainComponentImpl mainComponentImpl;

        private UpdateProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, PrimeModule primeModuleParam,
                UpdateProfileFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
            initialize(primeModuleParam, instanceParam);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Two entries, two distinct keys. Adding a third ViewModel here means adding its
            // provider field and its initialize steps as well.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrimeViewModel.class, providePrimeViewModelProvider, ProfileViewModel.class, (javax.inject.Provider) profileViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final PrimeModule primeModuleParam, final UpdateProfileFragment instanceParam) {
            this.primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);
            this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);
            this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
            this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
            this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
            // The profile chain depends only on the parent's profile service and can sit before or
            // after the prime steps. It must keep repository, then controller, then ViewModel
            // order.
            this.profileRepositoryProvider = ProfileRepository_Factory.create(mainComponentImpl.provideProfileServiceProvider);
            this.profileControllerProvider = ProfileController_Factory.create(profileRepositoryProvider);
            this.profileViewModelProvider = ProfileViewModel_Factory.create(profileControllerProvider);
        }

        @Override
        public void inject(UpdateProfileFragment instance) {
            injectUpdateProfileFragment(instance);
        }

        private UpdateProfileFragment injectUpdateProfileFragment(UpdateProfileFragment instance) {
            UpdateProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class UpdateProfileFragmentSubcomponentFactory implements PrimeBuilder_BindUpdateProfileFragment.UpdateProfileFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private UpdateProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImplParam) {
            this.mainComponentImpl = mainComponentImplParam;
        }

        @Override
        public PrimeBuilder_BindUpdateProfileFragment.UpdateProfileFragmentSubcomponent create(UpdateProfileFragment instance) {
            Preconditions.checkNotNull(instance);
            return new UpdateProfileFragmentSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
        }
    }

    /**
     * Graph for SummaryPrimeFragment, identical in wiring to the web prime graph.
     */
    private static final class SummaryPrimeFragmentSubcomponentImpl implements PrimeBuilder_BindSummaryPrimeFragment.SummaryPrimeFragmentSubcomponent {
        private Provider<CheckoutController> checkoutControllerProvider;
        private Provider<CheckoutRepository> checkoutRepositoryProvider;
        private Provider<PrimeController> primeControllerProvider;
        private Provider<PrimeRepository> primeRepositoryProvider;
        private Provider<ViewModel> providePrimeViewModelProvider;
        private final SummaryPrimeFragmentSubcomponentImpl summaryPrimeFragmentSubcomponentImpl = this;
        private final MainComponentImpl mainComponentImpl;

        private SummaryPrimeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, PrimeModule primeModuleParam,
                SummaryPrimeFragment instanceParam) {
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
         * Same order rule as the other graphs: repository before controller, and both controllers
         * before the ViewModel that takes them.
         */
        private void initialize(final PrimeModule primeModuleParam, final SummaryPrimeFragment instanceParam) {
            this.primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);
            this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);
            this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
            this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
            this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
        }

        @Override
        public void inject(SummaryPrimeFragment instance) {
            injectSummaryPrimeFragment(instance);
        }

        private SummaryPrimeFragment injectSummaryPrimeFragment(SummaryPrimeFragment instance) {
            SummaryPrimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class SummaryPrimeFragmentSubcomponentFactory implements PrimeBuilder_BindSummaryPrimeFragment.SummaryPrimeFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private SummaryPrimeFragmentSubcomponentFactory(MainComponentImpl mainComponentImplParam) {
            this.mainComponentImpl = mainComponentImplParam;
        }

        @Override
        public PrimeBuilder_BindSummaryPrimeFragment.SummaryPrimeFragmentSubcomponent create(SummaryPrimeFragment instance) {
            Preconditions.checkNotNull(instance);
            // A null fragment is rejected first. Otherwise a new PrimeModule and graph are made
            // per call.
            return new SummaryPrimeFragmentSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
        }
    }
}
