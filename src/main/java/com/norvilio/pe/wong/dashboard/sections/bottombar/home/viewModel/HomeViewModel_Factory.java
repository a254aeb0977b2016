/*
 * Builds HomeViewModel objects for Dagger from ten dependencies: the Application, the
 * HomeController, CategoriesController, ProductsController, CartController, CheckoutController,
 * AddressController and BannerController, the CartRepository and GetProductsBySkuListUseCase. Each
 * dependency arrives as a Provider kept in a final field. get() resolves all ten in parameter
 * order and passes them to newInstance, the only method here that calls the view model
 * constructor. The static create mirrors the constructor, so a component can obtain the factory
 * without using new.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel;

import android.app.Application;

import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.dashboard.controller.BannerController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<CategoriesController> categoriesControllerProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<AddressController> addressControllerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<BannerController> bannerControllerProvider;

  /**
   * When this provider is backed by GetProductsBySkuListUseCase_Factory, each get() here also
   * resolves a MyListRepository and a Preferences through that factory's own providers.
   */
  private final Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory cannot fail
   * because a dependency is unavailable. A null provider shows up only as a NullPointerException
   * on the first get().
   */
  public HomeViewModel_Factory(Provider<Application> appProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<CategoriesController> categoriesControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AddressController> addressControllerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider) {
    this.appProvider = appProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.categoriesControllerProvider = categoriesControllerProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.addressControllerProvider = addressControllerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.getProductsBySkuListUseCaseProvider = getProductsBySkuListUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so the Application provider is queried first and the
    // use case provider last. If a provider throws, the ones after it are never called and no view
    // model is created. Each call asks all ten again, so sharing between view models depends on
    // how the providers are scoped.
    return newInstance(appProvider.get(), homeControllerProvider.get(), categoriesControllerProvider.get(), productsControllerProvider.get(), cartControllerProvider.get(), checkoutControllerProvider.get(), addressControllerProvider.get(), cartRepositoryProvider.get(), bannerControllerProvider.get(), getProductsBySkuListUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> appProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<CategoriesController> categoriesControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AddressController> addressControllerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider) {
    return new HomeViewModel_Factory(appProvider, homeControllerProvider, categoriesControllerProvider, productsControllerProvider, cartControllerProvider, checkoutControllerProvider, addressControllerProvider, cartRepositoryProvider, bannerControllerProvider, getProductsBySkuListUseCaseProvider);
  }

  /**
   * Other code can call this directly with dependencies built by hand, bypassing the providers
   * entirely. The arguments go to the HomeViewModel constructor in the same order as they are
   * listed here.
   */
  public static HomeViewModel newInstance(Application app, HomeController homeController,
      CategoriesController categoriesController, ProductsController productsController,
      CartController cartController, CheckoutController checkoutController,
      AddressController addressController, CartRepository cartRepository,
      BannerController bannerController,
      GetProductsBySkuListUseCase getProductsBySkuListUseCase) {
    return new HomeViewModel(app, homeController, categoriesController, productsController, cartController, checkoutController, addressController, cartRepository, bannerController, getProductsBySkuListUseCase);
  }
}
