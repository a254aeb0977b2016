package com.norvilio.pe.wong.core.di.component;

import android.app.Application;
import android.content.Context;
import com.norvilio.pe.wong.address.di.AddressBuilder_BingMyaddressFragment;
import com.norvilio.pe.wong.address.di.MapAddressBuilder_BingMapFragment;
import com.norvilio.pe.wong.address.service.AddressService;
import com.norvilio.pe.wong.address.service.MapAddressService;
import com.norvilio.pe.wong.core.database.NorvilioDatabase;
import com.norvilio.pe.wong.core.database.dao.WordDao;
import com.norvilio.pe.wong.core.database.di.DatabaseModule;
import com.norvilio.pe.wong.core.session.Preferences;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindOursWorldsFragment;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindPromosFragment;
import com.norvilio.pe.wong.dashboard.di.DashboardBuilder_BindMainActivity;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.service.CheckoutService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindMultipleDeleteFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindPayOnlineFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindSummaryFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.WalletBuilder_BindPaymentWallet;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.WalletBuilder_BindYapeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.CartService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.WalletService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_BindProductDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_BindProductOffersFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_BindProductsFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.ProductsService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.PromotionalEventsService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.service.CouponsService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindHomeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindMyProfileFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindStoresFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindVirtualBonusFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresBuilder_BindMyStoresFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.service.MyStoresService;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyAddressOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyOrderActivity;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyOrderDateFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyStoresOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.service.ModifyService;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderBuilder_BindOrderDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderBuilder_BindOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.service.OrderService;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.service.ProfileService;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.service.StoresService;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListsBuilder_BindListDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListsBuilder_BindMyListsFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.service.MyListService;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindListendVoiceSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindMultipleSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindScanProductFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindSearchResultFragment;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindSearchResultListFragment;
import com.norvilio.pe.wong.dashboard.sections.search.service.SearchService;
import com.norvilio.pe.wong.dashboard.service.BannerService;
import com.norvilio.pe.wong.dashboard.service.CategoriesService;
import com.norvilio.pe.wong.dashboard.service.HomeService;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindRateFragment;
import com.norvilio.pe.wong.expo.service.EventService;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindOnBoardingActivity;
import com.norvilio.pe.wong.onboarding.service.OnBoardingService;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindOnBoardingPrimeFragment;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindPrimeActivity;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindSuccessPrimeFragment;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindSummaryPrimeFragment;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindUpdateProfileFragment;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindWebPrime;
import com.norvilio.pe.wong.prime.service.PrimeOwnService;
import com.norvilio.pe.wong.prime.service.PrimeService;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindLoginFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindPasswordFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindRegistrationActivity;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindResetCodeSentFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindResetPasswordFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindResetSuccessFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindVerificationCodeSentFragment;
import com.norvilio.pe.wong.registration.service.RegistrationService;
import com.norvilio.pe.wong.suggestsearch.service.SuggestSearchService;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Top-level holder for the MainComponent implementation. It has no members of its own, so
 * MainComponentImpl carries all the state.
 */
public final class DaggerMainComponent {

  /**
   * One instance holds a Provider for each binding and each subcomponent factory below. It is
   * private and static, so only code inside DaggerMainComponent can construct it, and it holds no
   * hidden reference to an outer instance.
   */
  private static final class MainComponentImpl implements MainComponent {

	/**
	 * Always the same object as this. Field initializers run before the constructor body, so this
	 * is already set when initialize and initialize2 run.
	 */
	private final MainComponentImpl mainComponentImpl = this;

	/**
	 * None of these Provider fields is assigned at its declaration, so each one reads as null
	 * until it is set. Code that reads a provider before it has been assigned gets null and fails
	 * on first use.
	 */
	private Provider<Context> provideApplicationContextProvider;

	private Provider<WalletService> provideWalletServiceProvider;

	private Provider<CartService> provideCartServiceProvider;

	private Provider<CheckoutService> provideCheckoutServiceProvider;

	private Provider<ModifyService> provideModifyOrderServiceProvider;

	/**
	 * Preferences, the database and the OkHttp client are held as providers like the services.
	 * Whether a call returns a shared instance depends on the provider object assigned, not on
	 * this field.
	 */
	private Provider<Preferences> providePreferencesProvider;

	private Provider<NorvilioDatabase> provideDatabaseProvider;

	private Provider<OkHttpClient> providesOkHttpProvider;

	/**
	 * This is one of four Provider<Retrofit> fields, together with retrofitForPrimeProvider,
	 * retrofitForMapProvider and retrofitForPromotionalEventsProvider. They share a type, so only
	 * the field tells them apart. Swapping one for another still compiles but changes which
	 * Retrofit a consumer receives.
	 */
	private Provider<Retrofit> retrofitProvider;

	/**
	 * The field type is OnBoardingService, whatever the name suggests. Match consumers by type,
	 * not by name.
	 */
	private Provider<OnBoardingService> provideDashboardServiceProvider;

	private Provider<MapAddressService> provideMapAdressServiceProvider;

	private Provider<AddressService> provideAdressServiceProvider;

	private Provider<RegistrationService> provideRegistrationServiceProvider;

	private Provider<StoresService> provideStoresServiceProvider;

	private Provider<ProfileService> provideProfileServiceProvider;

	private Provider<PrimeOwnService> providePrimeOwnServiceProvider;

	private Provider<ProductsService> provideProductsServiceProvider;

	private Provider<PrimeService> providePrimeServiceProvider;

	private Provider<BannerService> provideBannerServiceProvider;

	/**
	 * WordDao is held next to NorvilioDatabase. Both come from what DatabaseModule supplies, so
	 * the two fields need to be wired with the same module instance.
	 */
	private Provider<WordDao> provideWordDaoProvider;

	/**
	 * The field type is MyListService. The SearchService provider is
	 * provideSearchServiceProvider2, so these two names must not be swapped when wiring.
	 */
	private Provider<MyListService> provideSearchServiceProvider;

	private Provider<MyStoresService> provideMyStoresServiceProvider;

	private Provider<SuggestSearchService> provideSuggestServiceProvider;

	private Provider<SearchService> provideSearchServiceProvider2;

	/**
	 * This is separate from retrofitProvider even though the type is the same. Services that must
	 * use this instance need this field, not the default one.
	 */
	private Provider<Retrofit> retrofitForPrimeProvider;

	private Provider<HomeService> provideHomeServiceProvider;

	private Provider<OrderService> provideOrderServiceProvider;

	private Provider<CouponsService> provideCouponsServiceProvider;

	private Provider<EventService> provideEventServiceProvider;

	private Provider<Retrofit> retrofitForMapProvider;

	private Provider<CategoriesService> provideCategoriesServiceProvider;

	private Provider<Retrofit> retrofitForPromotionalEventsProvider;

	private Provider<PromotionalEventsService> providePromotionalEventsProvider;

	/**
	 * From here on there is one factory provider per activity or fragment binder. Adding a screen
	 * binder means adding a field here and assigning it in one of the initialize methods.
	 * Otherwise the field stays null.
	 */
	private Provider<HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

	private Provider<MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;

	private Provider<SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent.Factory> listendVoiceSearchFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

	private Provider<DashboardBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

	private Provider<MapAddressBuilder_BingMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

	private Provider<ModifyBuilder_BindModifyOrderActivity.ModifyOrderActivitySubcomponent.Factory> modifyOrderActivitySubcomponentFactoryProvider;

	private Provider<ModifyBuilder_BindModifyAddressOrderFragment.ModifyOrderAddressFragmentSubcomponent.Factory> modifyOrderAddressFragmentSubcomponentFactoryProvider;

	private Provider<ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent.Factory> modifyOrderDatesFragmentSubcomponentFactoryProvider;

	private Provider<ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent.Factory> modifyOrderFragmentSubcomponentFactoryProvider;

	private Provider<ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent.Factory> modifyOrderStoreFragmentSubcomponentFactoryProvider;

	private Provider<CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent.Factory> multipleDeleteFragmentSubcomponentFactoryProvider;

	private Provider<SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent.Factory> multipleSearchFragmentSubcomponentFactoryProvider;

	private Provider<AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent.Factory> myAddressFragmentSubcomponentFactoryProvider;

	private Provider<MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent.Factory> myListsFragmentSubcomponentFactoryProvider;

	private Provider<HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent.Factory> myProfileFragmentSubcomponentFactoryProvider;

	private Provider<MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent.Factory> myStoresFragmentSubcomponentFactoryProvider;

	private Provider<ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent.Factory> offersFragmentSubcomponentFactoryProvider;

	private Provider<OnBoardingBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

	private Provider<PrimeBuilder_BindOnBoardingPrimeFragment.OnBoardingPrimeFragmentSubcomponent.Factory> onBoardingPrimeFragmentSubcomponentFactoryProvider;

	private Provider<OrderBuilder_BindOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory> orderDetailFragmentSubcomponentFactoryProvider;

	private Provider<OrderBuilder_BindOrderFragment.OrderFragmentSubcomponent.Factory> orderFragmentSubcomponentFactoryProvider;

	private Provider<BannerBuilder_BindOursWorldsFragment.OurWorldsFragmentSubcomponent.Factory> ourWorldsFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationBuilder_BindPasswordFragment.PasswordFragmentSubcomponent.Factory> passwordFragmentSubcomponentFactoryProvider;

	private Provider<CartBuilder_BindPayOnlineFragment.PayOnlineFragmentSubcomponent.Factory> payOnlineFragmentSubcomponentFactoryProvider;

	private Provider<WalletBuilder_BindPaymentWallet.PaymentWalletFragmentSubcomponent.Factory> paymentWalletFragmentSubcomponentFactoryProvider;

	private Provider<PrimeBuilder_BindPrimeActivity.PrimeActivitySubcomponent.Factory> primeActivitySubcomponentFactoryProvider;

	private Provider<ProductsBuilder_BindProductDetailFragment.ProductDetailFragmentSubcomponent.Factory> productDetailFragmentSubcomponentFactoryProvider;

	private Provider<ProductsBuilder_BindProductsFragment.ProductsFragmentSubcomponent.Factory> productsFragmentSubcomponentFactoryProvider;

	private Provider<BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent.Factory> promosFragmentSubcomponentFactoryProvider;

	private Provider<EventBuilder_BindRateFragment.RateFragmentSubcomponent.Factory> rateFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory> registrationActivitySubcomponentFactoryProvider;

	private Provider<RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent.Factory> resetCodeSentFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory> resetSuccessFragmentSubcomponentFactoryProvider;

	private Provider<SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent.Factory> scanProductFragmentSubcomponentFactoryProvider;

	private Provider<SearchBuilder_BindSearchResultFragment.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

	private Provider<SearchBuilder_BindSearchResultListFragment.SearchResultListFragmentSubcomponent.Factory> searchResultListFragmentSubcomponentFactoryProvider;

	private Provider<HomeBuilder_BindStoresFragment.StoresFragmentSubcomponent.Factory> storesFragmentSubcomponentFactoryProvider;

	private Provider<PrimeBuilder_BindSuccessPrimeFragment.SuccessPrimeSubcomponent.Factory> successPrimeSubcomponentFactoryProvider;

	private Provider<CartBuilder_BindSummaryFragment.SummaryFragmentSubcomponent.Factory> summaryFragmentSubcomponentFactoryProvider;

	private Provider<PrimeBuilder_BindSummaryPrimeFragment.SummaryPrimeFragmentSubcomponent.Factory> summaryPrimeFragmentSubcomponentFactoryProvider;

	private Provider<PrimeBuilder_BindUpdateProfileFragment.UpdateProfileFragmentSubcomponent.Factory> updateProfileFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationBuilder_BindVerificationCodeSentFragment.VerificationCodeSentFragmentSubcomponent.Factory> verificationCodeSentFragmentSubcomponentFactoryProvider;

	private Provider<HomeBuilder_BindVirtualBonusFragment.VirtualBonusFragmentSubcomponent.Factory> virtualBonusFragmentSubcomponentFactoryProvider;

	private Provider<PrimeBuilder_BindWebPrime.WebPrimeFragmentSubcomponent.Factory> webPrimeFragmentSubcomponentFactoryProvider;

	private Provider<WalletBuilder_BindYapeFragment.YapeFragmentSubcomponent.Factory> yapeFragmentSubcomponentFactoryProvider;

	/**
	 * Only code in DaggerMainComponent can call this private constructor. Both parameters go
	 * unchanged to both initialize steps. A null DatabaseModule or Application is not checked
	 * here, so any failure shows up only where the value is used.
	 */
	private MainComponentImpl(DatabaseModule databaseModuleParam,
			Application applicationParam) {
	  // Wiring is split into two steps that run in this order. Any field that initialize2 reads
	  // must already be assigned by initialize. Moving an assignment from the first step to the
	  // second, or swapping the calls, leaves that read seeing null.
	  initialize(databaseModuleParam, applicationParam);

      // Instance methods are called here while the constructor is still running. Until this call
      // returns, any provider assigned later still reads as null, so nothing should be requested
      // from the component inside these steps.
      initialize2(databaseModuleParam, applicationParam);
	}
  }
}
