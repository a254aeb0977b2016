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
import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di.SummaryModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di.SummaryModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di.SummaryModule_ProvideSummaryViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.viewmodel.SummaryViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindSummaryFragment;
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
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindSuccessPrimeFragment;
import com.norvilio.pe.wong.prime.ui.SuccessPrime;
import com.norvilio.pe.wong.prime.ui.SuccessPrime_MembersInjector;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController;
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController_Factory;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;
import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository_Factory;
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel;
import dagger.internal.InstanceFactory;
import com.norvilio.pe.wong.dashboard.controller.BannerController;
import com.norvilio.pe.wong.dashboard.controller.BannerController_Factory;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindPromosFragment;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository;
import com.norvilio.pe.wong.dashboard.repository.BannerRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.ui.PromosFragment;
import com.norvilio.pe.wong.dashboard.ui.PromosFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel;
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel_Factory;
import com.norvilio.pe.wong.expo.di.EventBuilder_BindRateFragment;
import com.norvilio.pe.wong.expo.di.module.EventModule;
import com.norvilio.pe.wong.expo.di.module.EventModule_ProvideEventMapViewModelFactory;
import com.norvilio.pe.wong.expo.map.EventMapViewModel;
import com.norvilio.pe.wong.expo.rates.RateFragment;
import com.norvilio.pe.wong.expo.rates.RateFragment_MembersInjector;
import com.norvilio.pe.wong.expo.repository.EventMapRepository;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController_Factory;
import com.norvilio.pe.wong.expo.repository.EventMapRepository_Factory;
import com.norvilio.pe.wong.registration.RegistrationActivity;
import com.norvilio.pe.wong.registration.RegistrationActivity_MembersInjector;
import com.norvilio.pe.wong.registration.RegistrationViewModel;
import com.norvilio.pe.wong.registration.RegistrationViewModel_Factory;
import com.norvilio.pe.wong.registration.ResetCodeSentFragment;
import com.norvilio.pe.wong.registration.ResetPasswordFragment;
import com.norvilio.pe.wong.registration.ResetPasswordFragment_MembersInjector;
import com.norvilio.pe.wong.registration.ResetSuccessFragment;
import com.norvilio.pe.wong.registration.controller.RegistrationController;
import com.norvilio.pe.wong.registration.controller.RegistrationController_Factory;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindRegistrationActivity;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindResetCodeSentFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindResetPasswordFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindResetSuccessFragment;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository;
import com.norvilio.pe.wong.registration.repository.RegistrationRepository_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di.PayOnlineModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di.PayOnlineModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di.PayOnlineModule_ProvidesPaymentViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.viewmodel.PaymentOnlineViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.PaymentWalletFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.PaymentWalletFragment_MembersInjector;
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
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_BindProductDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_BindProductsFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsModule_ProvideProductsViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsModule_ProvideSubCategoryFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.ProductsViewModel;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindPrimeActivity;
import com.norvilio.pe.wong.prime.ui.PrimeActivity;
import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.address.controller.AddressController_Factory;
import com.norvilio.pe.wong.address.repository.AddressRepository;
import com.norvilio.pe.wong.address.repository.AddressRepository_Factory;
import com.norvilio.pe.wong.address.repository.MapAddressRepository;
import com.norvilio.pe.wong.address.repository.MapAddressRepository_Factory;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindOursWorldsFragment;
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
import com.norvilio.pe.wong.onboarding.OnBoardingActivity;
import com.norvilio.pe.wong.onboarding.controller.OnBoardingController;
import com.norvilio.pe.wong.onboarding.controller.OnBoardingController_Factory;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_BindOnBoardingActivity;
import com.norvilio.pe.wong.onboarding.di.module.OnBoardingModule;
import com.norvilio.pe.wong.onboarding.di.module.OnBoardingModule_ProvideOnBoardingViewModelFactory;
import com.norvilio.pe.wong.onboarding.repository.OnBoardingRepository;
import com.norvilio.pe.wong.onboarding.repository.OnBoardingRepository_Factory;
import com.norvilio.pe.wong.onboarding.viewmodel.OnBoardingViewModel;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_BindOnBoardingPrimeFragment;
import com.norvilio.pe.wong.prime.ui.OnBoardingPrimeFragment;
import com.norvilio.pe.wong.prime.ui.OnBoardingPrimeFragment_MembersInjector;
import com.norvilio.pe.wong.registration.PasswordFragment;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindPasswordFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_BindProductOffersFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindMyProfileFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller.MyStoresController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller.MyStoresController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresBuilder_BindMyStoresFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule_ProvideCartPreferencesUpdaterFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule_ProvideMyStoresViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresModule_ProvideRemoveProductsFromCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.repository.MyStoresRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.repository.MyStoresRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.viewmodel.MyStoresViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.OffersFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.OffersFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.di.OffersModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.di.OffersModule_ProvideOffersViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.viewmodel.OffersViewModel;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui.MyProfileFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui.MyProfileFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListModule;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListModule_ProvideViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListsBuilder_BindMyListsFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.mylists.viewmodel.MyListViewModel;
import com.norvilio.pe.wong.onboarding.OnBoardingActivity_MembersInjector;
import com.norvilio.pe.wong.address.MyAddressFragment;
import com.norvilio.pe.wong.address.MyAddressFragment_MembersInjector;
import com.norvilio.pe.wong.address.di.AddressBuilder_BingMyaddressFragment;
import com.norvilio.pe.wong.address.di.AddressModule;
import com.norvilio.pe.wong.address.di.AddressModule_ProvideAddressViewModelFactory;
import com.norvilio.pe.wong.address.di.AddressModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.address.usecase.GetAllAddressUseCase;
import com.norvilio.pe.wong.address.usecase.GetAllAddressUseCase_Factory;
import com.norvilio.pe.wong.address.viewmodel.AddressViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_BindMultipleDeleteFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideAddProductsToCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideCartPreferencesUpdaterFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideCartViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideRemoveProductsFromCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideTrackAddProductsToCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideTrackAddProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideTrackRemoveProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.MultipleDeleteModule_ProvideUpdateProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsToCampaignUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyStoresOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetDateOrdersUseCase;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindMultipleSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller.ModifyOrderController_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyAddressOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyOrderDateFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule_ProvideGetDateOrdersUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule_ProvideModifyOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule_ProvidePreferencesHelperModifyFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyDatesModule_ProvideUpdateReceiverUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule_ProvideGetDateOrdersUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule_ProvideModifyOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule_ProvidePreferencesHelperModifyFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyModule_ProvideUpdateReceiverUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule_ProvideGetDateOrdersUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule_ProvideModifyOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule_ProvidePreferencesHelperModifyFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyStoresModule_ProvideUpdateReceiverUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.SimulateAddressChangeUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.UpdateReceiverUseCase;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderAddressViewModel;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel;
import android.app.Application;
import com.norvilio.pe.wong.address.MapFragment;
import com.norvilio.pe.wong.address.MapFragment_MembersInjector;
import com.norvilio.pe.wong.address.di.AddressBuilder_BingCreateAddressFragment;
import com.norvilio.pe.wong.address.di.MapAddressBuilder_BingMapFragment;
import com.norvilio.pe.wong.address.di.MapAddressModule;
import com.norvilio.pe.wong.address.di.MapAddressModule_ProvideMapAddressViewModelFactory;
import com.norvilio.pe.wong.address.viewmodel.MapAddressViewModel;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindHallwaysFragment;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_BindHeaderFragment;
import com.norvilio.pe.wong.dashboard.di.ExclusivePromosBuilder_BindExclusivePromosFragment;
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
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideGetAllAddressUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideGetDateOrdersUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideModifyOrderAddressViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideModifyOrderViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvidePreferencesHelperModifyFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideSimulateAddressChangeUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyAddressModule_ProvideUpdateReceiverUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_BindModifyOrderActivity;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderActivity;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment_MembersInjector;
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
import android.content.Context;
import com.norvilio.pe.wong.address.service.AddressService;
import com.norvilio.pe.wong.address.service.MapAddressService;
import com.norvilio.pe.wong.core.database.NorvilioDatabase;
import com.norvilio.pe.wong.core.database.dao.WordDao;
import com.norvilio.pe.wong.core.database.di.DatabaseModule;
import com.norvilio.pe.wong.core.session.Preferences;
import com.norvilio.pe.wong.dashboard.di.DashboardBuilder_BindMainActivity;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.service.CheckoutService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.CartService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.WalletService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.ProductsService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.PromotionalEventsService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.service.CouponsService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_BindHomeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.service.MyStoresService;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.service.ModifyService;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.service.OrderService;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.service.ProfileService;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.service.StoresService;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListsBuilder_BindListDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.service.MyListService;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_BindListendVoiceSearchFragment;
import com.norvilio.pe.wong.dashboard.sections.search.service.SearchService;
import com.norvilio.pe.wong.dashboard.service.BannerService;
import com.norvilio.pe.wong.dashboard.service.CategoriesService;
import com.norvilio.pe.wong.dashboard.service.HomeService;
import com.norvilio.pe.wong.expo.service.EventService;
import com.norvilio.pe.wong.onboarding.service.OnBoardingService;
import com.norvilio.pe.wong.prime.service.PrimeOwnService;
import com.norvilio.pe.wong.prime.service.PrimeService;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_BindLoginFragment;
import com.norvilio.pe.wong.registration.service.RegistrationService;
import com.norvilio.pe.wong.suggestsearch.service.SuggestSearchService;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.norvilio.pe.wong.address.AddressFragment;
import com.norvilio.pe.wong.address.CreateAddressFragment;
import com.norvilio.pe.wong.dashboard.FavoritesHallwaysFragment;
import com.norvilio.pe.wong.dashboard.HallwaysFragment;
import com.norvilio.pe.wong.dashboard.HeaderFragment;
import com.norvilio.pe.wong.dashboard.ExclusivePromosFragment;
import com.norvilio.pe.wong.dashboard.MainActivity;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui.CouponCartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui.CouponsFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.BannerProductFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.ListDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment;
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment;
import com.norvilio.pe.wong.expo.map.EventMapFragment;
import com.norvilio.pe.wong.expo.rates.EventRatesFragment;
import com.norvilio.pe.wong.onboarding.CompletePersonalnfoFragment;
import com.norvilio.pe.wong.onboarding.CompletedRegisterFragment;
import com.norvilio.pe.wong.onboarding.FavoriteCategoriesFragment;
import com.norvilio.pe.wong.prime.ui.CouponPrimeFragment;
import com.norvilio.pe.wong.registration.AccountVerifiedFragment;
import com.norvilio.pe.wong.registration.ChangePasswordFragment;
import com.norvilio.pe.wong.registration.DataFragment;
import com.norvilio.pe.wong.registration.EnterCodeFragment;
import com.norvilio.pe.wong.registration.EnterResetCodeFragment;
import com.norvilio.pe.wong.registration.LoginFragment;
import com.norvilio.pe.wong.suggestsearch.ErrorNotFoundWordFragment;
import dagger.android.AndroidInjector;
import com.norvilio.pe.wong.core.MainApplication;
import com.norvilio.pe.wong.dashboard.MainActivity_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.WalletBuilder_Companion_ProvideWalletServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_Companion_ProvideCouponsServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_Companion_ProvideProfileServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_Companion_ProvideStoresServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_Companion_ProvideSuggestServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresBuilder_Companion_ProvideMyStoresServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder_Companion_ProvideModifyOrderServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderBuilder_Companion_ProvideOrderServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.ListDetailFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder_Companion_ProvideSearchServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment_MembersInjector;
import com.norvilio.pe.wong.expo.di.EventBuilder_Companion_ProvideEventServiceFactory;
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder_Companion_ProvideDashboardServiceFactory;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import com.norvilio.pe.wong.dashboard.HeaderFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.ExclusivePromosFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideAddProductsToCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideCartPreferencesUpdaterFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideCartViewModelFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideProductDetailViewModelFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideRecommendedViewModelFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideTrackAddProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule_ProvideUpdateProductsUseCaseFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel;
import com.norvilio.pe.wong.dashboard.viewmodel.RecommendedProductsViewModel;
import com.norvilio.pe.wong.dashboard.FavoritesHallwaysFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.HallwaysFragment_MembersInjector;
import com.norvilio.pe.wong.expo.map.EventMapFragment_MembersInjector;
import com.norvilio.pe.wong.expo.rates.EventRatesFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment_MembersInjector;
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment_MembersInjector;
import com.norvilio.pe.wong.registration.EnterResetCodeFragment_MembersInjector;
import com.norvilio.pe.wong.suggestsearch.ErrorNotFoundWordFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di.CheckoutDeliveryMethodModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di.CheckoutDeliveryMethodModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di.CheckoutDeliveryMethodModule_ProvidesCheckoutDeliveryMethodViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.viewmodel.CheckoutDeliveryMethodViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.CheckoutModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.CheckoutModule_ProvideCheckoutViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.CheckoutModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di.CheckoutIdentificationModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di.CheckoutIdentificationModule_ProvideCheckoutIdentificationViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di.CheckoutIdentificationModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.viewmodel.CheckoutIdentificationViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.CheckoutViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.viewmodel.CategoriesViewModel;
import com.norvilio.pe.wong.registration.ChangePasswordFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di.CashPaymentModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di.CashPaymentModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di.CashPaymentModule_ProvidesAgainstDeliveryViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.viewmodel.CashPaymentViewModel;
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
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesModule_ProvideCategoriesViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesModule_ProvideSalesChannelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di.AgainstDeliveryModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di.AgainstDeliveryModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di.AgainstDeliveryModule_ProvidesAgainstDeliveryViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.viewModel.AgainstDeliveryViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.BannerProductsModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.BannerProductsModule_ProvideHomeViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.BannerProductFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.norvilio.pe.wong.core.di.module.MainModule_Companion_ProvidePreferencesFactory;
import com.norvilio.pe.wong.core.di.module.MainModule_Companion_ProvidesOkHttpFactory;
import com.norvilio.pe.wong.core.di.module.MainModule_Companion_RetrofitFactory;
import com.norvilio.pe.wong.core.di.module.MainModule_Companion_RetrofitForMapFactory;
import com.norvilio.pe.wong.core.di.module.MainModule_Companion_RetrofitForPrimeFactory;
import com.norvilio.pe.wong.core.di.module.MainModule_Companion_RetrofitForPromotionalEventsFactory;
import com.norvilio.pe.wong.core.database.di.DatabaseModule_ProvideDatabaseFactory;
import com.norvilio.pe.wong.core.database.di.DatabaseModule_ProvideWordDaoFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_Companion_ProvideCartServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder_Companion_ProvideCheckoutServiceFactory;
import com.norvilio.pe.wong.address.di.AddressBuilder_Companion_ProvideAdressServiceFactory;
import com.norvilio.pe.wong.address.di.MapAddressBuilder_Companion_ProvideMapAdressServiceFactory;
import com.norvilio.pe.wong.registration.di.RegistrationBuilder_Companion_ProvideRegistrationServiceFactory;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_Companion_ProvidePrimeOwnServiceFactory;
import com.norvilio.pe.wong.prime.di.PrimeBuilder_Companion_ProvidePrimeServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder_Companion_ProvideProductsServiceFactory;
import com.norvilio.pe.wong.dashboard.di.BannerBuilder_Companion_ProvideBannerServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListsBuilder_Companion_ProvideSearchServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder_Companion_ProvideHomeServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesBuilder_Companion_ProvideCategoriesServiceFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.PromotionalEventsBuilder_Companion_ProvidePromotionalEventsFactory;
import com.norvilio.pe.wong.address.CreateAddressFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.controller.CouponsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.controller.CouponsController_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.repository.CouponsRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.repository.CouponsRepository_Factory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.di.CouponsModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.di.CouponsModule_ProvideCouponsViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.di.CouponsModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui.CouponsFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.viewmodel.CouponsViewModel;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.di.CouponCartModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.di.CouponCartModule_ProvideCouponCartViewModelFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.di.CouponCartModule_ProvidePreferencesHelperFactory;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui.CouponCartFragment_MembersInjector;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.viewmodel.CouponCartViewModel;
import com.norvilio.pe.wong.prime.ui.CouponPrimeFragment_MembersInjector;
import com.norvilio.pe.wong.common.webview.di.WebviewBuilder_BindWebViewFragment;
import com.norvilio.pe.wong.common.webview.ui.WebViewFragment;

/**
 * Entry point of the main dependency graph. Each nested Impl/Factory pair serves one fragment
 * type: the factory checks the fragment and builds the Impl, and the Impl injects that fragment's
 * ViewModelFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
   * WebViewFragment has no injected members, so this subcomponent holds no providers.
   */
  private static final class WebViewFragmentSubcomponentImpl implements WebviewBuilder_BindWebViewFragment.WebViewFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private WebViewFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        WebViewFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(WebViewFragment instance) {
    }
  }

  private static final class WebViewFragmentSubcomponentFactory implements WebviewBuilder_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private WebViewFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public WebviewBuilder_BindWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(mainComponentImpl, instance);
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

    /*
     * Dagger 2 MainComponent
     */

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

    /**
     * Subcomponent for one ScanProductFragment; its ViewModelFactory can create only
     * SearchViewModel.
     */
    private static final class ScanProductFragmentSubcomponentImpl implements SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent {

        private Provider<SearchController> searchControllerProvider;

        private Provider<SearchRepository> searchRepositoryProvider;

        private Provider<ProductsController> productsControllerProvider;

        private Provider<ProductsRepository> productsRepositoryProvider;

        private Provider<ViewModel> provideViewModelProvider;

        private final ScanProductFragmentSubcomponentImpl scanProductFragmentSubcomponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

    private ScanProductFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SearchModule searchModuleParam, ScanProductFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(searchModuleParam, instanceParam);

    }

    /**
     * Maps each ViewModel class to the provider that creates it; this map is what ViewModelFactory
     * looks up.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of rejects null keys and values, so this must run only after initialize has
      // assigned the provider. The raw cast drops the narrower type argument so the provider fits
      // the map's value type, which is why unchecked warnings are suppressed.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchViewModel.class, (Provider) provideViewModelProvider);
    }

    /**
     * A new ViewModelFactory is built on every call, but it always wraps the same provider fields
     * held by this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SearchModule searchModuleParam,
        final ScanProductFragment instanceParam) {
      // Providers are assigned in dependency order because each create call receives the field's
      // current value. If the controller line ran before the repository line, the controller
      // factory would get null.
      this.searchRepositoryProvider = SearchRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider2);
      this.searchControllerProvider = SearchController_Factory.create(searchRepositoryProvider);
      // The two service providers come from the main component, while the repository and
      // controller providers belong to this subcomponent.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      // SearchViewModel is the only entry in this fragment's factory, even though the products
      // chain is built too, because the module provider consumes both controllers.
      this.provideViewModelProvider = SearchModule_ProvideViewModelFactory.create(searchModuleParam, mainComponentImpl.applicationProvider, searchControllerProvider, productsControllerProvider);
    }

    @Override
    public void inject(ScanProductFragment instance) {
      injectScanProductFragment(instance);
    }

    /**
     * Sets the fragment's ViewModelFactory and returns the same instance.
     */
    private ScanProductFragment injectScanProductFragment(
        ScanProductFragment instance) {
      ScanProductFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /*
   * Holds one subcomponent implementation and one matching factory per injected screen; each factory
   * builds a new subcomponent for every fragment or activity it is given.
   */

  private static final class ScanProductFragmentSubcomponentFactory implements SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private ScanProductFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent create(ScanProductFragment instance) {
      // A null fragment fails here with NullPointerException before any subcomponent is built; the
      // same check guards every factory below.
      Preconditions.checkNotNull(instance);
      // A fresh SearchModule is made on every create call, so two scan fragments never share
      // module state.
      return new ScanProductFragmentSubcomponentImpl(mainComponentImpl, new SearchModule(), instance);
    }
  }

  /**
   * Subcomponent for ResetSuccessFragment; it has no providers and injects no members.
   */
  private static final class ResetSuccessFragmentSubcomponentImpl implements RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final ResetSuccessFragmentSubcomponentImpl resetSuccessFragmentSubcomponentImpl = this;

    private ResetSuccessFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ResetSuccessFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Nothing is injected; the call leaves the instance unchanged.
     */
    @Override
    public void inject(ResetSuccessFragment instance) {
    }
  }

  private static final class ResetSuccessFragmentSubcomponentFactory implements RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private ResetSuccessFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent create(ResetSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResetSuccessFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ResetPasswordFragment; its ViewModelFactory can create PrimeViewModel and
   * RegistrationViewModel.
   */
  private static final class ResetPasswordFragmentSubcomponentImpl implements RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private Provider<PrimeRepository> primeRepositoryProvider;

    private Provider<PrimeController> primeControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<ViewModel> providePrimeViewModelProvider;

    private Provider<RegistrationRepository> registrationRepositoryProvider;

    private Provider<RegistrationController> registrationControllerProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private ResetPasswordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PrimeModule primeModuleParam, ResetPasswordFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(primeModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries keyed by distinct classes. ImmutableMap.of throws IllegalArgumentException on
      // a duplicate key, so adding another entry for either class would fail when the factory is
      // built, not at compile time.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrimeViewModel.class, (Provider) providePrimeViewModelProvider, RegistrationViewModel.class, (Provider) registrationViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PrimeModule primeModuleParam,
        final ResetPasswordFragment instanceParam) {
      this.primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);
      this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);
      this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      // PrimeViewModel needs both the prime and the checkout controllers, so both chains must be
      // assigned above this line.
      this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
      this.registrationRepositoryProvider = RegistrationRepository_Factory.create(mainComponentImpl.provideRegistrationServiceProvider);
      this.registrationControllerProvider = RegistrationController_Factory.create(registrationRepositoryProvider);
      // This RegistrationViewModel chain belongs to the fragment's subcomponent only. The
      // activity's subcomponent builds its own chain from the same registration service provider.
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(mainComponentImpl.applicationProvider, registrationControllerProvider);
    }

    @Override
    public void inject(ResetPasswordFragment instance) {
      injectResetPasswordFragment(instance);
    }

    private ResetPasswordFragment injectResetPasswordFragment(
        ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ResetPasswordFragmentSubcomponentFactory implements RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private ResetPasswordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh PrimeModule per fragment instance, passed to initialize to build the
      // PrimeViewModel provider.
      return new ResetPasswordFragmentSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
    }
  }

  /**
   * Subcomponent for ResetCodeSentFragment; it has no providers and injects no members.
   */
  private static final class ResetCodeSentFragmentSubcomponentImpl implements RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final ResetCodeSentFragmentSubcomponentImpl resetCodeSentFragmentSubcomponentImpl = this;

    private ResetCodeSentFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ResetCodeSentFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Nothing is injected; the call leaves the instance unchanged.
     */
    @Override
    public void inject(ResetCodeSentFragment instance) {
    }
  }

  private static final class ResetCodeSentFragmentSubcomponentFactory implements RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private ResetCodeSentFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent create(ResetCodeSentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResetCodeSentFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RegistrationActivity; it injects both the dispatching injector and a
   * ViewModelFactory limited to RegistrationViewModel.
   */
  private static final class RegistrationActivitySubcomponentImpl implements RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl = this;

    private Provider<RegistrationRepository> registrationRepositoryProvider;

    private Provider<RegistrationController> registrationControllerProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private RegistrationActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        RegistrationActivity instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(RegistrationViewModel.class, (Provider) registrationViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RegistrationActivity instanceParam) {
      this.registrationRepositoryProvider = RegistrationRepository_Factory.create(mainComponentImpl.provideRegistrationServiceProvider);
      this.registrationControllerProvider = RegistrationController_Factory.create(registrationRepositoryProvider);
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(mainComponentImpl.applicationProvider, registrationControllerProvider);
    }

    @Override
    public void inject(RegistrationActivity instance) {
      injectRegistrationActivity(instance);
    }

    /**
     * Injects the dispatching injector first, then the ViewModelFactory, and returns the same
     * instance.
     */
    private RegistrationActivity injectRegistrationActivity(
        RegistrationActivity instance) {
      // The activity gets the main component's dispatching injector so the fragments it hosts can
      // be injected through their own subcomponents. Its own ViewModelFactory knows only
      // RegistrationViewModel.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mainComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class RegistrationActivitySubcomponentFactory implements RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private RegistrationActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent create(RegistrationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RateFragment; its ViewModelFactory can create only EventMapViewModel.
   */
  private static final class RateFragmentSubcomponentImpl implements EventBuilder_BindRateFragment.RateFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final RateFragmentSubcomponentImpl rateFragmentSubcomponentImpl = this;

    private Provider<EventMapRepository> eventMapRepositoryProvider;

    private Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<ViewModel> provideEventMapViewModelProvider;

    private RateFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EventModule eventModuleParam, RateFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(eventModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EventMapViewModel.class, (Provider) provideEventMapViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final EventModule eventModuleParam,
        final RateFragment instanceParam) {
      this.eventMapRepositoryProvider = EventMapRepository_Factory.create(mainComponentImpl.provideEventServiceProvider);
      this.eventMapRepositoryControllerProvider = EventMapRepositoryController_Factory.create(eventMapRepositoryProvider);
      // The cart repository provider comes from the main component and is shared. The controller
      // around it and the whole event-map chain are built fresh in each RateFragment subcomponent.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.provideEventMapViewModelProvider = EventModule_ProvideEventMapViewModelFactory.create(eventModuleParam, mainComponentImpl.applicationProvider, eventMapRepositoryControllerProvider, cartControllerProvider);
    }

    @Override
    public void inject(RateFragment instance) {
      injectRateFragment(instance);
    }

    private RateFragment injectRateFragment(RateFragment instance) {
      RateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class RateFragmentSubcomponentFactory implements EventBuilder_BindRateFragment.RateFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private RateFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public EventBuilder_BindRateFragment.RateFragmentSubcomponent create(RateFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh EventModule per fragment instance, used only to build the EventMapViewModel
      // provider.
      return new RateFragmentSubcomponentImpl(mainComponentImpl, new EventModule(), instance);
    }
  }

  /**
   * Subcomponent for PromosFragment; its ViewModelFactory can create only BannerViewModel.
   */
  private static final class PromosFragmentSubcomponentImpl implements BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent {

    private final MainComponentImpl mainComponentImpl;

    private final PromosFragmentSubcomponentImpl promosFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private PromosFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PromosFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, (Provider) bannerViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PromosFragment instanceParam) {
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      // BannerViewModel is built from the controller alone; unlike the other view models in this
      // class it is not given the application provider.
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(PromosFragment instance) {
      injectPromosFragment(instance);
    }

    private PromosFragment injectPromosFragment(PromosFragment instance) {
      PromosFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class PromosFragmentSubcomponentFactory implements BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent.Factory {

    private final MainComponentImpl mainComponentImpl;

    private PromosFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent create(PromosFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PromosFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /*
   * Holds the per-screen subcomponents that hang off MainComponentImpl. Each Impl wires its
   * providers once, in its constructor, and then injects one screen. Each Factory rejects a null
   * screen and builds a new Impl with new module instances.
   */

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
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ProductsViewModel.class, provideProductsViewModelProvider, SuggestViewModel.class, provideHomeViewModelProvider, PromotionalEventsViewModel.class, (Provider) promotionalEventsViewModelProvider);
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
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PaymentOnlineViewModel.class, providesPaymentViewModelProvider, PromotionalEventsViewModel.class, (Provider) promotionalEventsViewModelProvider);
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

  /*
   * Holds one subcomponent implementation and one factory per injected screen. Every subcomponent
   * keeps a reference to the shared MainComponentImpl and reads its service and application
   * providers from it, so those are common to all screens. The repository, controller and ViewModel
   * providers are rebuilt for each subcomponent instance.
   */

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
   *
   * Subcomponent for OnBoardingActivity. Its constructor receives a module and the activity, but
   * keeps only the main component.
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

      private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
        // The dispatching injector from the main component is handed to the activity.
        // DaggerAppCompatActivity uses it to inject what is attached to the activity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mainComponentImpl.dispatchingAndroidInjectorOfObject());
        OnBoardingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
  }

    /*
     * Holds one subcomponent per screen, each paired with a factory that builds it. Every subcomponent
     * keeps a reference to the MainComponentImpl and reads its shared service, cart and application
     * providers from it.
     */

    private static final class OnBoardingActivitySubcomponentFactory implements OnBoardingBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private OnBoardingActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      @Override
      public OnBoardingBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent create(
          OnBoardingActivity instance) {
        // A null activity fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        // A fresh OnBoardingModule is made on every call, so no module object is shared between
        // activity instances.
        return new OnBoardingActivitySubcomponentImpl(mainComponentImpl, new OnBoardingModule(), instance);
      }
    }

    private static final class OffersFragmentSubcomponentImpl implements ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent {
      private Provider<ProductsRepository> productsRepositoryProvider;

      private Provider<ProductsController> productsControllerProvider;

      private Provider<CartController> cartControllerProvider;

      private Provider<ViewModel> provideOffersViewModelProvider;

      private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

      private final OffersFragmentSubcomponentImpl offersFragmentSubcomponentImpl = this;

      private final MainComponentImpl mainComponentImpl;

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // ImmutableMap.of throws on a duplicate key or a null value. Both providers must therefore
        // already be assigned, and the constructor runs initialize() before any inject() can reach
        // this. The raw cast is needed because a Provider<PromotionalEventsViewModel> is not a
        // Provider<ViewModel> under Java generics. The offers provider is already typed as
        // ViewModel, so it needs no cast.
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(OffersViewModel.class, provideOffersViewModelProvider, PromotionalEventsViewModel.class, (javax.inject.Provider) promotionalEventsViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        // A new map and a new factory are built on every call, so each injection gets its own
        // ViewModelFactory. That factory knows only the two classes keyed above.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final OffersModule offersModuleParam,
          final OffersFragment offersFragmentParam) {
        // No provider here is wrapped in a caching provider. Each get() on a view-model provider
        // therefore builds its own repository, controller and cart controller chain. Order matters
        // because each create() takes the provider object held at that moment. A provider used as
        // an argument must be assigned on an earlier line, or the later provider would receive a
        // null field.
        this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
        this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
        this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
        // The offers view model takes both the products controller and the cart controller, so it
        // must come after both.
        this.provideOffersViewModelProvider = OffersModule_ProvideOffersViewModelFactory.create(offersModuleParam, mainComponentImpl.applicationProvider, productsControllerProvider, cartControllerProvider);
        this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
      }

      @Override
      public void inject(OffersFragment instance) {
        injectOffersFragment(instance);
      }

      private OffersFragment injectOffersFragment(OffersFragment instance) {
        // Only the view-model factory is injected into this fragment.
        OffersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private OffersFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
          OffersModule offersModuleParam, OffersFragment offersFragmentParam) {
        // mainComponentImpl must be set before initialize(), which reads its providers. Swapping
        // these two lines gives a NullPointerException.
        this.mainComponentImpl = mainComponentImpl;

        initialize(offersModuleParam, offersFragmentParam);

      }
    }

    private static final class OffersFragmentSubcomponentFactory implements ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private OffersFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      @Override
      public ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent create(
          OffersFragment instance) {
        Preconditions.checkNotNull(instance);
        // A null fragment is rejected first. A new OffersModule is created per fragment instance.
        return new OffersFragmentSubcomponentImpl(mainComponentImpl, new OffersModule(), instance);
      }
    }

    private static final class MyStoresFragmentSubcomponentImpl implements MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent {
      private Provider<MyStoresRepository> myStoresRepositoryProvider;

      private Provider<MyStoresController> myStoresControllerProvider;

      private Provider<StoresRepository> storesRepositoryProvider;

      private Provider<StoresController> storesControllerProvider;

      private Provider<AddressRepository> addressRepositoryProvider;

      private Provider<MapAddressRepository> mapAddressRepositoryProvider;

      private Provider<AddressController> addressControllerProvider;

      private Provider<IPreferenceHelper> providePreferencesHelperProvider;

      private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

      private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

      private Provider<ViewModel> provideMyStoresViewModelProvider;

      private final MyStoresFragmentSubcomponentImpl myStoresFragmentSubcomponentImpl = this;

      private final MainComponentImpl mainComponentImpl;

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Single-entry map: this fragment's factory can only produce MyStoresViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MyStoresViewModel.class, provideMyStoresViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final MyStoresModule myStoresModuleParam,
          final MyStoresFragment myStoresFragmentParam) {
        // Each repository is created before its controller. The address controller needs both the
        // address and the map address repositories, so it follows both.
        this.myStoresRepositoryProvider = MyStoresRepository_Factory.create(mainComponentImpl.provideMyStoresServiceProvider);
        this.myStoresControllerProvider = MyStoresController_Factory.create(myStoresRepositoryProvider);
        this.storesRepositoryProvider = StoresRepository_Factory.create(mainComponentImpl.provideStoresServiceProvider);
        this.storesControllerProvider = StoresController_Factory.create(storesRepositoryProvider);
        this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
        this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
        this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
        // The preferences helper provider feeds both the cart preferences updater and the
        // remove-products use case. The use case also takes the updater. These three lines must
        // stay in this order.
        this.providePreferencesHelperProvider = MyStoresModule_ProvidePreferencesHelperFactory.create(myStoresModuleParam, mainComponentImpl.applicationProvider);
        this.provideCartPreferencesUpdaterProvider = MyStoresModule_ProvideCartPreferencesUpdaterFactory.create(myStoresModuleParam, providePreferencesHelperProvider);
        this.provideRemoveProductsFromCartUseCaseProvider = MyStoresModule_ProvideRemoveProductsFromCartUseCaseFactory.create(myStoresModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
        // This is the last assignment because it takes five providers built above. The view model
        // receives mainComponentImpl.cartRepositoryProvider directly, as well as the use case that
        // was built on that same provider.
        this.provideMyStoresViewModelProvider = MyStoresModule_ProvideMyStoresViewModelFactory.create(myStoresModuleParam, mainComponentImpl.applicationProvider, myStoresControllerProvider, storesControllerProvider, addressControllerProvider, mainComponentImpl.cartRepositoryProvider, provideRemoveProductsFromCartUseCaseProvider);
      }

      @Override
      public void inject(MyStoresFragment instance) {
        injectMyStoresFragment(instance);
      }

      private MyStoresFragment injectMyStoresFragment(MyStoresFragment instance) {
        MyStoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private MyStoresFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
          MyStoresModule myStoresModuleParam, MyStoresFragment myStoresFragmentParam) {
        // Set before initialize(), which reads the main component's service providers.
        this.mainComponentImpl = mainComponentImpl;

        initialize(myStoresModuleParam, myStoresFragmentParam);

      }
    }

    private static final class MyStoresFragmentSubcomponentFactory implements MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private MyStoresFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      @Override
      public MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent create(
          MyStoresFragment instance) {
        Preconditions.checkNotNull(instance);
        // The null check runs before the MyStoresModule and the subcomponent are created.
        return new MyStoresFragmentSubcomponentImpl(mainComponentImpl, new MyStoresModule(), instance);
      }
    }

    private static final class MyProfileFragmentSubcomponentImpl implements HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent {
      private Provider<ProfileRepository> profileRepositoryProvider;

      private Provider<ProfileController> profileControllerProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private final MyProfileFragmentSubcomponentImpl myProfileFragmentSubcomponentImpl = this;

      private final MainComponentImpl mainComponentImpl;

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw cast has the same reason as in the offers subcomponent: the provider is typed as
        // ProfileViewModel, not ViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ProfileViewModel.class, (javax.inject.Provider) profileViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * A straight chain: service, repository, controller, view model. Each step needs the one
       * before it, and no module takes part.
       */
      private void initialize(final MyProfileFragment myProfileFragmentParam) {
        this.profileRepositoryProvider = ProfileRepository_Factory.create(mainComponentImpl.provideProfileServiceProvider);
        this.profileControllerProvider = ProfileController_Factory.create(profileRepositoryProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(profileControllerProvider);
      }

      @Override
      public void inject(MyProfileFragment instance) {
        injectMyProfileFragment(instance);
      }

      private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
        MyProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private MyProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
          MyProfileFragment myProfileFragmentParam) {
        // Must precede initialize(), which reads provideProfileServiceProvider from it.
        this.mainComponentImpl = mainComponentImpl;

        initialize(myProfileFragmentParam);

      }
    }

    private static final class MyProfileFragmentSubcomponentFactory implements HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private MyProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      @Override
      public HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent create(
          MyProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        // No module object is created here because this subcomponent takes none.
        return new MyProfileFragmentSubcomponentImpl(mainComponentImpl, instance);
      }
    }

    private static final class MyListsFragmentSubcomponentImpl implements MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent {
      private Provider<MyListRepository> myListRepositoryProvider;

      private Provider<MyListController> myListControllerProvider;

      private Provider<ProductsRepository> productsRepositoryProvider;

      private Provider<ProductsController> productsControllerProvider;

      private Provider<CartController> cartControllerProvider;

      private Provider<ViewModel> provideViewModelProvider;

      private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

      private Provider<SuggestSearchController> suggestSearchControllerProvider;

      private Provider<ViewModel> provideHomeViewModelProvider;

      private final MyListsFragmentSubcomponentImpl myListsFragmentSubcomponentImpl = this;

      private final MainComponentImpl mainComponentImpl;

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Two entries share one factory, so a MyListsFragment can obtain either MyListViewModel or
        // SuggestViewModel from it. Both providers are typed as ViewModel, so no cast is needed.
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MyListViewModel.class, provideViewModelProvider, SuggestViewModel.class, provideHomeViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final MyListModule myListModuleParam,
          final SuggestModule suggestModuleParam, final MyListsFragment myListsFragmentParam) {
        // The products and cart chains repeat those of the offers subcomponent as separate
        // provider objects. Nothing built here is shared with that subcomponent.
        this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
        this.myListControllerProvider = MyListController_Factory.create(myListRepositoryProvider);
        this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
        this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
        this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
        // The list view model needs the list, products and cart controllers, so it must follow all
        // three chains above.
        this.provideViewModelProvider = MyListModule_ProvideViewModelFactory.create(myListModuleParam, mainComponentImpl.applicationProvider, myListControllerProvider, productsControllerProvider, cartControllerProvider);
        this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider);
        this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider);
        // Besides the suggest controller, this needs the word DAO provider from the main
        // component, so it must follow the line above.
        this.provideHomeViewModelProvider = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
      }

      @Override
      public void inject(MyListsFragment instance) {
        injectMyListsFragment(instance);
      }

      private MyListsFragment injectMyListsFragment(MyListsFragment instance) {
        MyListsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private MyListsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
          MyListModule myListModuleParam, SuggestModule suggestModuleParam,
          MyListsFragment myListsFragmentParam) {
        // Set before initialize(), which reads the main component's search, products, suggest and
        // word DAO providers.
        this.mainComponentImpl = mainComponentImpl;

        initialize(myListModuleParam, suggestModuleParam, myListsFragmentParam);

      }
    }

    /**
     * Builds the subcomponent for one MyListsFragment.
     */
    private static final class MyListsFragmentSubcomponentFactory implements MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent.Factory {
      private final MainComponentImpl mainComponentImpl;

      private MyListsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
        this.mainComponentImpl = mainComponentImpl;
      }

      /**
       * A null fragment is rejected before any wiring happens. Every call gets fresh MyListModule
       * and SuggestModule objects, so module state is never shared between two fragments.
       */
      @Override
      public MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent create(
          MyListsFragment instance) {
        Preconditions.checkNotNull(instance);
        // Both modules are created fresh on every call, and the null check runs before either is
        // made.
        return new MyListsFragmentSubcomponentImpl(mainComponentImpl, new MyListModule(), new SuggestModule(), instance);
      }
    }

  /*
   * Holds the per-fragment subcomponents. Each one is bound to a single MainComponentImpl and reads
   * that component's shared providers, so none can be built without it.
   */

  /**
   * Wiring for one MyAddressFragment. All providers are set once in the constructor and read on
   * every inject.
   */
  private static final class MyAddressFragmentSubcomponentImpl implements AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent {
    private Provider<AddressController> addressControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<ViewModel> provideAddressViewModelProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private final MyAddressFragmentSubcomponentImpl myAddressFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    /**
     * initialize runs inside the constructor so that no provider field is still null when inject
     * is first called.
     */
    private MyAddressFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AddressModule addressModuleParam, MyAddressFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(addressModuleParam, instanceParam);
    }

    /**
     * This map has one entry, so the factory built from it knows only AddressViewModel. Guava's
     * ImmutableMap rejects null values, so this throws if it runs before initialize has set
     * provideAddressViewModelProvider.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AddressViewModel.class, provideAddressViewModelProvider);
    }

    /**
     * A new factory and a new map are made on every call, and nothing is cached between
     * injections.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each create call captures the provider object it is given at that
     * moment, so a provider must be assigned before any line that passes it on. Moving the
     * controller line above the repository lines would hand the controller null providers.
     */
    private void initialize(final AddressModule addressModuleParam,
        final MyAddressFragment instanceParam) {
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      // The same addressRepositoryProvider feeds both this controller and the use case below.
      // Nothing here caches what it returns, so each may get its own repository instance.
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      // Preferences here come from the application provider, so they are not tied to this
      // fragment.
      this.providePreferencesHelperProvider = AddressModule_ProvidePreferencesHelperFactory.create(addressModuleParam, mainComponentImpl.applicationProvider);
      this.getAllAddressUseCaseProvider = GetAllAddressUseCase_Factory.create(addressRepositoryProvider, providePreferencesHelperProvider);
      // The view model captures every provider above, so this must stay the last assignment.
      this.provideAddressViewModelProvider = AddressModule_ProvideAddressViewModelFactory.create(addressModuleParam, mainComponentImpl.applicationProvider, addressControllerProvider, getAllAddressUseCaseProvider);
    }

    @Override
    public void inject(MyAddressFragment instance) {
      injectMyAddressFragment(instance);
    }

    /**
     * Only the view model factory is injected. The fragment receives the factory, not a ViewModel,
     * and asks it for AddressViewModel.
     */
    private MyAddressFragment injectMyAddressFragment(MyAddressFragment instance) {
      MyAddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class MyAddressFragmentSubcomponentFactory implements AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MyAddressFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * A null fragment is rejected, and each call gets a new AddressModule.
     */
    @Override
    public AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent create(MyAddressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyAddressFragmentSubcomponentImpl(mainComponentImpl, new AddressModule(), instance);
    }
  }

  /**
   * Wiring for one MultipleSearchFragment. The same rules apply as for the address subcomponent:
   * providers are set once in the constructor, in dependency order.
   */
  private static final class MultipleSearchFragmentSubcomponentImpl implements SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent {
    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ViewModel> provideViewModelProvider;

    private Provider<SearchController> searchControllerProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private final MultipleSearchFragmentSubcomponentImpl multipleSearchFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private MultipleSearchFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SearchModule searchModuleParam, MultipleSearchFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(searchModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The factory built from this map knows only SearchViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchViewModel.class, provideViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SearchModule searchModuleParam,
        final MultipleSearchFragment instanceParam) {
      // This uses provideSearchServiceProvider2, not the provideSearchServiceProvider field that
      // MyListRepository reads in the cart subcomponent.
      this.searchRepositoryProvider = SearchRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider2);
      this.searchControllerProvider = SearchController_Factory.create(searchRepositoryProvider);
      // Product lookups need both the products service and the promotional events source from the
      // main component.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      // This must follow both controller providers, which it captures.
      this.provideViewModelProvider = SearchModule_ProvideViewModelFactory.create(searchModuleParam, mainComponentImpl.applicationProvider, searchControllerProvider, productsControllerProvider);
    }

    @Override
    public void inject(MultipleSearchFragment instance) {
      injectMultipleSearchFragment(instance);
    }

    private MultipleSearchFragment injectMultipleSearchFragment(MultipleSearchFragment instance) {
      MultipleSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class MultipleSearchFragmentSubcomponentFactory implements SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MultipleSearchFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * A null fragment is rejected, and each call gets a new SearchModule.
     */
    @Override
    public SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent create(MultipleSearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MultipleSearchFragmentSubcomponentImpl(mainComponentImpl, new SearchModule(), instance);
    }
  }

  /**
   * Wiring for one MultipleDeleteFragment. Unlike the other subcomponents, it keeps the fragment
   * itself in instanceProvider, so the fragment stays reachable for as long as this object is.
   */
  private static final class MultipleDeleteFragmentSubcomponentImpl implements CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent {
    private Provider<CartController> cartControllerProvider;

    private Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

    private Provider<MultipleDeleteFragment> instanceProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<AddProductsToCartUseCase> provideAddProductsToCartUseCaseProvider;

    private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

    private Provider<ViewModel> provideCartViewModelProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

    private Provider<TrackAddProductsToCampaignUseCase> provideTrackAddProductsToCampaignUseCaseProvider;

    private Provider<TrackAddProductsUseCase> provideTrackAddProductsUseCaseProvider;

    private Provider<TrackRemoveProductsFromCampaignUseCase> provideTrackRemoveProductsFromCampaignUseCaseProvider;

    private Provider<TrackRemoveProductsUseCase> provideTrackRemoveProductsUseCaseProvider;

    private Provider<UpdateProductsUseCase> provideUpdateProductsUseCaseProvider;

    private final MultipleDeleteFragmentSubcomponentImpl multipleDeleteFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private MultipleDeleteFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        MultipleDeleteModule multipleDeleteModuleParam, MultipleDeleteFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(multipleDeleteModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(CartViewModel.class, provideCartViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MultipleDeleteModule multipleDeleteModuleParam,
        final MultipleDeleteFragment instanceParam) {
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      // This must come before the preferences helper, which is built from this fragment instance
      // and not from the application. The factory's null check already guarantees that
      // instanceParam is not null here.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.providePreferencesHelperProvider = MultipleDeleteModule_ProvidePreferencesHelperFactory.create(multipleDeleteModuleParam, instanceProvider);
      // Every cart use case below shares this preferences helper provider and this updater
      // provider, so both must be assigned before them.
      this.provideCartPreferencesUpdaterProvider = MultipleDeleteModule_ProvideCartPreferencesUpdaterFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      // cartRepositoryProvider belongs to the main component. The controller, the three cart use
      // cases and the view model all read from that one provider.
      this.provideAddProductsToCartUseCaseProvider = MultipleDeleteModule_ProvideAddProductsToCartUseCaseFactory.create(multipleDeleteModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      // This uses provideSearchServiceProvider. The search subcomponent uses
      // provideSearchServiceProvider2, a different field, and the two are not interchangeable.
      this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
      this.getProductsBySkuListUseCaseProvider = GetProductsBySkuListUseCase_Factory.create(myListRepositoryProvider, mainComponentImpl.providePreferencesProvider);
      this.provideRemoveProductsFromCartUseCaseProvider = MultipleDeleteModule_ProvideRemoveProductsFromCartUseCaseFactory.create(multipleDeleteModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackAddProductsToCampaignUseCaseProvider = MultipleDeleteModule_ProvideTrackAddProductsToCampaignUseCaseFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      this.provideTrackAddProductsUseCaseProvider = MultipleDeleteModule_ProvideTrackAddProductsUseCaseFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      this.provideTrackRemoveProductsFromCampaignUseCaseProvider = MultipleDeleteModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      this.provideUpdateProductsUseCaseProvider = MultipleDeleteModule_ProvideUpdateProductsUseCaseFactory.create(multipleDeleteModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackRemoveProductsUseCaseProvider = MultipleDeleteModule_ProvideTrackRemoveProductsUseCaseFactory.create(multipleDeleteModuleParam, providePreferencesHelperProvider);
      // This is assigned last because it captures the eleven providers above. The arguments are
      // positional and must follow the factory's parameter order.
      this.provideCartViewModelProvider = MultipleDeleteModule_ProvideCartViewModelFactory.create(multipleDeleteModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider, provideAddProductsToCartUseCaseProvider, getProductsBySkuListUseCaseProvider, provideRemoveProductsFromCartUseCaseProvider, provideTrackAddProductsToCampaignUseCaseProvider, provideTrackAddProductsUseCaseProvider, provideTrackRemoveProductsFromCampaignUseCaseProvider, provideUpdateProductsUseCaseProvider, provideTrackRemoveProductsUseCaseProvider);
    }

    @Override
    public void inject(MultipleDeleteFragment instance) {
      injectMultipleDeleteFragment(instance);
    }

    /**
     * Only the view model factory is injected, and that factory knows only CartViewModel.
     */
    private MultipleDeleteFragment injectMultipleDeleteFragment(MultipleDeleteFragment instance) {
      MultipleDeleteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class MultipleDeleteFragmentSubcomponentFactory implements CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MultipleDeleteFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * A null fragment is rejected, and each call gets a new MultipleDeleteModule.
     */
    @Override
    public CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent create(MultipleDeleteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MultipleDeleteFragmentSubcomponentImpl(mainComponentImpl, new MultipleDeleteModule(), instance);
    }
  }

  // Holds the providers for one ModifyOrderStoreFragment. None of them is wrapped for caching, so
  // every get() builds new repositories, a new controller, new use cases and a new view model.
  // Only the fragment instance and the parent's service providers are reused.
  private static final class ModifyOrderStoreFragmentSubcomponentImpl implements ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent {
    private Provider<ModifyOrderStoreFragment> instanceProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;
    private final MainComponentImpl mainComponentImpl;

    private final ModifyOrderStoreFragmentSubcomponentImpl modifyOrderStoreFragmentSubcomponentImpl = this;

    private Provider<IPreferenceHelper> providePreferencesHelperModifyProvider;

    private Provider<UpdateReceiverUseCase> provideUpdateReceiverUseCaseProvider;

    private ModifyOrderStoreFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyStoresModule modifyStoresModuleParam, ModifyOrderStoreFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(modifyStoresModuleParam, instanceParam);

    }

    /**
     * The map has a single entry, so the factory built from it can only look up
     * ModifyOrderViewModel by its exact class.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ModifyOrderViewModel.class, provideModifyOrderViewModelProvider);
    }

    /**
     * A new ViewModelFactory and a new map are built on every call, so each inject hands the
     * fragment its own factory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order of assignments matters. Each create call receives the current value of the fields
     * it is given, so a provider must be assigned before any later line passes it on. Moving a
     * line above the one that fills its input would pass null instead.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModifyStoresModule modifyStoresModuleParam,
        final ModifyOrderStoreFragment instanceParam) {
      this.modifyOrderRepositoryProvider = ModifyOrderRepository_Factory.create(mainComponentImpl.provideModifyOrderServiceProvider);
      // Wraps the fragment so that module methods can take it as a dependency. The preference
      // helper and the update-receiver use case both read it.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // This relies on modifyOrderRepositoryProvider being assigned on the line before. The same
      // repository provider also feeds the date-orders use case.
      this.modifyOrderControllerProvider = ModifyOrderController_Factory.create(modifyOrderRepositoryProvider);
      this.providePreferencesHelperModifyProvider = ModifyStoresModule_ProvidePreferencesHelperModifyFactory.create(modifyStoresModuleParam, instanceProvider);
      // The order repository is assigned late, but still before its only consumer, the
      // update-receiver use case on the next line.
      this.orderRepositoryProvider = OrderRepository_Factory.create(mainComponentImpl.provideOrderServiceProvider);
      this.provideUpdateReceiverUseCaseProvider = ModifyStoresModule_ProvideUpdateReceiverUseCaseFactory.create(modifyStoresModuleParam, orderRepositoryProvider, instanceProvider);
      this.provideGetDateOrdersUseCaseProvider = ModifyStoresModule_ProvideGetDateOrdersUseCaseFactory.create(modifyStoresModuleParam, modifyOrderRepositoryProvider);
      // The view model is built last because it takes four providers assigned above: the
      // controller, the preferences, update-receiver and date-orders.
      this.provideModifyOrderViewModelProvider = ModifyStoresModule_ProvideModifyOrderViewModelFactory.create(modifyStoresModuleParam, modifyOrderControllerProvider, providePreferencesHelperModifyProvider, provideUpdateReceiverUseCaseProvider, provideGetDateOrdersUseCaseProvider);
    }

    @Override
    public void inject( ModifyOrderStoreFragment instance) {
      injectModifyOrderStoreFragment(instance);
    }

    /**
     * Sets only the view model factory on the fragment. Whatever else the fragment needs is
     * outside this injector.
     */
    private ModifyOrderStoreFragment injectModifyOrderStoreFragment(ModifyOrderStoreFragment instance) {
      ModifyOrderStoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /*
   * Subcomponent implementations and factories for the modify-order fragments
   * (stores, order, dates and address), wiring their providers, view models and injectors.
   */

  // Creates one ModifyOrderStoreFragment subcomponent per fragment instance and shares this
  // component's service providers with each one.
  private static final class ModifyOrderStoreFragmentSubcomponentFactory implements ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyOrderStoreFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent create( ModifyOrderStoreFragment instance) {
      // Rejects a null fragment before anything is built, because the fragment itself becomes a
      // binding that the preference helper and update-receiver providers depend on.
      Preconditions.checkNotNull(instance);
      // Each call gets a fresh ModifyStoresModule, so no module state carries over between
      // fragment instances.
      return new ModifyOrderStoreFragmentSubcomponentImpl(mainComponentImpl, new ModifyStoresModule(), instance);
    }
  }

  // Same setup as the store factory, but for ModifyOrderFragment with a fresh ModifyModule on each
  // create.
  private static final class ModifyOrderFragmentSubcomponentFactory implements ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyOrderFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent create( ModifyOrderFragment instance) {
      // A null fragment stops here, before the module or any provider exists.
      Preconditions.checkNotNull(instance);
      return new ModifyOrderFragmentSubcomponentImpl(mainComponentImpl, new ModifyModule(), instance);
    }
  }

  // Same provider graph as the store subcomponent, resolved through ModifyModule. Bindings are
  // again unscoped, so a new object graph is built on each get().
  private static final class ModifyOrderFragmentSubcomponentImpl implements ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModifyOrderFragmentSubcomponentImpl modifyOrderFragmentSubcomponentImpl = this;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<ModifyOrderFragment> instanceProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperModifyProvider;

    private Provider<UpdateReceiverUseCase> provideUpdateReceiverUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;

    private ModifyOrderFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyModule modifyModuleParam, ModifyOrderFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(modifyModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ModifyOrderViewModel.class, provideModifyOrderViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same dependency order as in the store subcomponent. The repository and the instance come
     * first, then the controller, preferences and use cases, and the view model last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModifyModule modifyModuleParam,
        final ModifyOrderFragment instanceParam) {
      this.modifyOrderRepositoryProvider = ModifyOrderRepository_Factory.create(mainComponentImpl.provideModifyOrderServiceProvider);
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.modifyOrderControllerProvider = ModifyOrderController_Factory.create(modifyOrderRepositoryProvider);
      this.providePreferencesHelperModifyProvider = ModifyModule_ProvidePreferencesHelperModifyFactory.create(modifyModuleParam, instanceProvider);
      this.orderRepositoryProvider = OrderRepository_Factory.create(mainComponentImpl.provideOrderServiceProvider);
      this.provideUpdateReceiverUseCaseProvider = ModifyModule_ProvideUpdateReceiverUseCaseFactory.create(modifyModuleParam, orderRepositoryProvider, instanceProvider);
      this.provideGetDateOrdersUseCaseProvider = ModifyModule_ProvideGetDateOrdersUseCaseFactory.create(modifyModuleParam, modifyOrderRepositoryProvider);
      this.provideModifyOrderViewModelProvider = ModifyModule_ProvideModifyOrderViewModelFactory.create(modifyModuleParam, modifyOrderControllerProvider, providePreferencesHelperModifyProvider, provideUpdateReceiverUseCaseProvider, provideGetDateOrdersUseCaseProvider);
    }

    @Override
    public void inject( ModifyOrderFragment instance) {
      injectModifyOrderFragment(instance);
    }

    private ModifyOrderFragment injectModifyOrderFragment(ModifyOrderFragment instance) {
      ModifyOrderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for ModifyOrderDatesFragment. Each create uses a new ModifyDatesModule.
  private static final class ModifyOrderDatesFragmentSubcomponentFactory implements ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyOrderDatesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent create( ModifyOrderDatesFragment instance) {
      // A null fragment is refused before the subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new ModifyOrderDatesFragmentSubcomponentImpl(mainComponentImpl, new ModifyDatesModule(), instance);
    }
  }

  // Providers for one ModifyOrderDatesFragment, resolved through ModifyDatesModule. The graph has
  // the same shape as in the other modify-order subcomponents.
  private static final class ModifyOrderDatesFragmentSubcomponentImpl implements ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModifyOrderDatesFragmentSubcomponentImpl modifyOrderDatesFragmentSubcomponentImpl = this;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<ModifyOrderDatesFragment> instanceProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperModifyProvider;

    private Provider<UpdateReceiverUseCase> provideUpdateReceiverUseCaseProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;

    private ModifyOrderDatesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyDatesModule modifyDatesModuleParam, ModifyOrderDatesFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(modifyDatesModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ModifyOrderViewModel.class, provideModifyOrderViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The field declarations above are in a different order from the assignments here. Only this
     * assignment order decides correctness: each provider must be set before it is passed on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModifyDatesModule modifyDatesModuleParam,
        final ModifyOrderDatesFragment instanceParam) {
      this.modifyOrderRepositoryProvider = ModifyOrderRepository_Factory.create(mainComponentImpl.provideModifyOrderServiceProvider);
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.modifyOrderControllerProvider = ModifyOrderController_Factory.create(modifyOrderRepositoryProvider);
      this.providePreferencesHelperModifyProvider = ModifyDatesModule_ProvidePreferencesHelperModifyFactory.create(modifyDatesModuleParam, instanceProvider);
      this.orderRepositoryProvider = OrderRepository_Factory.create(mainComponentImpl.provideOrderServiceProvider);
      this.provideUpdateReceiverUseCaseProvider = ModifyDatesModule_ProvideUpdateReceiverUseCaseFactory.create(modifyDatesModuleParam, orderRepositoryProvider, instanceProvider);
      this.provideGetDateOrdersUseCaseProvider = ModifyDatesModule_ProvideGetDateOrdersUseCaseFactory.create(modifyDatesModuleParam, modifyOrderRepositoryProvider);
      this.provideModifyOrderViewModelProvider = ModifyDatesModule_ProvideModifyOrderViewModelFactory.create(modifyDatesModuleParam, modifyOrderControllerProvider, providePreferencesHelperModifyProvider, provideUpdateReceiverUseCaseProvider, provideGetDateOrdersUseCaseProvider);
    }

    @Override
    public void inject( ModifyOrderDatesFragment instance) {
      injectModifyOrderDatesFragment(instance);
    }

    private ModifyOrderDatesFragment injectModifyOrderDatesFragment(ModifyOrderDatesFragment instance) {
      ModifyOrderDatesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for ModifyOrderAddressFragment. It is the only one here whose view model map
  // offers two classes, and it adds providers for the address-list and address-change simulation
  // use cases.
  /**
   * Object graph for one ModifyOrderAddressFragment. Each fragment gets its own instance, its own
   * ModifyAddressModule and its own set of providers. It reaches shared services through
   * mainComponentImpl.
   */
  private static final class ModifyOrderAddressFragmentSubcomponentImpl implements ModifyBuilder_BindModifyAddressOrderFragment.ModifyOrderAddressFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModifyOrderAddressFragmentSubcomponentImpl modifyOrderAddressFragmentSubcomponentImpl = this;

    private Provider<ModifyOrderRepository> modifyOrderRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<ModifyOrderAddressFragment> instanceProvider;

    private Provider<ModifyOrderController> modifyOrderControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperModifyProvider;

    private Provider<UpdateReceiverUseCase> provideUpdateReceiverUseCaseProvider;

    private Provider<com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase.GetAllAddressUseCase> provideGetAllAddressUseCaseProvider;

    private Provider<SimulateAddressChangeUseCase> provideSimulateAddressChangeUseCaseProvider;

    private Provider<GetDateOrdersUseCase> provideGetDateOrdersUseCaseProvider;

    private Provider<ViewModel> provideModifyOrderViewModelProvider;

    private Provider<ViewModel> provideModifyOrderAddressViewModelProvider;

    /**
     * The parent reference is stored before initialize runs, because initialization reads the
     * parent's service providers through it.
     *
     * The fragment is not stored as a field. It is only captured through instanceProvider inside
     * initialize.
     */
    private ModifyOrderAddressFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyAddressModule modifyAddressModuleParam, ModifyOrderAddressFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(modifyAddressModuleParam, instanceParam);

    }

    /**
     * The two keys must stay distinct. ImmutableMap.of throws IllegalArgumentException on a
     * duplicate key, which would surface on the first injection. Iteration follows the order the
     * entries are written, so ModifyOrderViewModel comes first.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ModifyOrderViewModel.class, provideModifyOrderViewModelProvider, ModifyOrderAddressViewModel.class, provideModifyOrderAddressViewModelProvider);
    }

    /**
     * Like the other subcomponents, this builds a fresh factory on each call. The view model
     * providers it wraps stay the same for the life of this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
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

  /*
   * Holds the main component implementation and the per-screen subcomponents and factories it hands
   * out. All nested types are private, so the graph is reachable only through the MainComponent
   * interface.
   */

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

  /*
   * Top-level holder for the MainComponent implementation. It has no members of its own, so
   * MainComponentImpl carries all the state.
   */

  /*
   * Holds the component implementation that pairs each activity and fragment class with the provider
   * of its subcomponent factory. Every lookup by class goes through the map built below, so a class
   * missing from it gets no factory from this component.
   */

  /**
   * Application-wide graph. It owns the shared service providers and one subcomponent factory
   * provider per injectable screen. Subcomponents receive this instance and read its provider
   * fields directly.
   *
   * One instance holds a Provider for each binding and each subcomponent factory below. It is
   * private and static, so only code inside DaggerMainComponent can construct it, and it holds no
   * hidden reference to an outer instance.
   *
   * Keeps one provider field per subcomponent factory. The class-keyed map reads these fields each
   * time it is built, so each field must be assigned before that happens.
   *
   * This is the root component. Its provider fields hold the service providers that every
   * subcomponent below reads directly through its mainComponentImpl reference.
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

    /**
     * This provider comes from the home builder. It is keyed by EventFragment from the categories
     * products package, not by EventAgendaFragment or any other expo class.
     */
    private Provider<HomeBuilder_BindEventFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindAddressFragment.AddressFragmentSubcomponent.Factory> addressFragmentSubcomponentFactoryProvider;

    private Provider<EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent.Factory> eventRatesFragmentSubcomponentFactoryProvider;

    private Provider<EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent.Factory> eventAgendaFragmentSubcomponentFactoryProvider;

    private Provider<EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent.Factory> eventMapFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent.Factory> enterCodeFragmentSubcomponentFactoryProvider;

    /**
     * Each field is typed with its own builder's Factory, not the shared AndroidInjector.Factory.
     * That is why the map below must cast each one. A field that is declared but never put into
     * the map is reachable only through direct use of the field.
     */
    private Provider<RegistrationBuilder_BindAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory> accountVerifiedFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent.Factory> enterResetCodeFragmentSubcomponentFactoryProvider;

    private Provider<FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent.Factory> favoritesHallwaysFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Factory> favoriteCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingBuilder_BindCompleteRegisterFragment.CompletedRegisterFragmentSubcomponent.Factory> completedRegisterFragmentSubcomponentFactoryProvider;

    /**
     * This provider is keyed by CompletePersonalnfoFragment.class exactly as that class is
     * spelled. Its builder method is spelled differently. Renaming either one means updating the
     * put call that pairs them.
     */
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

    /**
     * The builder name and the key class need not match. This provider is stored under
     * AgainstDeliveryPaymentFragment.class, not under a class named after the builder. When
     * renaming, match the map key to the fragment class, not to the builder.
     */
    private Provider<CartBuilder_BindAgainstDeliveryFragment.AgainstDeliveryPaymentFragmentSubcomponent.Factory> againstDeliveryPaymentFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCheckoutDeliveryMethodFragment.CheckoutDeliveryMethodFragmentSubcomponent.Factory> checkoutDeliveryMethodFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCashPaymentFragment.CashPaymentFragmentSubcomponent.Factory> cashPaymentFragmentSubcomponentFactoryProvider;

    private Provider<CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent.Factory> checkoutIdentificationFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent.Factory> headerFragmentSubcomponentFactoryProvider;

    /**
     * This provider comes from the banner builder but is keyed by HallwaysFragment.
     * FavoritesHallwaysFragment has its own separate entry.
     */
    private Provider<BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent.Factory> hallwaysFragmentSubcomponentFactoryProvider;

    private Provider<CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent.Factory> categoriesFragmentSubcomponentFactoryProvider;

    /**
     * This is stored under CreateAddressFragment.class. The builder type name is used as it
     * stands; only the map key decides which fragment gets this factory.
     */
    private Provider<AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent.Factory> createAddressFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent.Factory> dataFragmentSubcomponentFactoryProvider;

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

	private Provider<WebviewBuilder_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

	private Provider<WalletBuilder_BindYapeFragment.YapeFragmentSubcomponent.Factory> yapeFragmentSubcomponentFactoryProvider;

	private Provider<ExclusivePromosBuilder_BindExclusivePromosFragment.ExclusivePromosFragmentSubcomponent.Factory> exclusivePromosFragmentSubcomponentFactoryProvider;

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
          .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(78).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(DataFragment.class, (Provider) dataFragmentSubcomponentFactoryProvider).put(PasswordFragment.class, (Provider) passwordFragmentSubcomponentFactoryProvider).put(VerificationCodeSentFragment.class, (Provider) verificationCodeSentFragmentSubcomponentFactoryProvider).put(EnterCodeFragment.class, (Provider) enterCodeFragmentSubcomponentFactoryProvider).put(AccountVerifiedFragment.class, (Provider) accountVerifiedFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(ResetCodeSentFragment.class, (Provider) resetCodeSentFragmentSubcomponentFactoryProvider).put(EnterResetCodeFragment.class, (Provider) enterResetCodeFragmentSubcomponentFactoryProvider).put(ResetSuccessFragment.class, (Provider) resetSuccessFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(EventFragment.class, (Provider) eventFragmentSubcomponentFactoryProvider).put(CouponsFragment.class, (Provider) couponsFragmentSubcomponentFactoryProvider).put(StoresFragment.class, (Provider) storesFragmentSubcomponentFactoryProvider).put(MyProfileFragment.class, (Provider) myProfileFragmentSubcomponentFactoryProvider).put(VirtualBonusFragment.class, (Provider) virtualBonusFragmentSubcomponentFactoryProvider).put(BannerProductFragment.class, (Provider) bannerProductFragmentSubcomponentFactoryProvider).put(ErrorNotFoundWordFragment.class, (Provider) errorNotFoundWordFragmentSubcomponentFactoryProvider).put(MyStoresFragment.class, (Provider) myStoresFragmentSubcomponentFactoryProvider).put(CategoriesFragment.class, (Provider) categoriesFragmentSubcomponentFactoryProvider).put(ProductsFragment.class, (Provider) productsFragmentSubcomponentFactoryProvider).put(ProductDetailFragment.class, (Provider) productDetailFragmentSubcomponentFactoryProvider).put(OffersFragment.class, (Provider) offersFragmentSubcomponentFactoryProvider).put(OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentFactoryProvider).put(CompletePersonalnfoFragment.class, (Provider) completePersonalnfoFragmentSubcomponentFactoryProvider).put(AddressFragment.class, (Provider) addressFragmentSubcomponentFactoryProvider).put(FavoriteCategoriesFragment.class, (Provider) favoriteCategoriesFragmentSubcomponentFactoryProvider).put(CompletedRegisterFragment.class, (Provider) completedRegisterFragmentSubcomponentFactoryProvider).put(MyAddressFragment.class, (Provider) myAddressFragmentSubcomponentFactoryProvider).put(CreateAddressFragment.class, (Provider) createAddressFragmentSubcomponentFactoryProvider).put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider).put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider).put(MultipleDeleteFragment.class, (Provider) multipleDeleteFragmentSubcomponentFactoryProvider).put(CouponCartFragment.class, (Provider) couponCartFragmentSubcomponentFactoryProvider).put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentFactoryProvider).put(CheckoutIdentificationFragment.class, (Provider) checkoutIdentificationFragmentSubcomponentFactoryProvider).put(CheckoutDeliveryMethodFragment.class, (Provider) checkoutDeliveryMethodFragmentSubcomponentFactoryProvider).put(PayOnlineFragment.class, (Provider) payOnlineFragmentSubcomponentFactoryProvider).put(AgainstDeliveryPaymentFragment.class, (Provider) againstDeliveryPaymentFragmentSubcomponentFactoryProvider).put(CashPaymentFragment.class, (Provider) cashPaymentFragmentSubcomponentFactoryProvider).put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentFactoryProvider).put(MultipleSearchFragment.class, (Provider) multipleSearchFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentFactoryProvider).put(ListendVoiceSearchFragment.class, (Provider) listendVoiceSearchFragmentSubcomponentFactoryProvider).put(SearchResultListFragment.class, (Provider) searchResultListFragmentSubcomponentFactoryProvider).put(ScanProductFragment.class, (Provider) scanProductFragmentSubcomponentFactoryProvider).put(MyListsFragment.class, (Provider) myListsFragmentSubcomponentFactoryProvider).put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider).put(OrderFragment.class, (Provider) orderFragmentSubcomponentFactoryProvider).put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentFactoryProvider).put(ModifyOrderActivity.class, (Provider) modifyOrderActivitySubcomponentFactoryProvider).put(ModifyOrderFragment.class, (Provider) modifyOrderFragmentSubcomponentFactoryProvider).put(ModifyOrderDatesFragment.class, (Provider) modifyOrderDatesFragmentSubcomponentFactoryProvider).put(ModifyOrderAddressFragment.class, (Provider) modifyOrderAddressFragmentSubcomponentFactoryProvider).put(ModifyOrderStoreFragment.class, (Provider) modifyOrderStoreFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentFactoryProvider).put(PromosFragment.class, (Provider) promosFragmentSubcomponentFactoryProvider).put(OurWorldsFragment.class, (Provider) ourWorldsFragmentSubcomponentFactoryProvider).put(HallwaysFragment.class, (Provider) hallwaysFragmentSubcomponentFactoryProvider).put(EventMapFragment.class, (Provider) eventMapFragmentSubcomponentFactoryProvider).put(EventAgendaFragment.class, (Provider) eventAgendaFragmentSubcomponentFactoryProvider).put(EventRatesFragment.class, (Provider) eventRatesFragmentSubcomponentFactoryProvider).put(RateFragment.class, (Provider) rateFragmentSubcomponentFactoryProvider).put(FavoritesHallwaysFragment.class, (Provider) favoritesHallwaysFragmentSubcomponentFactoryProvider).put(PrimeActivity.class, (Provider) primeActivitySubcomponentFactoryProvider).put(OnBoardingPrimeFragment.class, (Provider) onBoardingPrimeFragmentSubcomponentFactoryProvider).put(CouponPrimeFragment.class, (Provider) couponPrimeFragmentSubcomponentFactoryProvider).put(WebPrimeFragment.class, (Provider) webPrimeFragmentSubcomponentFactoryProvider).put(SummaryPrimeFragment.class, (Provider) summaryPrimeFragmentSubcomponentFactoryProvider).put(SuccessPrime.class, (Provider) successPrimeSubcomponentFactoryProvider).put(UpdateProfileFragment.class, (Provider) updateProfileFragmentSubcomponentFactoryProvider).put(PaymentWalletFragment.class, (Provider) paymentWalletFragmentSubcomponentFactoryProvider).put(YapeFragment.class, (Provider) yapeFragmentSubcomponentFactoryProvider).put(ExclusivePromosFragment.class, (Provider) exclusivePromosFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Built on each call from the class-keyed map; no injector is keyed by class name, so that map
     * is empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Sets the provider fields that initialize2 and the subcomponents read: one factory provider
     * per screen, then the application, the singletons and the services built on the Retrofits.
     */
    private void initialize(final DatabaseModule databaseModuleParam,
        final Application applicationParam) {
      this.mainActivitySubcomponentFactoryProvider = new Provider<DashboardBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public DashboardBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.registrationActivitySubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory get() {
          return new RegistrationActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.dataFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent.Factory get() {
          return new DataFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.passwordFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindPasswordFragment.PasswordFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindPasswordFragment.PasswordFragmentSubcomponent.Factory get() {
          return new PasswordFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.verificationCodeSentFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindVerificationCodeSentFragment.VerificationCodeSentFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindVerificationCodeSentFragment.VerificationCodeSentFragmentSubcomponent.Factory get() {
          return new VerificationCodeSentFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.enterCodeFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent.Factory get() {
          return new EnterCodeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.accountVerifiedFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory get() {
          return new AccountVerifiedFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.resetCodeSentFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent.Factory get() {
          return new ResetCodeSentFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.enterResetCodeFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent.Factory get() {
          return new EnterResetCodeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.resetSuccessFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory get() {
          return new ResetSuccessFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<RegistrationBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.eventFragmentSubcomponentFactoryProvider = new Provider<HomeBuilder_BindEventFragment.EventFragmentSubcomponent.Factory>() {
        @Override
        public HomeBuilder_BindEventFragment.EventFragmentSubcomponent.Factory get() {
          return new EventFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.couponsFragmentSubcomponentFactoryProvider = new Provider<HomeBuilder_BindCouponsFragment.CouponsFragmentSubcomponent.Factory>() {
        @Override
        public HomeBuilder_BindCouponsFragment.CouponsFragmentSubcomponent.Factory get() {
          return new CouponsFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.storesFragmentSubcomponentFactoryProvider = new Provider<HomeBuilder_BindStoresFragment.StoresFragmentSubcomponent.Factory>() {
        @Override
        public HomeBuilder_BindStoresFragment.StoresFragmentSubcomponent.Factory get() {
          return new StoresFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.myProfileFragmentSubcomponentFactoryProvider = new Provider<HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent.Factory>() {
        @Override
        public HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent.Factory get() {
          return new MyProfileFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.virtualBonusFragmentSubcomponentFactoryProvider = new Provider<HomeBuilder_BindVirtualBonusFragment.VirtualBonusFragmentSubcomponent.Factory>() {
        @Override
        public HomeBuilder_BindVirtualBonusFragment.VirtualBonusFragmentSubcomponent.Factory get() {
          return new VirtualBonusFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.bannerProductFragmentSubcomponentFactoryProvider = new Provider<HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent.Factory>() {
        @Override
        public HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent.Factory get() {
          return new BannerProductFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.errorNotFoundWordFragmentSubcomponentFactoryProvider = new Provider<HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent.Factory>() {
        @Override
        public HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent.Factory get() {
          return new ErrorNotFoundWordFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.myStoresFragmentSubcomponentFactoryProvider = new Provider<MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent.Factory>() {
        @Override
        public MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent.Factory get() {
          return new MyStoresFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.categoriesFragmentSubcomponentFactoryProvider = new Provider<CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent.Factory>() {
        @Override
        public CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent.Factory get() {
          return new CategoriesFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.productsFragmentSubcomponentFactoryProvider = new Provider<ProductsBuilder_BindProductsFragment.ProductsFragmentSubcomponent.Factory>() {
        @Override
        public ProductsBuilder_BindProductsFragment.ProductsFragmentSubcomponent.Factory get() {
          return new ProductsFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.productDetailFragmentSubcomponentFactoryProvider = new Provider<ProductsBuilder_BindProductDetailFragment.ProductDetailFragmentSubcomponent.Factory>() {
        @Override
        public ProductsBuilder_BindProductDetailFragment.ProductDetailFragmentSubcomponent.Factory get() {
          return new ProductDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.offersFragmentSubcomponentFactoryProvider = new Provider<ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent.Factory>() {
        @Override
        public ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent.Factory get() {
          return new OffersFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.onBoardingActivitySubcomponentFactoryProvider = new Provider<OnBoardingBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>() {
        @Override
        public OnBoardingBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory get() {
          return new OnBoardingActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.completePersonalnfoFragmentSubcomponentFactoryProvider = new Provider<OnBoardingBuilder_BindCompletePersonalInfoFragment.CompletePersonalnfoFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingBuilder_BindCompletePersonalInfoFragment.CompletePersonalnfoFragmentSubcomponent.Factory get() {
          return new CompletePersonalnfoFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.addressFragmentSubcomponentFactoryProvider = new Provider<OnBoardingBuilder_BindAddressFragment.AddressFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingBuilder_BindAddressFragment.AddressFragmentSubcomponent.Factory get() {
          return new AddressFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.favoriteCategoriesFragmentSubcomponentFactoryProvider = new Provider<OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Factory get() {
          return new FavoriteCategoriesFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.completedRegisterFragmentSubcomponentFactoryProvider = new Provider<OnBoardingBuilder_BindCompleteRegisterFragment.CompletedRegisterFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingBuilder_BindCompleteRegisterFragment.CompletedRegisterFragmentSubcomponent.Factory get() {
          return new CompletedRegisterFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.myAddressFragmentSubcomponentFactoryProvider = new Provider<AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent.Factory>() {
        @Override
        public AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent.Factory get() {
          return new MyAddressFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.createAddressFragmentSubcomponentFactoryProvider = new Provider<AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent.Factory>() {
        @Override
        public AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent.Factory get() {
          return new CreateAddressFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.mapFragmentSubcomponentFactoryProvider = new Provider<MapAddressBuilder_BingMapFragment.MapFragmentSubcomponent.Factory>() {
        @Override
        public MapAddressBuilder_BingMapFragment.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.cartFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindCartFragment.CartFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindCartFragment.CartFragmentSubcomponent.Factory get() {
          return new CartFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.multipleDeleteFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent.Factory get() {
          return new MultipleDeleteFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.couponCartFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindCouponCartFragment.CouponCartFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindCouponCartFragment.CouponCartFragmentSubcomponent.Factory get() {
          return new CouponCartFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.checkoutFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory get() {
          return new CheckoutFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.checkoutIdentificationFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent.Factory get() {
          return new CheckoutIdentificationFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.checkoutDeliveryMethodFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindCheckoutDeliveryMethodFragment.CheckoutDeliveryMethodFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindCheckoutDeliveryMethodFragment.CheckoutDeliveryMethodFragmentSubcomponent.Factory get() {
          return new CheckoutDeliveryMethodFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.payOnlineFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindPayOnlineFragment.PayOnlineFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindPayOnlineFragment.PayOnlineFragmentSubcomponent.Factory get() {
          return new PayOnlineFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.againstDeliveryPaymentFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindAgainstDeliveryFragment.AgainstDeliveryPaymentFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindAgainstDeliveryFragment.AgainstDeliveryPaymentFragmentSubcomponent.Factory get() {
          return new AgainstDeliveryPaymentFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.cashPaymentFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindCashPaymentFragment.CashPaymentFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindCashPaymentFragment.CashPaymentFragmentSubcomponent.Factory get() {
          return new CashPaymentFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.summaryFragmentSubcomponentFactoryProvider = new Provider<CartBuilder_BindSummaryFragment.SummaryFragmentSubcomponent.Factory>() {
        @Override
        public CartBuilder_BindSummaryFragment.SummaryFragmentSubcomponent.Factory get() {
          return new SummaryFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.multipleSearchFragmentSubcomponentFactoryProvider = new Provider<SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent.Factory get() {
          return new MultipleSearchFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.searchResultFragmentSubcomponentFactoryProvider = new Provider<SearchBuilder_BindSearchResultFragment.SearchResultFragmentSubcomponent.Factory>() {
        @Override
        public SearchBuilder_BindSearchResultFragment.SearchResultFragmentSubcomponent.Factory get() {
          return new SearchResultFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.listendVoiceSearchFragmentSubcomponentFactoryProvider = new Provider<SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent.Factory get() {
          return new ListendVoiceSearchFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.searchResultListFragmentSubcomponentFactoryProvider = new Provider<SearchBuilder_BindSearchResultListFragment.SearchResultListFragmentSubcomponent.Factory>() {
        @Override
        public SearchBuilder_BindSearchResultListFragment.SearchResultListFragmentSubcomponent.Factory get() {
          return new SearchResultListFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.scanProductFragmentSubcomponentFactoryProvider = new Provider<SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent.Factory>() {
        @Override
        public SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent.Factory get() {
          return new ScanProductFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.myListsFragmentSubcomponentFactoryProvider = new Provider<MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent.Factory>() {
        @Override
        public MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent.Factory get() {
          return new MyListsFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.listDetailFragmentSubcomponentFactoryProvider = new Provider<MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent.Factory>() {
        @Override
        public MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent.Factory get() {
          return new ListDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.orderFragmentSubcomponentFactoryProvider = new Provider<OrderBuilder_BindOrderFragment.OrderFragmentSubcomponent.Factory>() {
        @Override
        public OrderBuilder_BindOrderFragment.OrderFragmentSubcomponent.Factory get() {
          return new OrderFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.orderDetailFragmentSubcomponentFactoryProvider = new Provider<OrderBuilder_BindOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>() {
        @Override
        public OrderBuilder_BindOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory get() {
          return new OrderDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.modifyOrderActivitySubcomponentFactoryProvider = new Provider<ModifyBuilder_BindModifyOrderActivity.ModifyOrderActivitySubcomponent.Factory>() {
        @Override
        public ModifyBuilder_BindModifyOrderActivity.ModifyOrderActivitySubcomponent.Factory get() {
          return new ModifyOrderActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.modifyOrderFragmentSubcomponentFactoryProvider = new Provider<ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent.Factory>() {
        @Override
        public ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent.Factory get() {
          return new ModifyOrderFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.modifyOrderDatesFragmentSubcomponentFactoryProvider = new Provider<ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent.Factory>() {
        @Override
        public ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent.Factory get() {
          return new ModifyOrderDatesFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.modifyOrderAddressFragmentSubcomponentFactoryProvider = new Provider<ModifyBuilder_BindModifyAddressOrderFragment.ModifyOrderAddressFragmentSubcomponent.Factory>() {
        @Override
        public ModifyBuilder_BindModifyAddressOrderFragment.ModifyOrderAddressFragmentSubcomponent.Factory get() {
          return new ModifyOrderAddressFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.modifyOrderStoreFragmentSubcomponentFactoryProvider = new Provider<ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent.Factory>() {
        @Override
        public ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent.Factory get() {
          return new ModifyOrderStoreFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<WebviewBuilder_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebviewBuilder_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.headerFragmentSubcomponentFactoryProvider = new Provider<BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent.Factory>() {
        @Override
        public BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent.Factory get() {
          return new HeaderFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.promosFragmentSubcomponentFactoryProvider = new Provider<BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent.Factory>() {
        @Override
        public BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent.Factory get() {
          return new PromosFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.ourWorldsFragmentSubcomponentFactoryProvider = new Provider<BannerBuilder_BindOursWorldsFragment.OurWorldsFragmentSubcomponent.Factory>() {
        @Override
        public BannerBuilder_BindOursWorldsFragment.OurWorldsFragmentSubcomponent.Factory get() {
          return new OurWorldsFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.hallwaysFragmentSubcomponentFactoryProvider = new Provider<BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent.Factory>() {
        @Override
        public BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent.Factory get() {
          return new HallwaysFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.eventMapFragmentSubcomponentFactoryProvider = new Provider<EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent.Factory>() {
        @Override
        public EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent.Factory get() {
          return new EventMapFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.eventAgendaFragmentSubcomponentFactoryProvider = new Provider<EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent.Factory>() {
        @Override
        public EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent.Factory get() {
          return new EventAgendaFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.eventRatesFragmentSubcomponentFactoryProvider = new Provider<EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent.Factory>() {
        @Override
        public EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent.Factory get() {
          return new EventRatesFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.rateFragmentSubcomponentFactoryProvider = new Provider<EventBuilder_BindRateFragment.RateFragmentSubcomponent.Factory>() {
        @Override
        public EventBuilder_BindRateFragment.RateFragmentSubcomponent.Factory get() {
          return new RateFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.favoritesHallwaysFragmentSubcomponentFactoryProvider = new Provider<FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent.Factory>() {
        @Override
        public FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent.Factory get() {
          return new FavoritesHallwaysFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.primeActivitySubcomponentFactoryProvider = new Provider<PrimeBuilder_BindPrimeActivity.PrimeActivitySubcomponent.Factory>() {
        @Override
        public PrimeBuilder_BindPrimeActivity.PrimeActivitySubcomponent.Factory get() {
          return new PrimeActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.onBoardingPrimeFragmentSubcomponentFactoryProvider = new Provider<PrimeBuilder_BindOnBoardingPrimeFragment.OnBoardingPrimeFragmentSubcomponent.Factory>() {
        @Override
        public PrimeBuilder_BindOnBoardingPrimeFragment.OnBoardingPrimeFragmentSubcomponent.Factory get() {
          return new OnBoardingPrimeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.couponPrimeFragmentSubcomponentFactoryProvider = new Provider<PrimeBuilder_BindCouponPrimeFragment.CouponPrimeFragmentSubcomponent.Factory>() {
        @Override
        public PrimeBuilder_BindCouponPrimeFragment.CouponPrimeFragmentSubcomponent.Factory get() {
          return new CouponPrimeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.webPrimeFragmentSubcomponentFactoryProvider = new Provider<PrimeBuilder_BindWebPrime.WebPrimeFragmentSubcomponent.Factory>() {
        @Override
        public PrimeBuilder_BindWebPrime.WebPrimeFragmentSubcomponent.Factory get() {
          return new WebPrimeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.summaryPrimeFragmentSubcomponentFactoryProvider = new Provider<PrimeBuilder_BindSummaryPrimeFragment.SummaryPrimeFragmentSubcomponent.Factory>() {
        @Override
        public PrimeBuilder_BindSummaryPrimeFragment.SummaryPrimeFragmentSubcomponent.Factory get() {
          return new SummaryPrimeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.successPrimeSubcomponentFactoryProvider = new Provider<PrimeBuilder_BindSuccessPrimeFragment.SuccessPrimeSubcomponent.Factory>() {
        @Override
        public PrimeBuilder_BindSuccessPrimeFragment.SuccessPrimeSubcomponent.Factory get() {
          return new SuccessPrimeSubcomponentFactory(mainComponentImpl);
        }
      };
      this.updateProfileFragmentSubcomponentFactoryProvider = new Provider<PrimeBuilder_BindUpdateProfileFragment.UpdateProfileFragmentSubcomponent.Factory>() {
        @Override
        public PrimeBuilder_BindUpdateProfileFragment.UpdateProfileFragmentSubcomponent.Factory get() {
          return new UpdateProfileFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.paymentWalletFragmentSubcomponentFactoryProvider = new Provider<WalletBuilder_BindPaymentWallet.PaymentWalletFragmentSubcomponent.Factory>() {
        @Override
        public WalletBuilder_BindPaymentWallet.PaymentWalletFragmentSubcomponent.Factory get() {
          return new PaymentWalletFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.yapeFragmentSubcomponentFactoryProvider = new Provider<WalletBuilder_BindYapeFragment.YapeFragmentSubcomponent.Factory>() {
        @Override
        public WalletBuilder_BindYapeFragment.YapeFragmentSubcomponent.Factory get() {
          return new YapeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.exclusivePromosFragmentSubcomponentFactoryProvider = new Provider<ExclusivePromosBuilder_BindExclusivePromosFragment.ExclusivePromosFragmentSubcomponent.Factory>() {
        @Override
        public ExclusivePromosBuilder_BindExclusivePromosFragment.ExclusivePromosFragmentSubcomponent.Factory get() {
          return new ExclusivePromosFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideApplicationContextProvider = (Provider) applicationProvider;
      this.providePreferencesProvider = DoubleCheck.provider(MainModule_Companion_ProvidePreferencesFactory.create(provideApplicationContextProvider));
      this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, applicationProvider));
      this.provideWordDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWordDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.providesOkHttpProvider = DoubleCheck.provider(MainModule_Companion_ProvidesOkHttpFactory.create(provideApplicationContextProvider));
      this.retrofitProvider = DoubleCheck.provider(MainModule_Companion_RetrofitFactory.create(providesOkHttpProvider));
      this.retrofitForPrimeProvider = DoubleCheck.provider(MainModule_Companion_RetrofitForPrimeFactory.create(providesOkHttpProvider));
      this.retrofitForMapProvider = DoubleCheck.provider(MainModule_Companion_RetrofitForMapFactory.create(providesOkHttpProvider));
      this.retrofitForPromotionalEventsProvider = DoubleCheck.provider(MainModule_Companion_RetrofitForPromotionalEventsFactory.create(providesOkHttpProvider));
      this.provideCartServiceProvider = CartBuilder_Companion_ProvideCartServiceFactory.create(retrofitProvider);
      this.cartRepositoryProvider = DoubleCheck.provider(CartRepository_Factory.create(provideCartServiceProvider));
      this.provideCheckoutServiceProvider = CartBuilder_Companion_ProvideCheckoutServiceFactory.create(retrofitProvider);
      this.provideAdressServiceProvider = AddressBuilder_Companion_ProvideAdressServiceFactory.create(retrofitProvider);
      this.provideMapAdressServiceProvider = MapAddressBuilder_Companion_ProvideMapAdressServiceFactory.create(retrofitForMapProvider);
      this.provideRegistrationServiceProvider = RegistrationBuilder_Companion_ProvideRegistrationServiceFactory.create(retrofitProvider);
      this.providePrimeServiceProvider = PrimeBuilder_Companion_ProvidePrimeServiceFactory.create(retrofitForPrimeProvider);
      this.providePrimeOwnServiceProvider = PrimeBuilder_Companion_ProvidePrimeOwnServiceFactory.create(retrofitProvider);
      this.provideProductsServiceProvider = ProductsBuilder_Companion_ProvideProductsServiceFactory.create(retrofitProvider);
      this.provideBannerServiceProvider = BannerBuilder_Companion_ProvideBannerServiceFactory.create(retrofitProvider);
      this.provideSearchServiceProvider = MyListsBuilder_Companion_ProvideSearchServiceFactory.create(retrofitProvider);
      this.provideHomeServiceProvider = HomeBuilder_Companion_ProvideHomeServiceFactory.create(retrofitProvider);
      this.provideCategoriesServiceProvider = CategoriesBuilder_Companion_ProvideCategoriesServiceFactory.create(retrofitProvider);
      this.providePromotionalEventsProvider = PromotionalEventsBuilder_Companion_ProvidePromotionalEventsFactory.create(retrofitForPromotionalEventsProvider);
    }


    /**
     * Each factory receives the value retrofitProvider holds at call time, so that field has to be
     * assigned before this method runs. Java passes the reference rather than the field, so
     * assigning retrofitProvider afterwards would not reach any of the eleven service providers
     * built here.
     */
    private void initialize2(final DatabaseModule databaseModule, final Application application) {
      this.provideSuggestServiceProvider = HomeBuilder_Companion_ProvideSuggestServiceFactory.create(retrofitProvider);
      this.provideCouponsServiceProvider = HomeBuilder_Companion_ProvideCouponsServiceFactory.create(retrofitProvider);
      this.provideStoresServiceProvider = HomeBuilder_Companion_ProvideStoresServiceFactory.create(retrofitProvider);
      this.provideProfileServiceProvider = HomeBuilder_Companion_ProvideProfileServiceFactory.create(retrofitProvider);
      this.provideMyStoresServiceProvider = MyStoresBuilder_Companion_ProvideMyStoresServiceFactory.create(retrofitProvider);
      this.provideDashboardServiceProvider = OnBoardingBuilder_Companion_ProvideDashboardServiceFactory.create(retrofitProvider);
      this.provideSearchServiceProvider2 = SearchBuilder_Companion_ProvideSearchServiceFactory.create(retrofitProvider);
      this.provideOrderServiceProvider = OrderBuilder_Companion_ProvideOrderServiceFactory.create(retrofitProvider);
      this.provideModifyOrderServiceProvider = ModifyBuilder_Companion_ProvideModifyOrderServiceFactory.create(retrofitProvider);
      this.provideEventServiceProvider = EventBuilder_Companion_ProvideEventServiceFactory.create(retrofitProvider);
      this.provideWalletServiceProvider = WalletBuilder_Companion_ProvideWalletServiceFactory.create(retrofitProvider);
    }

    /**
     * Both application entry points do the same work; the only member they set is the dispatching
     * Android injector.
     */
    @Override
    public void inject(MainApplication app) {
      injectMainApplication(app);
    }

    @Override
    public void inject(DaggerApplication instance) {
      injectDaggerApplication(instance);
    }

    /**
     * Each call goes through provideWordDaoProvider. Whether the same WordDao comes back every
     * time depends on that provider.
     */
    @Override
    public WordDao wordDao() {
      return provideWordDaoProvider.get();
    }

    private MainApplication injectMainApplication(MainApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /*
   * Generated component class. Holds the nested component implementations and their factories,
   * which wire up the services, controllers, repositories and view models for the main activity,
   * login, search, my lists and home screens.
   */

  /**
   * This is the per-activity subcomponent. Its provider fields are assigned in initialize after
   * the parent reference is stored, which is why they are not final.
   */
  private static final class MainActivitySubcomponentImpl implements DashboardBuilder_BindMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private Provider<RegistrationController> registrationControllerProvider;

    private Provider<RegistrationRepository> registrationRepositoryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The parent reference must be stored before initialize runs, because initialize reads the
     * parent's providers.
     */
    private MainActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        MainActivity instance) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) cast is needed because a Provider<RegistrationViewModel> is not a
      // Provider<ViewModel> under Java generics. ImmutableMap.of rejects a null value, so this may
      // only run after initialize has set registrationViewModelProvider. The constructor
      // guarantees that by calling initialize.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(RegistrationViewModel.class, (Provider) registrationViewModelProvider);
    }

    /**
     * A new ViewModelFactory with a new map is built on every call, so each injected activity gets
     * its own factory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here: each create call takes the provider assigned on the line before it.
     * Moving a line up would hand a still-null field to the next factory. The chain runs
     * repository, then controller, then view model.
     */
    private void initialize(final MainActivity instance) {
      this.registrationRepositoryProvider = RegistrationRepository_Factory.create(mainComponentImpl.provideRegistrationServiceProvider);
      this.registrationControllerProvider = RegistrationController_Factory.create(registrationRepositoryProvider);
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(mainComponentImpl.applicationProvider, registrationControllerProvider);
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Two members are set on the activity: the parent component's dispatching injector, then a
     * ViewModelFactory that only knows RegistrationViewModel.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, mainComponentImpl.dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements DashboardBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MainActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public DashboardBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity fails here, before any subcomponent or provider is built.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  private static final class LoginFragmentSubcomponentImpl implements RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private LoginFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        LoginFragment instance) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(LoginFragment instance) {
    }
  }

  private static final class LoginFragmentSubcomponentFactory implements RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private LoginFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment instance) {
      // A null fragment fails here, before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new LoginFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * This is the subcomponent for the voice search fragment. It wires SearchViewModel from a search
   * chain and a products chain.
   */
  private static final class ListendVoiceSearchFragmentSubcomponentImpl implements SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent {
    private final ListendVoiceSearchFragmentSubcomponentImpl listendVoiceSearchFragmentSubcomponentImpl = this;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ViewModel> provideViewModelProvider;

    private Provider<SearchController> searchControllerProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private final MainComponentImpl mainComponentImpl;

    private ListendVoiceSearchFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SearchModule searchModule, ListendVoiceSearchFragment listendVoiceSearchFragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(searchModule, listendVoiceSearchFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This map has a single SearchViewModel entry. The same raw cast and null-value rule apply
      // as in the other subcomponents.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchViewModel.class, (Provider) provideViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SearchModule searchModule,
        final ListendVoiceSearchFragment listendVoiceSearchFragment) {
      // The search chain and the products chain are independent of each other. Both controller
      // providers must be set before provideViewModelProvider, which takes them together with the
      // application provider.
      this.searchRepositoryProvider = SearchRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider2);
      this.searchControllerProvider = SearchController_Factory.create(searchRepositoryProvider);
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      this.provideViewModelProvider = SearchModule_ProvideViewModelFactory.create(searchModule, mainComponentImpl.applicationProvider, searchControllerProvider, productsControllerProvider);
    }

    @Override
    public void inject(ListendVoiceSearchFragment instance) {
      injectListendVoiceSearchFragment(instance);
    }

    /**
     * Only the view model factory is set here. Unlike MainActivity, this fragment receives no
     * dispatching injector from this method.
     */
    private ListendVoiceSearchFragment injectListendVoiceSearchFragment(
        ListendVoiceSearchFragment instance) {
      ListendVoiceSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ListendVoiceSearchFragmentSubcomponentFactory implements SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ListendVoiceSearchFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent create(ListendVoiceSearchFragment instance) {
      // A null fragment fails here, before the module or any provider is created.
      Preconditions.checkNotNull(instance);
      // A fresh SearchModule is created for each subcomponent, so nothing held by the module is
      // shared between fragment instances.
      return new ListendVoiceSearchFragmentSubcomponentImpl(mainComponentImpl, new SearchModule(), instance);
    }
  }

  /**
   * This is the subcomponent for the list detail fragment. It wires two view models,
   * MyListViewModel and SuggestViewModel, into one factory.
   */
  private static final class ListDetailFragmentSubcomponentImpl implements MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent {
    private final ListDetailFragmentSubcomponentImpl listDetailFragmentSubcomponentImpl = this;

    private Provider<CartController> cartControllerProvider;

    private Provider<MyListController> myListControllerProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<ViewModel> provideViewModelProvider;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private final MainComponentImpl mainComponentImpl;

    private ListDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        MyListModule myListModule, SuggestModule suggestModule, ListDetailFragment instance) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(myListModule, suggestModule, instance);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries are registered: MyListViewModel is served by provideViewModelProvider, and
      // SuggestViewModel by provideHomeViewModelProvider. ImmutableMap.of throws on a duplicate
      // key and rejects null values. Both keys must therefore differ, and initialize must have set
      // both providers first.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MyListViewModel.class, (Provider) provideViewModelProvider, SuggestViewModel.class, (Provider) provideHomeViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Within each chain, every repository provider comes before its controller provider. All three
     * controller providers come before the MyListViewModel provider that takes them. The
     * SuggestViewModel chain reads nothing from the MyList chain, so it can move as one block.
     */
    private void initialize(final MyListModule myListModule, final SuggestModule suggestModule,
        final ListDetailFragment listDetailFragment) {
      // This reads provideSearchServiceProvider, which is a separate field from
      // provideSearchServiceProvider2 used by the voice search subcomponent.
      this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
      this.myListControllerProvider = MyListController_Factory.create(myListRepositoryProvider);
      // The products chain is built again here rather than shared with the voice search
      // subcomponent. Each subcomponent holds its own ProductsRepository provider over the same
      // two main-component providers.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      // The cart controller is built over the main component's cartRepositoryProvider, so that
      // repository provider is shared with every other place that reads it.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.provideViewModelProvider = MyListModule_ProvideViewModelFactory.create(myListModule, mainComponentImpl.applicationProvider, myListControllerProvider, productsControllerProvider, cartControllerProvider);
      this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider);
      // SuggestViewModel's provider also takes the parent's provideWordDaoProvider, the same
      // provider that wordDao() reads.
      this.provideHomeViewModelProvider = SuggestModule_ProvideHomeViewModelFactory.create(suggestModule, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
    }

    @Override
    public void inject(ListDetailFragment instance) {
      injectListDetailFragment(instance);
    }

    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      ListDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ListDetailFragmentSubcomponentFactory implements MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ListDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent create(ListDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      // Fresh MyListModule and SuggestModule instances are created per subcomponent, so no module
      // state carries over between list detail fragments.
      return new ListDetailFragmentSubcomponentImpl(mainComponentImpl, new MyListModule(), new SuggestModule(), instance);
    }
  }

  /**
   * This is the object graph for one HomeFragment. The service, cart repository, application and
   * DAO providers come from mainComponentImpl. Every repository, controller, use case and view
   * model provider is created once per instance in initialize.
   */
  private static final class HomeFragmentSubcomponentImpl implements HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent {
    private Provider<AddressController> addressControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<CategoriesController> categoriesControllerProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;
    private final MainComponentImpl mainComponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<ViewModel> provideRecommendedViewModelProvider;

    private Provider<ViewModel> provideProductDetailViewModelProvider;

    private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

    private Provider<AddProductsToCartUseCase> provideAddProductsToCartUseCaseProvider;

    private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

    private Provider<TrackAddProductsToCampaignUseCase> provideTrackAddProductsToCampaignUseCaseProvider;

    private Provider<TrackAddProductsUseCase> provideTrackAddProductsUseCaseProvider;

    private Provider<TrackRemoveProductsFromCampaignUseCase> provideTrackRemoveProductsFromCampaignUseCaseProvider;

    private Provider<UpdateProductsUseCase> provideUpdateProductsUseCaseProvider;

    private Provider<TrackRemoveProductsUseCase> provideTrackRemoveProductsUseCaseProvider;

    private Provider<ViewModel> provideCartViewModelProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<ViewModel> provideHomeViewModelProvider2;

    private Provider<PrimeRepository> primeRepositoryProvider;

    private Provider<PrimeController> primeControllerProvider;

    private Provider<ViewModel> providePrimeViewModelProvider;

    /**
     * The modules are only passed to initialize and are not kept as fields. After construction,
     * they are reachable only through the factories that captured them.
     */
    private HomeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HomeModule homeModuleParam, RecommendedModule recommendedModuleParam,
        SuggestModule suggestModuleParam, PrimeModule primeModuleParam, HomeFragment homeFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;


      initialize(homeModuleParam, recommendedModuleParam, suggestModuleParam, primeModuleParam, homeFragmentParam);

    }

    /**
     * This maps seven ViewModel classes to providers. Only classes listed here can be resolved
     * through the ViewModelFactory given to HomeFragment.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider casts are needed because the fields are typed per class (for example
      // Provider<BannerViewModel>) or as dagger.internal.Provider, while the map value type is
      // javax.inject.Provider<ViewModel>. The expected size of 7 matches the seven put calls.
      // ImmutableMap's build rejects a repeated key, so adding a second entry for a class already
      // listed fails at injection time. A new map is built on every call.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(7).put(HomeViewModel.class, ((Provider) provideHomeViewModelProvider)).put(RecommendedProductsViewModel.class, ((Provider) provideRecommendedViewModelProvider)).put(ProductDetailViewModel.class, ((Provider) provideProductDetailViewModelProvider)).put(CartViewModel.class, ((Provider) provideCartViewModelProvider)).put(SuggestViewModel.class, ((Provider) provideHomeViewModelProvider2)).put(PrimeViewModel.class, ((Provider) providePrimeViewModelProvider)).put(BannerViewModel.class, ((Provider) bannerViewModelProvider)).build();
    }

    /**
     * A new ViewModelFactory wrapping a freshly built map is created on each call. The providers
     * inside it are the same fields each time.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeModule homeModuleParam,
        final RecommendedModule recommendedModuleParam, final SuggestModule suggestModuleParam,
        final PrimeModule primeModuleParam, final HomeFragment homeFragmentParam) {
      // Order matters here. Each create call stores the provider references it is given at that
      // moment, so a field must be assigned before any later line passes it on. For example, line
      // 210 reads homeRepositoryProvider from line 209; swapping the two would hand a null
      // provider to HomeController_Factory.
      this.homeRepositoryProvider = HomeRepository_Factory.create(mainComponentImpl.provideHomeServiceProvider);
      this.homeControllerProvider = HomeController_Factory.create(homeRepositoryProvider);
      this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(mainComponentImpl.provideCategoriesServiceProvider);
      this.categoriesControllerProvider = CategoriesController_Factory.create(categoriesRepositoryProvider);
      // The products repository needs both the products service and the promotional events
      // provider from the parent. Both must be available on mainComponentImpl before this
      // subcomponent is created.
      this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider);
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider);
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      // The address controller combines two repositories, built from separate address and map
      // address services on lines 218 and 219.
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider);
      // This takes mainComponentImpl.providePreferencesProvider from the parent. The
      // RecommendedModule bindings below instead use providePreferencesHelperProvider from line
      // 226, so the two groups do not share a preferences provider.
      this.getProductsBySkuListUseCaseProvider = GetProductsBySkuListUseCase_Factory.create(myListRepositoryProvider, mainComponentImpl.providePreferencesProvider);
      // The home view model receives the parent cart repository twice: directly, and inside
      // cartControllerProvider from line 215. Both come from
      // mainComponentImpl.cartRepositoryProvider, so they draw from one source.
      this.provideHomeViewModelProvider = HomeModule_ProvideHomeViewModelFactory.create(homeModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, categoriesControllerProvider, productsControllerProvider, cartControllerProvider, checkoutControllerProvider, addressControllerProvider, mainComponentImpl.cartRepositoryProvider, bannerControllerProvider, getProductsBySkuListUseCaseProvider);
      // Built from the application provider. Lines 227 through 237 all share this one preferences
      // helper provider.
      this.providePreferencesHelperProvider = RecommendedModule_ProvidePreferencesHelperFactory.create(recommendedModuleParam, mainComponentImpl.applicationProvider);
      this.provideRecommendedViewModelProvider = RecommendedModule_ProvideRecommendedViewModelFactory.create(recommendedModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, cartControllerProvider, providePreferencesHelperProvider);
      this.provideProductDetailViewModelProvider = RecommendedModule_ProvideProductDetailViewModelFactory.create(recommendedModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider);
      // The add, remove and update use cases on lines 230, 231 and 235 all receive this updater
      // provider alongside the cart repository and preferences helper.
      this.provideCartPreferencesUpdaterProvider = RecommendedModule_ProvideCartPreferencesUpdaterFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideAddProductsToCartUseCaseProvider = RecommendedModule_ProvideAddProductsToCartUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideRemoveProductsFromCartUseCaseProvider = RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackAddProductsToCampaignUseCaseProvider = RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideTrackAddProductsUseCaseProvider = RecommendedModule_ProvideTrackAddProductsUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideTrackRemoveProductsFromCampaignUseCaseProvider = RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideUpdateProductsUseCaseProvider = RecommendedModule_ProvideUpdateProductsUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackRemoveProductsUseCaseProvider = RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      // The cart view model depends on eleven providers, eight of them set on lines 226 to 236 and
      // 224. Every one of those must be assigned before this line runs.
      this.provideCartViewModelProvider = RecommendedModule_ProvideCartViewModelFactory.create(recommendedModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider, provideAddProductsToCartUseCaseProvider, getProductsBySkuListUseCaseProvider, provideRemoveProductsFromCartUseCaseProvider, provideTrackAddProductsToCampaignUseCaseProvider, provideTrackAddProductsUseCaseProvider, provideTrackRemoveProductsFromCampaignUseCaseProvider, provideUpdateProductsUseCaseProvider, provideTrackRemoveProductsUseCaseProvider);
      this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider);
      // This provider is the one registered under SuggestViewModel.class on line 198, despite the
      // field name.
      this.provideHomeViewModelProvider2 = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
      this.primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);
      this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);
      // The Prime view model reuses checkoutControllerProvider from line 217, the same provider
      // given to the home view model on line 225.
      this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
      // BannerViewModel is built from its own factory, not from a module. This chain reuses
      // bannerControllerProvider from line 222, which the home view model also receives.
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(HomeFragment instance) {
      injectHomeFragment(instance);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Only the viewModelFactory member is set. The returned instance is the one passed in, and
      // inject ignores it.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /*
   * This holds the HomeFragment and HeaderFragment subcomponents. Both read their service providers
   * from a shared MainComponentImpl and hand each fragment a ViewModelFactory.
   */

  private static final class HomeFragmentSubcomponentFactory implements HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private HomeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent create(HomeFragment instance) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // created.
      Preconditions.checkNotNull(instance);
      // Every HomeFragment gets fresh HomeModule, RecommendedModule, SuggestModule and PrimeModule
      // instances. Module state is therefore never shared between two fragments' subcomponents.
      return new HomeFragmentSubcomponentImpl(mainComponentImpl, new HomeModule(), new RecommendedModule(), new SuggestModule(), new PrimeModule(), instance);
    }
  }

  // Creates one `HeaderFragmentSubcomponentImpl` per fragment instance. It keeps the main
  // component so that child subcomponents can reach its shared providers.
  private static final class HeaderFragmentSubcomponentFactory implements BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private HeaderFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent create(HeaderFragment instance) {
      // Rejects a null fragment when the subcomponent is created, so the failure is a
      // `NullPointerException` here rather than a later failure inside `inject`.
      Preconditions.checkNotNull(instance);
      return new HeaderFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * This is the graph for one HeaderFragment. Its map holds only BannerViewModel, so this
   * fragment's factory can resolve no other view model class.
   */
  private static final class HeaderFragmentSubcomponentImpl implements BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final HeaderFragmentSubcomponentImpl headerFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    /**
     * The fragment parameter is only forwarded to initialize. The subcomponent keeps just the
     * parent component reference.
     */
    private HeaderFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HeaderFragment headerFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;


      initialize(headerFragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This is a single-entry map built with ImmutableMap.of. A new map and factory are created
      // on every injection.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, ((Provider) bannerViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HeaderFragment headerFragmentParam) {
      // This banner chain is separate from the one in HomeFragmentSubcomponentImpl. Header and
      // home fragments each get their own repository, controller and view model providers over the
      // same parent banner service.
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(HeaderFragment instance) {
      injectHeaderFragment(instance);
    }

    private HeaderFragment injectHeaderFragment(HeaderFragment instance) {
      // Only viewModelFactory is injected. The returned instance is unused by inject.
      HeaderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ExclusivePromosFragmentSubcomponentFactory implements ExclusivePromosBuilder_BindExclusivePromosFragment.ExclusivePromosFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ExclusivePromosFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ExclusivePromosBuilder_BindExclusivePromosFragment.ExclusivePromosFragmentSubcomponent create(
        ExclusivePromosFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ExclusivePromosFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  private static final class ExclusivePromosFragmentSubcomponentImpl implements ExclusivePromosBuilder_BindExclusivePromosFragment.ExclusivePromosFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ExclusivePromosFragmentSubcomponentImpl exclusivePromosFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private ExclusivePromosFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ExclusivePromosFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, ((Provider) bannerViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExclusivePromosFragment instanceParam) {
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(ExclusivePromosFragment instance) {
      injectExclusivePromosFragment(instance);
    }

    private ExclusivePromosFragment injectExclusivePromosFragment(
        ExclusivePromosFragment instance) {
      ExclusivePromosFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /*
   * Suppresses the unchecked and raw-type warnings from the raw `(Provider)` casts, which widen a
   * provider of one view model type into the `Provider<ViewModel>` the factory map expects.
   */

  // Creates one `HallwaysFragmentSubcomponentImpl` per fragment instance and fails fast on a null
  // fragment.
  private static final class HallwaysFragmentSubcomponentFactory implements BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private HallwaysFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent create(
        HallwaysFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HallwaysFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  // Supplies `HallwaysFragment` with a view model factory that can create only `BannerViewModel`.
  // Asking that factory for any other class finds no entry in its map.
  private static final class HallwaysFragmentSubcomponentImpl implements BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final HallwaysFragmentSubcomponentImpl hallwaysFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    /**
     * Runs `initialize` in the constructor so that all providers are set before `inject` can be
     * called.
     */
    private HallwaysFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HallwaysFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    /**
     * Builds the class-to-provider map passed to `ViewModelFactory`. `ImmutableMap.of` rejects
     * null values, so this must not run before `initialize` has set `bannerViewModelProvider`. The
     * raw cast is needed because `Provider<BannerViewModel>` is not a subtype of
     * `javax.inject.Provider<ViewModel>`.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, (Provider) bannerViewModelProvider);
    }

    /**
     * Each call creates a new factory over a fresh map. Every injection therefore gets its own
     * factory, but the providers inside it are shared for the lifetime of this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order matters: each factory captures the provider made on the line before it. Moving a
     * line up would hand the next factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HallwaysFragment instanceParam) {
      // These providers are not wrapped for caching in this class. Each fragment subcomponent
      // builds its own chain on top of the banner service provider shared from the main component.
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(HallwaysFragment instance) {
      injectHallwaysFragment(instance);
    }

    /**
     * Returns the same instance it was given. `inject` ignores the result.
     */
    private HallwaysFragment injectHallwaysFragment(HallwaysFragment instance) {
      HallwaysFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class FavoritesHallwaysFragmentSubcomponentFactory implements FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private FavoritesHallwaysFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent create(
        FavoritesHallwaysFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoritesHallwaysFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  // Uses the same banner wiring as the hallways subcomponent: repository, then controller, then
  // view model. The only difference is the fragment type it injects.
  private static final class FavoritesHallwaysFragmentSubcomponentImpl implements FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final FavoritesHallwaysFragmentSubcomponentImpl favoritesHallwaysFragmentSubcomponentImpl = this;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private FavoritesHallwaysFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        FavoritesHallwaysFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instanceParam);

    }

    /**
     * `ImmutableMap.of` throws on a null value, so `bannerViewModelProvider` must be set before
     * this runs.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BannerViewModel.class, (Provider) bannerViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The factory on each line depends on the provider created on the line above it, so the order
     * must stay as it is.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FavoritesHallwaysFragment instanceParam) {
      this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
    }

    @Override
    public void inject(FavoritesHallwaysFragment instance) {
      injectFavoritesHallwaysFragment(instance);
    }

    private FavoritesHallwaysFragment injectFavoritesHallwaysFragment(
        FavoritesHallwaysFragment instance) {
      FavoritesHallwaysFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class FavoriteCategoriesFragmentSubcomponentFactory implements OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private FavoriteCategoriesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent create(
        FavoriteCategoriesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoriteCategoriesFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  // This subcomponent holds no providers and the constructor does not call `initialize`. Injection
  // sets no fields on the fragment, and the fragment passed to `create` is not stored.
  private static final class FavoriteCategoriesFragmentSubcomponentImpl implements OnBoardingBuilder_BindFavoriteCategoriesFragment.FavoriteCategoriesFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final FavoriteCategoriesFragmentSubcomponentImpl favoriteCategoriesFragmentSubcomponentImpl = this;

    private FavoriteCategoriesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        FavoriteCategoriesFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(FavoriteCategoriesFragment instance) {
    }
  }

  private static final class EventRatesFragmentSubcomponentFactory implements EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EventRatesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent create(
        EventRatesFragment instance) {
      Preconditions.checkNotNull(instance);
      // Creates a new `EventModule` on each call, so every rates fragment subcomponent gets its
      // own module instance.
      return new EventRatesFragmentSubcomponentImpl(mainComponentImpl, new EventModule(), instance);
    }
  }

  // Supplies `EventRatesFragment` with a view model factory keyed by `EventMapViewModel.class`.
  // The rates screen therefore resolves the same view model type as the map screen.
  private static final class EventRatesFragmentSubcomponentImpl implements EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EventRatesFragmentSubcomponentImpl eventRatesFragmentSubcomponentImpl = this;

    private Provider<EventMapRepository> eventMapRepositoryProvider;

    private Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<ViewModel> provideEventMapViewModelProvider;

    private EventRatesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EventModule eventModuleParam, EventRatesFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(eventModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The value is a `Provider<ViewModel>` because the module method returns `ViewModel`. The
      // map key, not the provider type, decides which class this entry answers for.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EventMapViewModel.class, (Provider) provideEventMapViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order: event repository, then its controller, then the cart controller, then the view model
     * provider. The last step reads every provider set before it, so none of the earlier steps can
     * move below it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventModule eventModuleParam,
        final EventRatesFragment instanceParam) {
      this.eventMapRepositoryProvider = EventMapRepository_Factory.create(mainComponentImpl.provideEventServiceProvider);
      this.eventMapRepositoryControllerProvider = EventMapRepositoryController_Factory.create(eventMapRepositoryProvider);
      // The cart controller provider is local to this subcomponent, but it is built on the main
      // component's `cartRepositoryProvider`.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      // Passes the module instance from `create` together with the application provider. The view
      // model is produced by `EventModule` rather than by a view model factory class.
      this.provideEventMapViewModelProvider = EventModule_ProvideEventMapViewModelFactory.create(eventModuleParam, mainComponentImpl.applicationProvider, eventMapRepositoryControllerProvider, cartControllerProvider);
    }

    @Override
    public void inject(EventRatesFragment instance) {
      injectEventRatesFragment(instance);
    }

    private EventRatesFragment injectEventRatesFragment(EventRatesFragment instance) {
      EventRatesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class EventMapFragmentSubcomponentFactory implements EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EventMapFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent create(
        EventMapFragment instance) {
      Preconditions.checkNotNull(instance);
      // Like the rates factory, this creates a new `EventModule` on each call.
      return new EventMapFragmentSubcomponentImpl(mainComponentImpl, new EventModule(), instance);
    }
  }

  // The wiring is identical to `EventRatesFragmentSubcomponentImpl`. A change to the provider
  // chain in one should be made in the other as well, or the two screens will build
  // `EventMapViewModel` differently.
  private static final class EventMapFragmentSubcomponentImpl implements EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EventMapFragmentSubcomponentImpl eventMapFragmentSubcomponentImpl = this;

    private Provider<EventMapRepository> eventMapRepositoryProvider;

    private Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<ViewModel> provideEventMapViewModelProvider;

    private EventMapFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EventModule eventModuleParam, EventMapFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(eventModuleParam, instanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EventMapViewModel.class, (Provider) provideEventMapViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventModule eventModuleParam,
        final EventMapFragment instanceParam) {
      // The repository provider must exist before the controller provider that wraps it, and both
      // must exist before line 365 reads them.
      this.eventMapRepositoryProvider = EventMapRepository_Factory.create(mainComponentImpl.provideEventServiceProvider);
      this.eventMapRepositoryControllerProvider = EventMapRepositoryController_Factory.create(eventMapRepositoryProvider);
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.provideEventMapViewModelProvider = EventModule_ProvideEventMapViewModelFactory.create(eventModuleParam, mainComponentImpl.applicationProvider, eventMapRepositoryControllerProvider, cartControllerProvider);
    }

    @Override
    public void inject(EventMapFragment instance) {
      injectEventMapFragment(instance);
    }

    private EventMapFragment injectEventMapFragment(EventMapFragment instance) {
      EventMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Holds providers for the home, banner, categories, products, cart, checkout, address,
  // suggest-search and list bindings used by `EventFragment`. Several of them are
  // `Provider<ViewModel>` entries supplied by modules.
  /**
   * This holds the object graph for one EventFragment. Every provider field is assigned exactly
   * once, from the constructor through initialize, and is then only read.
   */
  private static final class EventFragmentSubcomponentImpl implements HomeBuilder_BindEventFragment.EventFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EventFragmentSubcomponentImpl eventFragmentSubcomponentImpl = this;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;

    private Provider<CategoriesController> categoriesControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<PromotionalEventsViewModel> promotionalEventsViewModelProvider;

    private Provider<AddressController> addressControllerProvider;

    private Provider<ViewModel> provideRecommendedViewModelProvider;

    /**
     * Both this field and `provideHomeViewModelProvider` are typed `Provider<ViewModel>`. The
     * suffix is all that keeps the two fields apart, so do not rename either one into the other.
     */
    private Provider<ViewModel> provideHomeViewModelProvider2;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<UpdateProductsUseCase> provideUpdateProductsUseCaseProvider;

    private Provider<AddProductsToCartUseCase> provideAddProductsToCartUseCaseProvider;

    private Provider<CartPreferencesUpdater> provideCartPreferencesUpdaterProvider;

    private Provider<TrackAddProductsUseCase> provideTrackAddProductsUseCaseProvider;

    private Provider<TrackAddProductsToCampaignUseCase> provideTrackAddProductsToCampaignUseCaseProvider;

    private Provider<TrackRemoveProductsUseCase> provideTrackRemoveProductsUseCaseProvider;

    private Provider<TrackRemoveProductsFromCampaignUseCase> provideTrackRemoveProductsFromCampaignUseCaseProvider;

    private Provider<RemoveProductsFromCartUseCase> provideRemoveProductsFromCartUseCaseProvider;

    private Provider<ViewModel> provideCartViewModelProvider;

    private Provider<ViewModel> provideProductDetailViewModelProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

    /**
     * Takes the three module instances along with the fragment and passes all of them to
     * `initialize` before the constructor returns.
     */
    private EventFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HomeModule homeModuleParam, RecommendedModule recommendedModuleParam,
        SuggestModule suggestModuleParam, EventFragment eventFragmentParam) {
      // The parent component must be stored before initialize runs, because every provider built
      // there reads its services from mainComponentImpl; swapping these two lines would throw a
      // NullPointerException on the first parent field read.
      this.mainComponentImpl = mainComponentImpl;
      initialize(homeModuleParam, recommendedModuleParam, suggestModuleParam, eventFragmentParam);

    }

    /**
     * A new ViewModelFactory and a new map are built on every call, so each injected fragment gets
     * its own factory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    // The banner and promotional events providers are typed to their concrete view models,
    // so they are widened through a raw cast to fit the map's value type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Seven entries are added, one per view model class. The expected size is only a capacity
      // hint, but build() throws IllegalArgumentException if the same class key is put twice, so a
      // new view model must use a key that is not already present.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(7).put(HomeViewModel.class, provideHomeViewModelProvider).put(RecommendedProductsViewModel.class, provideRecommendedViewModelProvider).put(ProductDetailViewModel.class, provideProductDetailViewModelProvider).put(CartViewModel.class, provideCartViewModelProvider).put(SuggestViewModel.class, provideHomeViewModelProvider2).put(BannerViewModel.class, (javax.inject.Provider) bannerViewModelProvider).put(PromotionalEventsViewModel.class, (javax.inject.Provider) promotionalEventsViewModelProvider).build();
    }

    /**
     * Order matters throughout this method: each create call captures the provider reference it is
     * handed at that moment. A field that is read before the line assigning it would be captured
     * as null, and the failure would only surface later, when the dependent object is requested.
     */
    private void initialize(final HomeModule homeModuleParam,
        final RecommendedModule recommendedModuleParam, final SuggestModule suggestModuleParam,
        final EventFragment eventFragmentParam) {
      // The inner assignment stores the repository provider in its own field and passes the same
      // reference to the controller factory in one step. The same pattern is used for the
      // categories, products, checkout, banner, my-list and suggest-search repositories below.
      this.homeControllerProvider = HomeController_Factory.create(this.homeRepositoryProvider = HomeRepository_Factory.create(mainComponentImpl.provideHomeServiceProvider));
      this.categoriesControllerProvider = CategoriesController_Factory.create(this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(mainComponentImpl.provideCategoriesServiceProvider));
      this.productsControllerProvider = ProductsController_Factory.create(this.productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider));
      // The controller is new to this subcomponent, but the cart repository provider comes from
      // the parent, so every subcomponent reaches the same parent-held cart repository provider.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider));
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      this.bannerControllerProvider = BannerController_Factory.create(this.bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider));
      this.getProductsBySkuListUseCaseProvider = GetProductsBySkuListUseCase_Factory.create(this.myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider), mainComponentImpl.providePreferencesProvider);
      // homeControllerProvider, categoriesControllerProvider, productsControllerProvider,
      // cartControllerProvider, checkoutControllerProvider, addressControllerProvider,
      // bannerControllerProvider and getProductsBySkuListUseCaseProvider all have to be assigned
      // above this line. No caching wrapper is applied to any provider here, so each get on them
      // is not memoised by this subcomponent.
      this.provideHomeViewModelProvider = HomeModule_ProvideHomeViewModelFactory.create(homeModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, categoriesControllerProvider, productsControllerProvider, cartControllerProvider, checkoutControllerProvider, addressControllerProvider, mainComponentImpl.cartRepositoryProvider, bannerControllerProvider, getProductsBySkuListUseCaseProvider);
      // The preferences helper is created before the recommended, product detail and cart view
      // models and the cart use cases, because all of them take this provider.
      this.providePreferencesHelperProvider = RecommendedModule_ProvidePreferencesHelperFactory.create(recommendedModuleParam, mainComponentImpl.applicationProvider);
      this.provideRecommendedViewModelProvider = RecommendedModule_ProvideRecommendedViewModelFactory.create(recommendedModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, cartControllerProvider, providePreferencesHelperProvider);
      this.provideProductDetailViewModelProvider = RecommendedModule_ProvideProductDetailViewModelFactory.create(recommendedModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider);
      // The cart preferences updater must exist before the add, remove and update use cases that
      // take it on the following lines.
      this.provideCartPreferencesUpdaterProvider = RecommendedModule_ProvideCartPreferencesUpdaterFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideAddProductsToCartUseCaseProvider = RecommendedModule_ProvideAddProductsToCartUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideRemoveProductsFromCartUseCaseProvider = RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackAddProductsToCampaignUseCaseProvider = RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideTrackAddProductsUseCaseProvider = RecommendedModule_ProvideTrackAddProductsUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideTrackRemoveProductsFromCampaignUseCaseProvider = RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      this.provideUpdateProductsUseCaseProvider = RecommendedModule_ProvideUpdateProductsUseCaseFactory.create(recommendedModuleParam, mainComponentImpl.cartRepositoryProvider, providePreferencesHelperProvider, provideCartPreferencesUpdaterProvider);
      this.provideTrackRemoveProductsUseCaseProvider = RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory.create(recommendedModuleParam, providePreferencesHelperProvider);
      // This is the widest dependency set in the graph. Every use case provider passed in must
      // already be assigned above, including getProductsBySkuListUseCaseProvider, which is also
      // shared with the home view model.
      this.provideCartViewModelProvider = RecommendedModule_ProvideCartViewModelFactory.create(recommendedModuleParam, cartControllerProvider, providePreferencesHelperProvider, mainComponentImpl.cartRepositoryProvider, provideAddProductsToCartUseCaseProvider, getProductsBySkuListUseCaseProvider, provideRemoveProductsFromCartUseCaseProvider, provideTrackAddProductsToCampaignUseCaseProvider, provideTrackAddProductsUseCaseProvider, provideTrackRemoveProductsFromCampaignUseCaseProvider, provideUpdateProductsUseCaseProvider, provideTrackRemoveProductsUseCaseProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(this.suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider));
      // Despite its name, this provider comes from SuggestModule, and the view model map registers
      // it under SuggestViewModel.class.
      this.provideHomeViewModelProvider2 = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(bannerControllerProvider);
      this.promotionalEventsViewModelProvider = PromotionalEventsViewModel_Factory.create(productsControllerProvider);
    }

    @Override
    public void inject(EventFragment eventFragment) {
      injectEventFragment(eventFragment);
    }

    private EventFragment injectEventFragment(EventFragment instance) {
      // This only sets the fragment's view model factory. It must run before the fragment asks
      // that factory for any view model listed in the map.
      EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class EventFragmentSubcomponentFactory implements HomeBuilder_BindEventFragment.EventFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EventFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public HomeBuilder_BindEventFragment.EventFragmentSubcomponent create(EventFragment eventFragment) {
      // A null fragment fails here with a NullPointerException before any graph is built.
      Preconditions.checkNotNull(eventFragment);
      // Fresh module instances are created for every subcomponent, so no module state is shared
      // between two EventFragment graphs.
      return new EventFragmentSubcomponentImpl(mainComponentImpl, new HomeModule(), new RecommendedModule(), new SuggestModule(), eventFragment);
    }
  }

  /**
   * This holds the object graph for one EventAgendaFragment. It exposes a single view model, and
   * only EventMapViewModel.class can be resolved through its factory.
   */
  private static final class EventAgendaFragmentSubcomponentImpl implements EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent {
    private Provider<CartController> cartControllerProvider;

    private Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider;

    private Provider<EventMapRepository> eventMapRepositoryProvider;

    private Provider<ViewModel> provideEventMapViewModelProvider;

    private final EventAgendaFragmentSubcomponentImpl eventAgendaFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private EventAgendaFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EventModule eventModuleParam, EventAgendaFragment eventAgendaFragmentParam) {
      // As in the EventFragment graph, this assignment has to come before initialize, which reads
      // the event service, application and cart repository providers from the parent.
      this.mainComponentImpl = mainComponentImpl;
      initialize(eventModuleParam, eventAgendaFragmentParam);

    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This map holds one entry. Requesting any other view model class through this factory will
      // not find a provider in it.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EventMapViewModel.class, provideEventMapViewModelProvider);
    }

    private void initialize(final EventModule eventModuleParam,
        final EventAgendaFragment eventAgendaFragmentParam) {
      // The repository provider is stored and passed to the controller factory in the same
      // expression. The controller factory captures it, so this line must stay before the view
      // model provider on line 278.
      this.eventMapRepositoryControllerProvider = EventMapRepositoryController_Factory.create(this.eventMapRepositoryProvider = EventMapRepository_Factory.create(mainComponentImpl.provideEventServiceProvider));
      // This builds a separate cart controller provider from the one in the EventFragment graph,
      // backed by the same parent cart repository provider.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.provideEventMapViewModelProvider = EventModule_ProvideEventMapViewModelFactory.create(eventModuleParam, mainComponentImpl.applicationProvider, eventMapRepositoryControllerProvider, cartControllerProvider);
    }

    @Override
    public void inject(EventAgendaFragment eventAgendaFragment) {
      injectEventAgendaFragment(eventAgendaFragment);
    }

    private EventAgendaFragment injectEventAgendaFragment(EventAgendaFragment instance) {
      EventAgendaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class EventAgendaFragmentSubcomponentFactory implements EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EventAgendaFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent create(
        EventAgendaFragment instance) {
      // A null fragment fails here with NullPointerException before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(instance);
      // A fresh EventModule is created for each fragment, so no module state carries over between
      // fragment instances.
      return new EventAgendaFragmentSubcomponentImpl(mainComponentImpl, new EventModule(), instance);
    }
  }

  /*
   * Each nested factory keeps the app-wide MainComponentImpl and builds a new subcomponent for every
   * fragment instance it is given. Only the providers read from mainComponentImpl are shared across
   * fragments. Repositories and controllers built inside a subcomponent belong to that subcomponent
   * alone.
   */

  /**
   * This subcomponent serves ErrorNotFoundWordFragment and exposes HomeViewModel and
   * SuggestViewModel through one ViewModelFactory.
   */
  private static final class ErrorNotFoundWordFragmentSubcomponentImpl implements HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent {
    private Provider<AddressController> addressControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<BannerController> bannerControllerProvider;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<CartController> cartControllerProvider;

    private Provider<CategoriesController> categoriesControllerProvider;

    private Provider<CategoriesRepository> categoriesRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<MyListRepository> myListRepositoryProvider;

    private Provider<ProductsController> productsControllerProvider;

    private Provider<ProductsRepository> productsRepositoryProvider;

    private Provider<ViewModel> provideHomeViewModelProvider;

    private Provider<ViewModel> provideHomeViewModelProvider2;

    private Provider<SuggestSearchController> suggestSearchControllerProvider;

    private Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

    private final MainComponentImpl mainComponentImpl;

    private final ErrorNotFoundWordFragmentSubcomponentImpl errorNotFoundWordFragmentSubcomponentImpl = this;

    private ErrorNotFoundWordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        HomeModule homeModuleParam, SuggestModule suggestModuleParam,
        ErrorNotFoundWordFragment instanceParam) {
      // This must be assigned before initialize runs, because initialize reads every shared
      // provider through mainComponentImpl.
      this.mainComponentImpl = mainComponentImpl;
      // Calling initialize from the constructor sets every provider field before inject can be
      // called on this subcomponent.
      initialize(homeModuleParam, suggestModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of throws on a duplicate key or a null value, so both provider fields must
      // already be set by initialize before this runs. The raw Provider casts let the
      // dagger.internal providers sit in a map typed with javax.inject.Provider. The second field
      // comes from SuggestModule and is the one keyed to SuggestViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(HomeViewModel.class, ((Provider) provideHomeViewModelProvider), SuggestViewModel.class, ((Provider) provideHomeViewModelProvider2));
    }

    private ViewModelFactory viewModelFactory() {
      // A new map and a new ViewModelFactory are built on every call, so each injection gets its
      // own factory instance.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final HomeModule homeModuleParam,
        final SuggestModule suggestModuleParam, final ErrorNotFoundWordFragment instanceParam) {
      // Each assignment inside an argument stores the repository provider in its field and hands
      // the same reference to the controller factory. Java passes the field's current value, so a
      // provider must be assigned before any later line that passes it along.
      this.homeControllerProvider = HomeController_Factory.create(homeRepositoryProvider = HomeRepository_Factory.create(mainComponentImpl.provideHomeServiceProvider));
      this.categoriesControllerProvider = CategoriesController_Factory.create(categoriesRepositoryProvider = CategoriesRepository_Factory.create(mainComponentImpl.provideCategoriesServiceProvider));
      this.productsControllerProvider = ProductsController_Factory.create(productsRepositoryProvider = ProductsRepository_Factory.create(mainComponentImpl.provideProductsServiceProvider, mainComponentImpl.providePromotionalEventsProvider));
      // The cart repository is not rebuilt here. The one provider from mainComponentImpl feeds
      // this controller and is also passed straight to the HomeViewModel provider below.
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider));
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      // Both repository providers must be set on the two lines above, or this factory would
      // receive null references.
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      this.bannerControllerProvider = BannerController_Factory.create(bannerRepositoryProvider = BannerRepository_Factory.create(mainComponentImpl.provideBannerServiceProvider));
      getProductsBySkuListUseCaseProvider = GetProductsBySkuListUseCase_Factory.create(myListRepositoryProvider = MyListRepository_Factory.create(mainComponentImpl.provideSearchServiceProvider), mainComponentImpl.providePreferencesProvider);
      // This must stay after every controller and use-case line above, since each provider is
      // passed here by its value at this moment. The argument order has to match the parameter
      // order of HomeModule_ProvideHomeViewModelFactory.create.
      provideHomeViewModelProvider = HomeModule_ProvideHomeViewModelFactory.create(homeModuleParam, mainComponentImpl.applicationProvider, homeControllerProvider, categoriesControllerProvider, productsControllerProvider, cartControllerProvider, checkoutControllerProvider, addressControllerProvider, mainComponentImpl.cartRepositoryProvider, bannerControllerProvider, getProductsBySkuListUseCaseProvider);
      this.suggestSearchControllerProvider = SuggestSearchController_Factory.create(suggestSearchRepositoryProvider = SuggestSearchRepository_Factory.create(mainComponentImpl.provideSuggestServiceProvider));
      // This depends on suggestSearchControllerProvider from the line above. The factory is
      // SuggestModule's, despite its name, and its result fills the second field.
      this.provideHomeViewModelProvider2 = SuggestModule_ProvideHomeViewModelFactory.create(suggestModuleParam, mainComponentImpl.applicationProvider, mainComponentImpl.provideWordDaoProvider, suggestSearchControllerProvider);
    }

    @Override
    public void inject(ErrorNotFoundWordFragment instance) {
      injectErrorNotFoundWordFragment(instance);
    }

    private ErrorNotFoundWordFragment injectErrorNotFoundWordFragment(
        ErrorNotFoundWordFragment instance) {
      // The fragment receives only the view-model factory. Its view models are built later through
      // the providers in the map.
      ErrorNotFoundWordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class ErrorNotFoundWordFragmentSubcomponentFactory implements HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ErrorNotFoundWordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent create(
        ErrorNotFoundWordFragment instance) {
      Preconditions.checkNotNull(instance);
      // Fresh HomeModule and SuggestModule instances are created per fragment. Both are passed to
      // the constructor, which uses them at once in initialize.
      return new ErrorNotFoundWordFragmentSubcomponentImpl(mainComponentImpl, new HomeModule(), new SuggestModule(), instance);
    }
  }

  /**
   * This subcomponent serves EnterResetCodeFragment with PrimeViewModel and RegistrationViewModel.
   * Its checkout repository and controller are built again here and are not shared with the
   * ErrorNotFoundWordFragment subcomponent.
   */
  private static final class EnterResetCodeFragmentSubcomponentImpl implements RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent {
    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<PrimeController> primeControllerProvider;

    private Provider<PrimeRepository> primeRepositoryProvider;

    private Provider<ViewModel> providePrimeViewModelProvider;

    private Provider<RegistrationController> registrationControllerProvider;

    private Provider<RegistrationRepository> registrationRepositoryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private final MainComponentImpl mainComponentImpl;

    private final EnterResetCodeFragmentSubcomponentImpl enterResetCodeFragmentSubcomponentImpl = this;

    private EnterResetCodeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PrimeModule primeModuleParam, EnterResetCodeFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      // All providers are set in the constructor, so the map built at injection time never holds
      // null values.
      initialize(primeModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // These two entries are the only view-model classes this fragment's factory can supply.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrimeViewModel.class, ((Provider) providePrimeViewModelProvider), RegistrationViewModel.class, ((Provider) registrationViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PrimeModule primeModuleParam,
        final EnterResetCodeFragment instanceParam) {
      this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider));
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider));
      // The prime and checkout controller providers must be assigned on the lines above before
      // this line passes them on.
      this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
      this.registrationControllerProvider = RegistrationController_Factory.create(registrationRepositoryProvider = RegistrationRepository_Factory.create(mainComponentImpl.provideRegistrationServiceProvider));
      // RegistrationViewModel is built from its own factory with no module, unlike PrimeViewModel,
      // which goes through PrimeModule.
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(mainComponentImpl.applicationProvider, registrationControllerProvider);
    }

    @Override
    public void inject(EnterResetCodeFragment instance) {
      injectEnterResetCodeFragment(instance);
    }

    private EnterResetCodeFragment injectEnterResetCodeFragment(
        EnterResetCodeFragment instance) {
      // Each injection hands the fragment a newly built ViewModelFactory.
      EnterResetCodeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class EnterResetCodeFragmentSubcomponentFactory implements RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EnterResetCodeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent create(
        EnterResetCodeFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh PrimeModule is created for each fragment instance.
      return new EnterResetCodeFragmentSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
    }
  }

  /**
   * This subcomponent keeps no providers and sets no fields on EnterCodeFragment.
   */
  private static final class EnterCodeFragmentSubcomponentImpl implements RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EnterCodeFragmentSubcomponentImpl enterCodeFragmentSubcomponentImpl = this;

    private EnterCodeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EnterCodeFragment instanceParam) {
      // The fragment passed in is not stored. Only the main component reference is kept.
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Nothing is injected, so the fragment gets no dependencies through this subcomponent.
     */
    @Override
    public void inject(EnterCodeFragment instance) {
    }
  }

  private static final class EnterCodeFragmentSubcomponentFactory implements RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EnterCodeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent create(
        EnterCodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EnterCodeFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * This subcomponent keeps no providers and sets no fields on DataFragment. The fragment passed
   * to its constructor is not stored.
   */
  private static final class DataFragmentSubcomponentImpl implements RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final DataFragmentSubcomponentImpl dataFragmentSubcomponentImpl = this;

    private DataFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DataFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Nothing is injected into DataFragment.
     */
    @Override
    public void inject(DataFragment instance) {
    }
  }

  private static final class DataFragmentSubcomponentFactory implements RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DataFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent create(
        DataFragment instance) {
      // A null fragment fails here before a subcomponent is created, as in the other factories.
      Preconditions.checkNotNull(instance);
      return new DataFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * This subcomponent serves CreateAddressFragment. The constructor fills its provider fields
   * through initialize, using the AddressModule instance passed in.
   */
  private static final class CreateAddressFragmentSubcomponentImpl implements AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent {
    private Provider<AddressController> addressControllerProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider;

    private Provider<MapAddressRepository> mapAddressRepositoryProvider;

    private Provider<ViewModel> provideAddressViewModelProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private final MainComponentImpl mainComponentImpl;

    private final CreateAddressFragmentSubcomponentImpl createAddressFragmentSubcomponentImpl = this;

    private CreateAddressFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AddressModule addressModuleParam, CreateAddressFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      // The provider fields are set only by this call, so mainComponentImpl must be assigned on
      // the line above first.
      initialize(addressModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has one entry, so this factory supplies only AddressViewModel. ImmutableMap.of
      // throws if provideAddressViewModelProvider is still null when this runs.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AddressViewModel.class, ((Provider) provideAddressViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AddressModule addressModuleParam,
        final CreateAddressFragment instanceParam) {
      this.addressRepositoryProvider = AddressRepository_Factory.create(mainComponentImpl.provideAdressServiceProvider);
      this.mapAddressRepositoryProvider = MapAddressRepository_Factory.create(mainComponentImpl.provideMapAdressServiceProvider);
      this.addressControllerProvider = AddressController_Factory.create(addressRepositoryProvider, mapAddressRepositoryProvider);
      this.providePreferencesHelperProvider = AddressModule_ProvidePreferencesHelperFactory.create(addressModuleParam, mainComponentImpl.applicationProvider);
      this.getAllAddressUseCaseProvider = GetAllAddressUseCase_Factory.create(addressRepositoryProvider, providePreferencesHelperProvider);
      this.provideAddressViewModelProvider = AddressModule_ProvideAddressViewModelFactory.create(addressModuleParam, mainComponentImpl.applicationProvider, addressControllerProvider, getAllAddressUseCaseProvider);
    }

    @Override
    public void inject(CreateAddressFragment instance) {
      injectCreateAddressFragment(instance);
    }

    private CreateAddressFragment injectCreateAddressFragment(CreateAddressFragment instance) {
      CreateAddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class CreateAddressFragmentSubcomponentFactory implements AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CreateAddressFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent create(
        CreateAddressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CreateAddressFragmentSubcomponentImpl(mainComponentImpl, new AddressModule(), instance);
    }
  }

  /**
   * Subcomponent for CouponsFragment. Its preferences are read through the fragment's own context,
   * so the fragment is bound as an instance.
   */
  private static final class CouponsFragmentSubcomponentImpl implements HomeBuilder_BindCouponsFragment.CouponsFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final CouponsFragmentSubcomponentImpl couponsFragmentSubcomponentImpl = this;

    private Provider<CouponsRepository> couponsRepositoryProvider;

    private Provider<CouponsController> couponsControllerProvider;

    private Provider<CouponsFragment> instanceProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<ViewModel> provideCouponsViewModelProvider;

    private CouponsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        CouponsModule couponsModuleParam, CouponsFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(couponsModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(CouponsViewModel.class, provideCouponsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final CouponsModule couponsModuleParam,
        final CouponsFragment instanceParam) {
      this.couponsRepositoryProvider = CouponsRepository_Factory.create(mainComponentImpl.provideCouponsServiceProvider);
      this.couponsControllerProvider = CouponsController_Factory.create(couponsRepositoryProvider);
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.providePreferencesHelperProvider = CouponsModule_ProvidePreferencesHelperFactory.create(couponsModuleParam, instanceProvider);
      this.provideCouponsViewModelProvider = CouponsModule_ProvideCouponsViewModelFactory.create(couponsModuleParam, mainComponentImpl.applicationProvider, couponsControllerProvider, providePreferencesHelperProvider);
    }

    @Override
    public void inject(CouponsFragment instance) {
      injectCouponsFragment(instance);
    }

    private CouponsFragment injectCouponsFragment(CouponsFragment instance) {
      CouponsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class CouponsFragmentSubcomponentFactory implements HomeBuilder_BindCouponsFragment.CouponsFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CouponsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public HomeBuilder_BindCouponsFragment.CouponsFragmentSubcomponent create(
        CouponsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CouponsFragmentSubcomponentImpl(mainComponentImpl, new CouponsModule(), instance);
    }
  }

  /**
   * Subcomponent for CouponPrimeFragment: the same prime and checkout chains as
   * OnBoardingPrimeFragment, feeding PrimeViewModel.
   */
  private static final class CouponPrimeFragmentSubcomponentImpl implements PrimeBuilder_BindCouponPrimeFragment.CouponPrimeFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final CouponPrimeFragmentSubcomponentImpl couponPrimeFragmentSubcomponentImpl = this;

    private Provider<PrimeRepository> primeRepositoryProvider;

    private Provider<PrimeController> primeControllerProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<CheckoutController> checkoutControllerProvider;

    private Provider<ViewModel> providePrimeViewModelProvider;

    private CouponPrimeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        PrimeModule primeModuleParam, CouponPrimeFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(primeModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrimeViewModel.class, providePrimeViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PrimeModule primeModuleParam,
        final CouponPrimeFragment instanceParam) {
      this.primeRepositoryProvider = PrimeRepository_Factory.create(mainComponentImpl.providePrimeServiceProvider, mainComponentImpl.providePrimeOwnServiceProvider);
      this.primeControllerProvider = PrimeController_Factory.create(primeRepositoryProvider);
      this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(mainComponentImpl.provideCheckoutServiceProvider);
      this.checkoutControllerProvider = CheckoutController_Factory.create(checkoutRepositoryProvider);
      this.providePrimeViewModelProvider = PrimeModule_ProvidePrimeViewModelFactory.create(primeModuleParam, mainComponentImpl.applicationProvider, primeControllerProvider, checkoutControllerProvider);
    }

    @Override
    public void inject(CouponPrimeFragment instance) {
      injectCouponPrimeFragment(instance);
    }

    private CouponPrimeFragment injectCouponPrimeFragment(CouponPrimeFragment instance) {
      CouponPrimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class CouponPrimeFragmentSubcomponentFactory implements PrimeBuilder_BindCouponPrimeFragment.CouponPrimeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CouponPrimeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public PrimeBuilder_BindCouponPrimeFragment.CouponPrimeFragmentSubcomponent create(
        CouponPrimeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CouponPrimeFragmentSubcomponentImpl(mainComponentImpl, new PrimeModule(), instance);
    }
  }

  /**
   * Subcomponent for CouponCartFragment. The cart controller uses the application-wide cart
   * repository; preferences come from the fragment's context.
   */
  private static final class CouponCartFragmentSubcomponentImpl implements CartBuilder_BindCouponCartFragment.CouponCartFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final CouponCartFragmentSubcomponentImpl couponCartFragmentSubcomponentImpl = this;

    private Provider<CartController> cartControllerProvider;

    private Provider<CouponCartFragment> instanceProvider;

    private Provider<IPreferenceHelper> providePreferencesHelperProvider;

    private Provider<ViewModel> provideCouponCartViewModelProvider;

    private CouponCartFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        CouponCartModule couponCartModuleParam, CouponCartFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(couponCartModuleParam, instanceParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(CouponCartViewModel.class, provideCouponCartViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final CouponCartModule couponCartModuleParam,
        final CouponCartFragment instanceParam) {
      this.cartControllerProvider = CartController_Factory.create(mainComponentImpl.cartRepositoryProvider);
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.providePreferencesHelperProvider = CouponCartModule_ProvidePreferencesHelperFactory.create(couponCartModuleParam, instanceProvider);
      this.provideCouponCartViewModelProvider = CouponCartModule_ProvideCouponCartViewModelFactory.create(couponCartModuleParam, cartControllerProvider, providePreferencesHelperProvider);
    }

    @Override
    public void inject(CouponCartFragment instance) {
      injectCouponCartFragment(instance);
    }

    private CouponCartFragment injectCouponCartFragment(CouponCartFragment instance) {
      CouponCartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class CouponCartFragmentSubcomponentFactory implements CartBuilder_BindCouponCartFragment.CouponCartFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CouponCartFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public CartBuilder_BindCouponCartFragment.CouponCartFragmentSubcomponent create(
        CouponCartFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CouponCartFragmentSubcomponentImpl(mainComponentImpl, new CouponCartModule(), instance);
    }
  }

  /**
   * The fragment has no injected members, so this subcomponent holds no providers.
   */
  private static final class CompletedRegisterFragmentSubcomponentImpl implements OnBoardingBuilder_BindCompleteRegisterFragment.CompletedRegisterFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final CompletedRegisterFragmentSubcomponentImpl completedRegisterFragmentSubcomponentImpl = this;

    private CompletedRegisterFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        CompletedRegisterFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(CompletedRegisterFragment instance) {
    }
  }

  private static final class CompletedRegisterFragmentSubcomponentFactory implements OnBoardingBuilder_BindCompleteRegisterFragment.CompletedRegisterFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CompletedRegisterFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public OnBoardingBuilder_BindCompleteRegisterFragment.CompletedRegisterFragmentSubcomponent create(CompletedRegisterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CompletedRegisterFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * The fragment has no injected members, so this subcomponent holds no providers.
   */
  private static final class CompletePersonalnfoFragmentSubcomponentImpl implements OnBoardingBuilder_BindCompletePersonalInfoFragment.CompletePersonalnfoFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final CompletePersonalnfoFragmentSubcomponentImpl completePersonalnfoFragmentSubcomponentImpl = this;

    private CompletePersonalnfoFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        CompletePersonalnfoFragment instanceParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(CompletePersonalnfoFragment instance) {
    }
  }

  private static final class CompletePersonalnfoFragmentSubcomponentFactory implements OnBoardingBuilder_BindCompletePersonalInfoFragment.CompletePersonalnfoFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CompletePersonalnfoFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public OnBoardingBuilder_BindCompletePersonalInfoFragment.CompletePersonalnfoFragmentSubcomponent create(CompletePersonalnfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CompletePersonalnfoFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

    /*
     * Wires the fragment subcomponents of the main component. Each nested Impl builds the provider
     * graph for one fragment type, and each nested Factory is the only way shown to create that Impl.
     */

    private static final class CheckoutIdentificationFragmentSubcomponentImpl implements CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private Provider<CheckoutIdentificationFragment> instanceProvider;

        private Provider<CheckoutRepository> checkoutRepositoryProvider;

        private Provider<CheckoutController> checkoutControllerProvider;

        private Provider<ProfileRepository> profileRepositoryProvider;

        private Provider<ProfileController> profileControllerProvider;

        private Provider<IPreferenceHelper> providePreferencesHelperProvider;

        private Provider<ViewModel> provideCheckoutIdentificationViewModelProvider;

        private CheckoutIdentificationFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
            CheckoutIdentificationModule checkoutIdentificationModule,
            CheckoutIdentificationFragment instanceParam) {
            this.mainComponentImpl = mainComponentImpl;
            initialize(checkoutIdentificationModule, instanceParam);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(CheckoutIdentificationViewModel.class, provideCheckoutIdentificationViewModelProvider);
        }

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
     *
     * Holds the providers behind the categories screen: the categories view model and the
     * suggest-search view model that reads the main component's word DAO.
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

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Two entries go into one map. ImmutableMap.of throws IllegalArgumentException if the
            // two class keys are ever equal, so each view model class may appear only once.
            // SuggestViewModel maps to provideHomeViewModelProvider.
            return ImmutableMap.of(CategoriesViewModel.class, provideCategoriesViewModelProvider, SuggestViewModel.class, provideHomeViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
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

  /*
   * Root of the app's object graph. Each fragment gets its own subcomponent, built from a factory
   * that keeps a reference to the shared main component and reuses that component's service,
   * repository and application providers.
   */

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

  /**
   * One instance serves one BannerProductFragment. It reaches the shared service and application
   * providers through mainComponentImpl and builds its own repositories and controllers on top of
   * them.
   */
  private static final class BannerProductFragmentSubcomponentImpl implements HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent {
    private Provider<HomeController> homeControllerProvider;

    private Provider<CartController> cartControllerProvider;
    private final MainComponentImpl mainComponentImpl;

    private final BannerProductFragmentSubcomponentImpl bannerProductFragmentSubcomponentImpl = this;

    private Provider<HomeRepository> homeRepositoryProvider;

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

  /*
   * Subcomponent implementations and their factories for the banner products,
   * against-delivery payment, address and account verified screens.
   */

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
