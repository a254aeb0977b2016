/*
 * Produces the home screen's ViewModel for Dagger. The constructor and create only store the
 * HomeModule instance and ten providers. get resolves those providers in a fixed order:
 * application; home, categories, products, cart, checkout and address controllers; cart
 * repository; banner controller; then the SKU-list use case. It hands them with the module to the
 * static provideHomeViewModel, which calls the module's own method and rejects a null result. The
 * binding is typed as the ViewModel base class, so callers receive only that type.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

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
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeViewModelFactory implements Factory<ViewModel> {
  /**
   * Holds the module instance rather than a provider because provideHomeViewModel is an instance
   * method on HomeModule. The object passed in at creation is reused for every get.
   */
  private final HomeModule module;

  /**
   * The ten providers below are resolved only inside get, never at construction.
   */
  private final Provider<Application> appProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<CategoriesController> categoriesControllerProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<AddressController> addressControllerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<BannerController> bannerControllerProvider;

  private final Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

  public HomeModule_ProvideHomeViewModelFactory(HomeModule module,
      Provider<Application> appProvider, Provider<HomeController> homeControllerProvider,
      Provider<CategoriesController> categoriesControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AddressController> addressControllerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider) {
    // Stores references only. No provider is called here, so building the factory cannot trigger
    // construction of any controller.
    this.module = module;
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
  public ViewModel get() {
    // Each get resolves all ten providers left to right before the module method runs. An
    // exception from any provider aborts the call before a view model is built, and unscoped
    // providers hand out new instances on each call.
    return provideHomeViewModel(module, appProvider.get(), homeControllerProvider.get(), categoriesControllerProvider.get(), productsControllerProvider.get(), cartControllerProvider.get(), checkoutControllerProvider.get(), addressControllerProvider.get(), cartRepositoryProvider.get(), bannerControllerProvider.get(), getProductsBySkuListUseCaseProvider.get());
  }

  /**
   * Identical to the constructor. No argument is checked here, so a null module fails only later,
   * when get calls provideHomeViewModel on it.
   */
  public static HomeModule_ProvideHomeViewModelFactory create(HomeModule module,
      Provider<Application> appProvider, Provider<HomeController> homeControllerProvider,
      Provider<CategoriesController> categoriesControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AddressController> addressControllerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider) {
    return new HomeModule_ProvideHomeViewModelFactory(module, appProvider, homeControllerProvider, categoriesControllerProvider, productsControllerProvider, cartControllerProvider, checkoutControllerProvider, addressControllerProvider, cartRepositoryProvider, bannerControllerProvider, getProductsBySkuListUseCaseProvider);
  }

  /**
   * Static so that a view model can be built from already-resolved values without a factory
   * instance. The module is passed explicitly as instance because the provides method on it is not
   * static.
   */
  public static ViewModel provideHomeViewModel(HomeModule instance, Application app,
      HomeController homeController, CategoriesController categoriesController,
      ProductsController productsController, CartController cartController,
      CheckoutController checkoutController, AddressController addressController,
      CartRepository cartRepository, BannerController bannerController,
      GetProductsBySkuListUseCase getProductsBySkuListUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands a null ViewModel to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeViewModel(app, homeController, categoriesController, productsController, cartController, checkoutController, addressController, cartRepository, bannerController, getProductsBySkuListUseCase));
  }
}
