package com.norvilio.pe.wong.core.di.component;

import com.norvilio.pe.wong.address.AddressFragment;
import com.norvilio.pe.wong.address.CreateAddressFragment;
import com.norvilio.pe.wong.address.MapFragment;
import com.norvilio.pe.wong.address.MyAddressFragment;
import com.norvilio.pe.wong.address.di.AddressBuilder_BingCreateAddressFragment;
import com.norvilio.pe.wong.dashboard.FavoritesHallwaysFragment;
import com.norvilio.pe.wong.dashboard.HallwaysFragment;
import com.norvilio.pe.wong.dashboard.HeaderFragment;
import com.norvilio.pe.wong.dashboard.MainActivity;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindHallwaysFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.PaymentWalletFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.YapeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui.CouponCartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindAgainstDeliveryFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCashPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCheckoutDeliveryMethodFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCheckoutFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCheckoutIdentificationFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindCouponCartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesBuilder_BindCategoriesFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.ui.VirtualBonusFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui.CouponsFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindBannerProductFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindCouponsFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindErrorNotFoundWordFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindEventFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.BannerProductFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.OffersFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderActivity;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui.MyProfileFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui.StoresFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.ListDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultListFragment;
import com.norvilio.pe.wong.dashboard.ui.OurWorldsFragment;
import com.norvilio.pe.wong.dashboard.ui.PromosFragment;
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventAgendaFragment;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventMapFragment;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindEventRatesFragment;
import com.norvilio.pe.wong.expo.map.EventMapFragment;
import com.norvilio.pe.wong.expo.rates.EventRatesFragment;
import com.norvilio.pe.wong.expo.rates.RateFragment;
import com.norvilio.pe.wong.onboarding.CompletePersonalnfoFragment;
import com.norvilio.pe.wong.onboarding.CompletedRegisterFragment;
import com.norvilio.pe.wong.onboarding.FavoriteCategoriesFragment;
import com.norvilio.pe.wong.onboarding.OnBoardingActivity;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindAddressFragment;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindCompletePersonalInfoFragment;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindCompleteRegisterFragment;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindFavoriteCategoriesFragment;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindCouponPrimeFragment;
import com.norvilio.pe.wong.prime.ui.CouponPrimeFragment;
import com.norvilio.pe.wong.prime.ui.OnBoardingPrimeFragment;
import com.norvilio.pe.wong.prime.ui.PrimeActivity;
import com.norvilio.pe.wong.prime.ui.SuccessPrime;
import com.norvilio.pe.wong.prime.ui.SummaryPrimeFragment;
import com.norvilio.pe.wong.prime.ui.UpdateProfileFragment;
import com.norvilio.pe.wong.prime.ui.WebPrimeFragment;
import com.norvilio.pe.wong.registration.AccountVerifiedFragment;
import com.norvilio.pe.wong.registration.ChangePasswordFragment;
import com.norvilio.pe.wong.registration.DataFragment;
import com.norvilio.pe.wong.registration.EnterCodeFragment;
import com.norvilio.pe.wong.registration.EnterResetCodeFragment;
import com.norvilio.pe.wong.registration.LoginFragment;
import com.norvilio.pe.wong.registration.PasswordFragment;
import com.norvilio.pe.wong.registration.RegistrationActivity;
import com.norvilio.pe.wong.registration.ResetCodeSentFragment;
import com.norvilio.pe.wong.registration.ResetPasswordFragment;
import com.norvilio.pe.wong.registration.ResetSuccessFragment;
import com.norvilio.pe.wong.registration.VerificationCodeSentFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindAccountVerifiedFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindChangePasswordFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindDataFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindEnterCodeFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindEnterResetCodeFragment;
import com.norvilio.pe.wong.suggestsearch.ErrorNotFoundWordFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the component implementation that pairs each activity and fragment class with the provider
 * of its subcomponent factory. Every lookup by class goes through the map built below, so a class
 * missing from it gets no factory from this component.
 */
public final class DaggerMainComponent {

  /**
   * Keeps one provider field per subcomponent factory. The class-keyed map reads these fields each
   * time it is built, so each field must be assigned before that happens.
   */
  private static final class MainComponentImpl implements MainComponent {
    /**
     * Each field is typed with its own builder's Factory, not the shared AndroidInjector.Factory.
     * That is why the map below must cast each one. A field that is declared but never put into
     * the map is reachable only through direct use of the field.
     */
    private Provider<RegistrationBuilder_BindAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory> accountVerifiedFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindAddressFragment.AddressFragmentSubcomponent.Factory> addressFragmentSubcomponentFactoryProvider;

    /**
     * The builder name and the key class need not match. This provider is stored under
     * AgainstDeliveryPaymentFragment.class, not under a class named after the builder. When
     * renaming, match the map key to the fragment class, not to the builder.
     */
    private Provider<CartBuilder_BindAgainstDeliveryFragment.AgainstDeliveryPaymentFragmentSubcomponent.Factory> againstDeliveryPaymentFragmentSubcomponentFactoryProvider;

    private Provider<HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent.Factory> bannerProductFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCashPaymentFragment.CashPaymentFragmentSubcomponent.Factory> cashPaymentFragmentSubcomponentFactoryProvider;

    private Provider<CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent.Factory> categoriesFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCheckoutDeliveryMethodFragment.CheckoutDeliveryMethodFragmentSubcomponent.Factory> checkoutDeliveryMethodFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent.Factory> checkoutIdentificationFragmentSubcomponentFactoryProvider;

    /**
     * This provider is keyed by CompletePersonalnfoFragment.class exactly as that class is
     * spelled. Its builder method is spelled differently. Renaming either one means updating the
     * put call that pairs them.
     */
    private Provider<OnBoardingBuilder_BindCompletePersonalInfoFragment.CompletePersonalnfoFragmentSubcomponent.Factory> completePersonalnfoFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindCompleteRegisterFragment.CompletedRegisterFragmentSubcomponent.Factory> completedRegisterFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCouponCartFragment.CouponCartFragmentSubcomponent.Factory> couponCartFragmentSubcomponentFactoryProvider;

    private Provider<PrimeBuilder_BindCouponPrimeFragment.CouponPrimeFragmentSubcomponent.Factory> couponPrimeFragmentSubcomponentFactoryProvider;

    private Provider<HomeBuilder_BindCouponsFragment.CouponsFragmentSubcomponent.Factory> couponsFragmentSubcomponentFactoryProvider;

    /**
     * This is stored under CreateAddressFragment.class. The builder type name is used as it
     * stands; only the map key decides which fragment gets this factory.
     */
    private Provider<AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent.Factory> createAddressFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent.Factory> dataFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent.Factory> enterCodeFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent.Factory> enterResetCodeFragmentSubcomponentFactoryProvider;

    private Provider<HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent.Factory> errorNotFoundWordFragmentSubcomponentFactoryProvider;

    private Provider<EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent.Factory> eventAgendaFragmentSubcomponentFactoryProvider;

    /**
     * This provider comes from the home builder. It is keyed by EventFragment from the categories
     * products package, not by EventAgendaFragment or any other expo class.
     */
    private Provider<HomeBuilder_BindEventFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent.Factory> eventMapFragmentSubcomponentFactoryProvider;

    private Provider<EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent.Factory> eventRatesFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Factory> favoriteCategoriesFragmentSubcomponentFactoryProvider;

    /**
     * This provider comes from the banner builder but is keyed by HallwaysFragment.
     * FavoritesHallwaysFragment has its own separate entry.
     */
    private Provider<BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent.Factory> hallwaysFragmentSubcomponentFactoryProvider;

    /**
     * Builds the class-to-factory-provider map used to pick an injector by the runtime class of
     * the object being injected. A new map is created on every call, and it holds the providers,
     * not factories. No factory is obtained until a provider's get() is called. Lookups compare
     * Class objects for equality, so a subclass of a listed class does not match its parent's
     * entry and needs its own key.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap
          .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(76).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(DataFragment.class, (Provider) dataFragmentSubcomponentFactoryProvider).put(PasswordFragment.class, (Provider) passwordFragmentSubcomponentFactoryProvider).put(VerificationCodeSentFragment.class, (Provider) verificationCodeSentFragmentSubcomponentFactoryProvider).put(EnterCodeFragment.class, (Provider) enterCodeFragmentSubcomponentFactoryProvider).put(AccountVerifiedFragment.class, (Provider) accountVerifiedFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(ResetCodeSentFragment.class, (Provider) resetCodeSentFragmentSubcomponentFactoryProvider).put(EnterResetCodeFragment.class, (Provider) enterResetCodeFragmentSubcomponentFactoryProvider).put(ResetSuccessFragment.class, (Provider) resetSuccessFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(EventFragment.class, (Provider) eventFragmentSubcomponentFactoryProvider).put(CouponsFragment.class, (Provider) couponsFragmentSubcomponentFactoryProvider).put(StoresFragment.class, (Provider) storesFragmentSubcomponentFactoryProvider).put(MyProfileFragment.class, (Provider) myProfileFragmentSubcomponentFactoryProvider).put(VirtualBonusFragment.class, (Provider) virtualBonusFragmentSubcomponentFactoryProvider).put(BannerProductFragment.class, (Provider) bannerProductFragmentSubcomponentFactoryProvider).put(ErrorNotFoundWordFragment.class, (Provider) errorNotFoundWordFragmentSubcomponentFactoryProvider).put(MyStoresFragment.class, (Provider) myStoresFragmentSubcomponentFactoryProvider).put(CategoriesFragment.class, (Provider) categoriesFragmentSubcomponentFactoryProvider).put(ProductsFragment.class, (Provider) productsFragmentSubcomponentFactoryProvider).put(ProductDetailFragment.class, (Provider) productDetailFragmentSubcomponentFactoryProvider).put(OffersFragment.class, (Provider) offersFragmentSubcomponentFactoryProvider).put(OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentFactoryProvider).put(CompletePersonalnfoFragment.class, (Provider) completePersonalnfoFragmentSubcomponentFactoryProvider).put(AddressFragment.class, (Provider) addressFragmentSubcomponentFactoryProvider).put(FavoriteCategoriesFragment.class, (Provider) favoriteCategoriesFragmentSubcomponentFactoryProvider).put(CompletedRegisterFragment.class, (Provider) completedRegisterFragmentSubcomponentFactoryProvider).put(MyAddressFragment.class, (Provider) myAddressFragmentSubcomponentFactoryProvider).put(CreateAddressFragment.class, (Provider) createAddressFragmentSubcomponentFactoryProvider).put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider).put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider).put(MultipleDeleteFragment.class, (Provider) multipleDeleteFragmentSubcomponentFactoryProvider).put(CouponCartFragment.class, (Provider) couponCartFragmentSubcomponentFactoryProvider).put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentFactoryProvider).put(CheckoutIdentificationFragment.class, (Provider) checkoutIdentificationFragmentSubcomponentFactoryProvider).put(CheckoutDeliveryMethodFragment.class, (Provider) checkoutDeliveryMethodFragmentSubcomponentFactoryProvider).put(PayOnlineFragment.class, (Provider) payOnlineFragmentSubcomponentFactoryProvider).put(AgainstDeliveryPaymentFragment.class, (Provider) againstDeliveryPaymentFragmentSubcomponentFactoryProvider).put(CashPaymentFragment.class, (Provider) cashPaymentFragmentSubcomponentFactoryProvider).put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentFactoryProvider).put(MultipleSearchFragment.class, (Provider) multipleSearchFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentFactoryProvider).put(ListendVoiceSearchFragment.class, (Provider) listendVoiceSearchFragmentSubcomponentFactoryProvider).put(SearchResultListFragment.class, (Provider) searchResultListFragmentSubcomponentFactoryProvider).put(ScanProductFragment.class, (Provider) scanProductFragmentSubcomponentFactoryProvider).put(MyListsFragment.class, (Provider) myListsFragmentSubcomponentFactoryProvider).put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider).put(OrderFragment.class, (Provider) orderFragmentSubcomponentFactoryProvider).put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentFactoryProvider).put(ModifyOrderActivity.class, (Provider) modifyOrderActivitySubcomponentFactoryProvider).put(ModifyOrderFragment.class, (Provider) modifyOrderFragmentSubcomponentFactoryProvider).put(ModifyOrderDatesFragment.class, (Provider) modifyOrderDatesFragmentSubcomponentFactoryProvider).put(ModifyOrderAddressFragment.class, (Provider) modifyOrderAddressFragmentSubcomponentFactoryProvider).put(ModifyOrderStoreFragment.class, (Provider) modifyOrderStoreFragmentSubcomponentFactoryProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentFactoryProvider).put(PromosFragment.class, (Provider) promosFragmentSubcomponentFactoryProvider).put(OurWorldsFragment.class, (Provider) ourWorldsFragmentSubcomponentFactoryProvider).put(HallwaysFragment.class, (Provider) hallwaysFragmentSubcomponentFactoryProvider).put(EventMapFragment.class, (Provider) eventMapFragmentSubcomponentFactoryProvider).put(EventAgendaFragment.class, (Provider) eventAgendaFragmentSubcomponentFactoryProvider).put(EventRatesFragment.class, (Provider) eventRatesFragmentSubcomponentFactoryProvider).put(RateFragment.class, (Provider) rateFragmentSubcomponentFactoryProvider).put(FavoritesHallwaysFragment.class, (Provider) favoritesHallwaysFragmentSubcomponentFactoryProvider).put(PrimeActivity.class, (Provider) primeActivitySubcomponentFactoryProvider).put(OnBoardingPrimeFragment.class, (Provider) onBoardingPrimeFragmentSubcomponentFactoryProvider).put(CouponPrimeFragment.class, (Provider) couponPrimeFragmentSubcomponentFactoryProvider).put(WebPrimeFragment.class, (Provider) webPrimeFragmentSubcomponentFactoryProvider).put(SummaryPrimeFragment.class, (Provider) summaryPrimeFragmentSubcomponentFactoryProvider).put(SuccessPrime.class, (Provider) successPrimeSubcomponentFactoryProvider).put(UpdateProfileFragment.class, (Provider) updateProfileFragmentSubcomponentFactoryProvider).put(PaymentWalletFragment.class, (Provider) paymentWalletFragmentSubcomponentFactoryProvider).put(YapeFragment.class, (Provider) yapeFragmentSubcomponentFactoryProvider).build();
    }

  }
}
