package com.norvilio.pe.wong.core.di.component;

import androidx.lifecycle.ViewModel;
import com.norvilio.pe.wong.core.di.factory.ViewModelFactory;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di.CheckoutDeliveryMethodModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di.CheckoutDeliveryMethodModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di.CheckoutDeliveryMethodModule_ProvidesCheckoutDeliveryMethodViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.viewmodel.CheckoutDeliveryMethodViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.CheckoutModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.CheckoutModule_ProvideCheckoutViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.CheckoutModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di.CheckoutIdentificationModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di.CheckoutIdentificationModule_ProvideCheckoutIdentificationViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di.CheckoutIdentificationModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.CheckoutViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCheckoutDeliveryMethodFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCheckoutFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCheckoutIdentificationFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesBuilder_BindCategoriesFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.viewmodel.CategoriesViewModel;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository.ProfileRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository.ProfileRepository_Factory;
import com.norvilio.pe.wong.registration.ChangePasswordFragment;
import com.norvilio.pe.wong.registration.ChangePasswordFragment_MembersInjector;
import com.norvilio.pe.wong.registration.RegistrationViewModel;
import com.norvilio.pe.wong.registration.RegistrationViewModel_Factory;
import com.norvilio.pe.wong.registration.controller.RegistrationController;
import com.norvilio.pe.wong.registration.controller.RegistrationController_Factory;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindChangePasswordFragment;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Wires the fragment subcomponents of the main component. Each nested Impl builds the provider
 * graph for one fragment type, and each nested Factory is the only way shown to create that Impl.
 */
public final class DaggerMainComponent {

    private static final class CheckoutIdentificationFragmentSubcomponentImpl implements CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private Provider<CheckoutIdentificationFragment> instanceProvider;

        private Provider<CheckoutRepository> checkoutRepositoryProvider;

        private Provider<CheckoutController> checkoutControllerProvider;

        private Provider<ProfileRepository> profileRepositoryProvider;

        private Provider<ProfileController> profileControllerProvider;

        private Provider<IPreferenceHelper> providePreferencesHelperProvider;

        private Provider<ViewModel> provideCheckoutIdentificationViewModelProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final CheckoutIdentificationModule checkoutIdentificationModule,
                                final CheckoutIdentificationFragment instanceParam) {
            // Each provider here is built from providers that already exist. A factory keeps the
            // provider reference it is handed at create time, so a dependency must be assigned
            // before anything that uses it. A field still null at that point would stay null
            // inside the consumer.
            this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);

            this.checkoutControllerProvider = CheckoutController_Factory.create(this.checkoutRepositoryProvider);

            this.profileRepositoryProvider = ProfileRepository_Factory.create(mainComponentImpl.provideProfileServiceProvider);

            this.profileControllerProvider = ProfileController_Factory.create(this.profileRepositoryProvider);

            // The fragment is wrapped as a provider so module methods can ask for it. It must be
            // assigned before line 95, which reads it.
            this.instanceProvider = InstanceFactory.create(instanceParam);

            this.providePreferencesHelperProvider = CheckoutIdentificationModule_ProvidePreferencesHelperFactory.create(checkoutIdentificationModule, this.instanceProvider);

            // None of these providers is wrapped in a caching provider. Each get() on the view
            // model provider therefore builds a fresh controller and repository chain instead of
            // sharing one.
            this.provideCheckoutIdentificationViewModelProvider = CheckoutIdentificationModule_ProvideCheckoutIdentificationViewModelFactory.create(checkoutIdentificationModule, this.checkoutControllerProvider, this.profileControllerProvider, this.providePreferencesHelperProvider);
        }

        /**
         * A new ViewModelFactory and map are built on every call. Injection calls this once per
         * fragment instance.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(CheckoutIdentificationFragment instance) {
            injectCheckoutIdentificationFragment(instance);
        }

        /**
         * Only the view model factory field is injected. The instance is returned so the caller
         * can chain on it, while inject() ignores the return value.
         */
        private CheckoutIdentificationFragment injectCheckoutIdentificationFragment(CheckoutIdentificationFragment instance) {
            CheckoutIdentificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class CheckoutIdentificationFragmentSubcomponentFactory implements CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private CheckoutIdentificationFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent create(CheckoutIdentificationFragment instance) {
            // A null fragment fails here with NullPointerException, before any provider is built.
            // This keeps InstanceFactory from ever receiving null.
            Preconditions.checkNotNull(instance);
            // Every created subcomponent gets its own module instance, so module state is never
            // shared between two fragments.
            return new CheckoutIdentificationFragmentSubcomponentImpl(mainComponentImpl, new CheckoutIdentificationModule(), instance);
        }
    }

    /**
     * Subcomponent for CheckoutFragment. Its view model needs the cart controller, which is the
     * only dependency here read from the main component's cart repository rather than rebuilt from
     * a service provider.
     */
    private static final class CheckoutFragmentSubcomponentImpl implements CartBuilder_BindCheckoutFragment.CheckoutFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private final CheckoutFragmentSubcomponentImpl checkoutFragmentSubcomponentImpl = this;

        private Provider<CheckoutFragment> instanceProvider;

        private Provider<CartController> cartControllerProvider;

        private Provider<CheckoutRepository> checkoutRepositoryProvider;

        private Provider<CheckoutController> checkoutControllerProvider;

        private Provider<ProfileRepository> profileRepositoryProvider;

        private Provider<ProfileController> profileControllerProvider;

        private Provider<IPreferenceHelper> providePreferencesHelperProvider;

        private Provider<ViewModel> provideCheckoutViewModelProvider;

        /**
         * initialize runs after mainComponentImpl is set because every provider below reads
         * service providers from it.
         */
        private CheckoutFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, CheckoutModule checkoutModule, CheckoutFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;

            initialize(checkoutModule, instanceParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CheckoutModule checkoutModule, final CheckoutFragment instanceParam) {
            // The cart controller is built over the main component's cartRepositoryProvider.
            // Whether the repository is shared depends on how that provider is scoped there.
            this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);

            this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);

            this.checkoutControllerProvider = CheckoutController_Factory.create(this.checkoutRepositoryProvider);

            // This must come before line 166, because the preferences helper provider captures
            // instanceProvider.
            this.instanceProvider = InstanceFactory.create(instanceParam);

            this.providePreferencesHelperProvider = CheckoutModule_ProvidePreferencesHelperFactory.create(checkoutModule, this.instanceProvider);

            this.profileRepositoryProvider = ProfileRepository_Factory.create(mainComponentImpl.provideProfileServiceProvider);

            this.profileControllerProvider = ProfileController_Factory.create(this.profileRepositoryProvider);

            // Argument order must match the module factory's create signature: cart, checkout,
            // preferences, profile. The delivery method factory on line 248 takes a different
            // order.
            this.provideCheckoutViewModelProvider = CheckoutModule_ProvideCheckoutViewModelFactory.create(checkoutModule, this.cartControllerProvider, this.checkoutControllerProvider, this.providePreferencesHelperProvider, this.profileControllerProvider);
        }

        /**
         * This is the only view model this fragment can obtain. Requesting any other class from
         * the resulting factory finds no entry in this map.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CheckoutViewModel.class, provideCheckoutViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(CheckoutFragment instance) {
            injectCheckoutFragment(instance);
        }

        private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
            CheckoutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class CheckoutFragmentSubcomponentFactory implements CartBuilder_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private CheckoutFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public CartBuilder_BindCheckoutFragment.CheckoutFragmentSubcomponent create(CheckoutFragment instance) {
            // Rejects null with NullPointerException before the subcomponent or module is created.
            Preconditions.checkNotNull(instance);
            return new CheckoutFragmentSubcomponentImpl(mainComponentImpl, new CheckoutModule(), instance);
        }
    }

    /**
     * Subcomponent for CheckoutDeliveryMethodFragment. It holds its own checkout and profile
     * chains, so its controllers are separate from those built for CheckoutFragment.
     */
    private static final class CheckoutDeliveryMethodFragmentSubcomponentImpl implements CartBuilder_BindCheckoutDeliveryMethodFragment.CheckoutDeliveryMethodFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private final CheckoutDeliveryMethodFragmentSubcomponentImpl checkoutDeliveryMethodFragmentSubcomponentImpl = this;

        private Provider<CheckoutDeliveryMethodFragment> instanceProvider;

        private Provider<IPreferenceHelper> providePreferencesHelperProvider;

        private Provider<CheckoutRepository> checkoutRepositoryProvider;

        private Provider<CheckoutController> checkoutControllerProvider;

        private Provider<ProfileRepository> profileRepositoryProvider;

        private Provider<ProfileController> profileControllerProvider;

        private Provider<ViewModel> providesCheckoutDeliveryMethodViewModelProvider;

        private CheckoutDeliveryMethodFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, CheckoutDeliveryMethodModule checkoutDeliveryMethodModule, CheckoutDeliveryMethodFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;

            initialize(checkoutDeliveryMethodModule, instanceParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CheckoutDeliveryMethodModule checkoutDeliveryMethodModule,
                                final CheckoutDeliveryMethodFragment instanceParam) {
            // The fragment provider comes first here because the preferences helper on the next
            // line reads it.
            this.instanceProvider = InstanceFactory.create(instanceParam);

            this.providePreferencesHelperProvider = CheckoutDeliveryMethodModule_ProvidePreferencesHelperFactory.create(checkoutDeliveryMethodModule, this.instanceProvider);

            this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);

            this.checkoutControllerProvider = CheckoutController_Factory.create(this.checkoutRepositoryProvider);

            this.profileRepositoryProvider = ProfileRepository_Factory.create(mainComponentImpl.provideProfileServiceProvider);

            this.profileControllerProvider = ProfileController_Factory.create(this.profileRepositoryProvider);

            // The preferences helper is the first dependency in this module's signature, unlike
            // CheckoutModule.
            this.providesCheckoutDeliveryMethodViewModelProvider = CheckoutDeliveryMethodModule_ProvidesCheckoutDeliveryMethodViewModelFactory.create(checkoutDeliveryMethodModule, this.providePreferencesHelperProvider, this.checkoutControllerProvider, this.profileControllerProvider);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The map is keyed by the concrete view model class, while the value provider is typed
            // only as ViewModel.
            return ImmutableMap.of(CheckoutDeliveryMethodViewModel.class, providesCheckoutDeliveryMethodViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(CheckoutDeliveryMethodFragment instance) {
            injectCheckoutDeliveryMethodFragment(instance);
        }

        private CheckoutDeliveryMethodFragment injectCheckoutDeliveryMethodFragment(CheckoutDeliveryMethodFragment instance) {
            CheckoutDeliveryMethodFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class CheckoutDeliveryMethodFragmentSubcomponentFactory implements CartBuilder_BindCheckoutDeliveryMethodFragment.CheckoutDeliveryMethodFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private CheckoutDeliveryMethodFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public CartBuilder_BindCheckoutDeliveryMethodFragment.CheckoutDeliveryMethodFragmentSubcomponent create(CheckoutDeliveryMethodFragment instance) {
            // Null fragments are rejected here, before a new module and subcomponent are built.
            Preconditions.checkNotNull(instance);
            return new CheckoutDeliveryMethodFragmentSubcomponentImpl(mainComponentImpl, new CheckoutDeliveryMethodModule(), instance);
        }
    }

    /**
     * Subcomponent for ChangePasswordFragment. No module is passed in, and the fragment instance
     * is not bound as a provider, so nothing in this graph can depend on the fragment.
     */
    private static final class ChangePasswordFragmentSubcomponentImpl implements RegistrationBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl = this;

        private Provider<RegistrationRepository> registrationRepositoryProvider;

        private Provider<RegistrationController> registrationControllerProvider;

        private Provider<RegistrationViewModel> registrationViewModelProvider;

        private ChangePasswordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ChangePasswordFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;

            initialize(instanceParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ChangePasswordFragment instanceParam) {
            // This uses the main component's registration service provider. The repository,
            // controller and view model chain below is rebuilt per get().
            this.registrationRepositoryProvider = RegistrationRepository_Factory.create(mainComponentImpl.provideRegistrationServiceProvider);

            this.registrationControllerProvider = RegistrationController_Factory.create(this.registrationRepositoryProvider);

            // The view model receives the application provider from the main component, not
            // anything scoped to the fragment.
            this.registrationViewModelProvider = RegistrationViewModel_Factory.create(mainComponentImpl.applicationProvider, this.registrationControllerProvider);
        }

        /**
         * The suppression covers the raw cast below.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // registrationViewModelProvider is typed Provider<RegistrationViewModel>, which
            // generics will not accept as Provider<ViewModel>. The raw cast lets it be stored as a
            // map value of that type.
            return ImmutableMap.of(RegistrationViewModel.class, (javax.inject.Provider) registrationViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(ChangePasswordFragment instance) {
            injectChangePasswordFragment(instance);
        }

        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }

    private static final class ChangePasswordFragmentSubcomponentFactory implements RegistrationBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private ChangePasswordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public RegistrationBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment instance) {
            Preconditions.checkNotNull(instance);
            // Null fragments fail here. Unlike the checkout factories, no module object is
            // created.
            return new ChangePasswordFragmentSubcomponentImpl(mainComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for CategoriesFragment. It takes both a categories module and a suggest module,
     * so one view model factory can supply two view model types.
     */
    private static final class CategoriesFragmentSubcomponentImpl implements CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private final CategoriesFragmentSubcomponentImpl categoriesFragmentSubcomponentImpl = this;

        private Provider<CategoriesFragment> instanceProvider;

        private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

        private Provider<SuggestSearchController> suggestSearchControllerProvider;

        private Provider<String> provideSalesChannelProvider;

        private Provider<ViewModel> provideHomeViewModelProvider;

        private Provider<CategoriesRepository> categoriesRepositoryProvider;

        private Provider<CategoriesController> categoriesControllerProvider;

        private Provider<ViewModel> provideCategoriesViewModelProvider;

        /**
         * Both modules are passed to initialize, which builds the suggest and categories provider
         * chains.
         */
        private CategoriesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, CategoriesModule categoriesModule, SuggestModule suggestModule, CategoriesFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;

            initialize(categoriesModule, suggestModule, instanceParam);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Two entries go into one map. ImmutableMap.of throws IllegalArgumentException if the
            // two class keys are ever equal, so each view model class may appear only once.
            // SuggestViewModel maps to provideHomeViewModelProvider.
            return ImmutableMap.of(CategoriesViewModel.class, provideCategoriesViewModelProvider, SuggestViewModel.class, provideHomeViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

    }
}
