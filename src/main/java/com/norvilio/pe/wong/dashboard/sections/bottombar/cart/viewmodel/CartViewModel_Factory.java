/*
 * Builds a CartViewModel from eleven dependencies, each held behind a javax.inject Provider. The
 * instance method get takes one value from every provider and hands them to newInstance, which
 * calls the CartViewModel constructor. The static methods create and newInstance let callers build
 * either the factory or the view model directly. The only state is the eleven provider references,
 * fixed at construction. The constructor, create and newInstance all take their arguments in the
 * same order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsToCampaignUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Use this to create a new instance of {@link CartViewModel} using the provided parameters.
 *
 * <p>You can also use Dagger.
 */
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * Each provider field is read only in get. The fields follow the order of the CartViewModel
   * constructor parameters, which keeps the three argument lists easy to check against each other.
   */
  private final Provider<CartController> cartControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AddProductsToCartUseCase> addProductsToCartUseCaseProvider;

  private final Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

  private final Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider;

  private final Provider<TrackAddProductsToCampaignUseCase> trackAddProductsToCampaignUseCaseProvider;

  private final Provider<TrackAddProductsUseCase> trackAddProductsUseCaseProvider;

  private final Provider<TrackRemoveProductsFromCampaignUseCase> trackRemoveProductsFromCampaignUseCaseProvider;

  private final Provider<UpdateProductsUseCase> updateProductsUseCaseProvider;

  private final Provider<TrackRemoveProductsUseCase> trackRemoveProductsUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs. A null
   * provider would surface only then, as a NullPointerException on its get call.
   */
  public CartViewModel_Factory(Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddProductsToCartUseCase> addProductsToCartUseCaseProvider,
      Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider,
      Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider,
      Provider<TrackAddProductsToCampaignUseCase> trackAddProductsToCampaignUseCaseProvider,
      Provider<TrackAddProductsUseCase> trackAddProductsUseCaseProvider,
      Provider<TrackRemoveProductsFromCampaignUseCase> trackRemoveProductsFromCampaignUseCaseProvider,
      Provider<UpdateProductsUseCase> updateProductsUseCaseProvider,
      Provider<TrackRemoveProductsUseCase> trackRemoveProductsUseCaseProvider) {
    this.cartControllerProvider = cartControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.addProductsToCartUseCaseProvider = addProductsToCartUseCaseProvider;
    this.getProductsBySkuListUseCaseProvider = getProductsBySkuListUseCaseProvider;
    this.removeProductsFromCartUseCaseProvider = removeProductsFromCartUseCaseProvider;
    this.trackAddProductsToCampaignUseCaseProvider = trackAddProductsToCampaignUseCaseProvider;
    this.trackAddProductsUseCaseProvider = trackAddProductsUseCaseProvider;
    this.trackRemoveProductsFromCampaignUseCaseProvider = trackRemoveProductsFromCampaignUseCaseProvider;
    this.updateProductsUseCaseProvider = updateProductsUseCaseProvider;
    this.trackRemoveProductsUseCaseProvider = trackRemoveProductsUseCaseProvider;
  }

  /**
   * Each call resolves all eleven providers again and builds a new CartViewModel, so two calls
   * give two distinct view models. Whether the dependencies inside them are shared depends on what
   * each provider returns. The providers are called left to right in argument order, so if one
   * throws, the ones after it are never asked.
   */
  @Override
  public CartViewModel get() {
    return newInstance(cartControllerProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), addProductsToCartUseCaseProvider.get(), getProductsBySkuListUseCaseProvider.get(), removeProductsFromCartUseCaseProvider.get(), trackAddProductsToCampaignUseCaseProvider.get(), trackAddProductsUseCaseProvider.get(), trackRemoveProductsFromCampaignUseCaseProvider.get(), updateProductsUseCaseProvider.get(), trackRemoveProductsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wraps the providers, so calling it resolves
   * nothing.
   */
  public static CartViewModel_Factory create(
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddProductsToCartUseCase> addProductsToCartUseCaseProvider,
      Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider,
      Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider,
      Provider<TrackAddProductsToCampaignUseCase> trackAddProductsToCampaignUseCaseProvider,
      Provider<TrackAddProductsUseCase> trackAddProductsUseCaseProvider,
      Provider<TrackRemoveProductsFromCampaignUseCase> trackRemoveProductsFromCampaignUseCaseProvider,
      Provider<UpdateProductsUseCase> updateProductsUseCaseProvider,
      Provider<TrackRemoveProductsUseCase> trackRemoveProductsUseCaseProvider) {
    return new CartViewModel_Factory(cartControllerProvider, preferencesProvider, cartRepositoryProvider, addProductsToCartUseCaseProvider, getProductsBySkuListUseCaseProvider, removeProductsFromCartUseCaseProvider, trackAddProductsToCampaignUseCaseProvider, trackAddProductsUseCaseProvider, trackRemoveProductsFromCampaignUseCaseProvider, updateProductsUseCaseProvider, trackRemoveProductsUseCaseProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the CartViewModel constructor, so
   * hand-written wiring or tests can supply instances directly. Every parameter has a distinct
   * type, so swapping two arguments fails to compile rather than mixing up dependencies.
   */
  public static CartViewModel newInstance(CartController cartController,
      IPreferenceHelper preferences, CartRepository cartRepository,
      AddProductsToCartUseCase addProductsToCartUseCase,
      GetProductsBySkuListUseCase getProductsBySkuListUseCase,
      RemoveProductsFromCartUseCase removeProductsFromCartUseCase,
      TrackAddProductsToCampaignUseCase trackAddProductsToCampaignUseCase,
      TrackAddProductsUseCase trackAddProductsUseCase,
      TrackRemoveProductsFromCampaignUseCase trackRemoveProductsFromCampaignUseCase,
      UpdateProductsUseCase updateProductsUseCase,
      TrackRemoveProductsUseCase trackRemoveProductsUseCase) {
    // The view model is created with new on every call, so this never returns a previously built
    // instance.
    return new CartViewModel(cartController, preferences, cartRepository, addProductsToCartUseCase, getProductsBySkuListUseCase, removeProductsFromCartUseCase, trackAddProductsToCampaignUseCase, trackAddProductsUseCase, trackRemoveProductsFromCampaignUseCase, updateProductsUseCase, trackRemoveProductsUseCase);
  }
}
