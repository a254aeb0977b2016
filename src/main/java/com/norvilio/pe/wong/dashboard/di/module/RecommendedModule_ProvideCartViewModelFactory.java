/*
 * Assembles a ViewModel from eleven dependencies: a CartController, the preference helper, the
 * cart repository and eight use cases for adding, fetching by SKU list, removing, tracking and
 * updating products. The constructor and create only store the module and the eleven providers.
 * get resolves each provider, and the static provideCartViewModel forwards every value to the
 * module and rejects a null. The result is typed as the base ViewModel, so callers see only that
 * type, whatever the module returns. Two get calls mean 22 provider lookups and two module calls.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import androidx.lifecycle.ViewModel;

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
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideCartViewModel on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideCartViewModelFactory implements Factory<ViewModel> {
  /**
   * The module object whose provideCartViewModel does the actual construction; it is held for the
   * factory's lifetime.
   */
  private final RecommendedModule module;

  /**
   * The product detail and recommended ViewModel factories in this module also take a
   * CartController provider.
   */
  private final Provider<CartController> cartControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * AddProductsToCartUseCase has its own factory beside this one, which needs the cart repository,
   * the preference helper and a CartPreferencesUpdater. If that factory backs this provider, one
   * get here runs that whole chain.
   */
  private final Provider<AddProductsToCartUseCase> addProductsToCartUseCaseProvider;

  /**
   * GetProductsBySkuListUseCase comes from the home section's package, so this factory links cart
   * and home dependencies.
   */
  private final Provider<GetProductsBySkuListUseCase> getProductsBySkuListUseCaseProvider;

  private final Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider;

  private final Provider<TrackAddProductsToCampaignUseCase> trackAddProductsToCampaignUseCaseProvider;

  private final Provider<TrackAddProductsUseCase> trackAddProductsUseCaseProvider;

  private final Provider<TrackRemoveProductsFromCampaignUseCase> trackRemoveProductsFromCampaignUseCaseProvider;

  private final Provider<UpdateProductsUseCase> updateProductsUseCaseProvider;

  private final Provider<TrackRemoveProductsUseCase> trackRemoveProductsUseCaseProvider;

  /**
   * The eleven providers keep the same order in the fields, constructor, create, get and the
   * module call. Each has a distinct type, so a misordered argument fails to compile rather than
   * wiring the wrong object.
   */
  public RecommendedModule_ProvideCartViewModelFactory(RecommendedModule module,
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
    this.module = module;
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

  @Override
  public ViewModel get() {
    // Java evaluates the eleven get calls left to right, so dependencies are resolved in
    // declaration order. If one provider throws, the later ones are not called and the module
    // method never runs.
    return provideCartViewModel(module, cartControllerProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), addProductsToCartUseCaseProvider.get(), getProductsBySkuListUseCaseProvider.get(), removeProductsFromCartUseCaseProvider.get(), trackAddProductsToCampaignUseCaseProvider.get(), trackAddProductsUseCaseProvider.get(), trackRemoveProductsFromCampaignUseCaseProvider.get(), updateProductsUseCaseProvider.get(), trackRemoveProductsUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static RecommendedModule_ProvideCartViewModelFactory create(RecommendedModule module,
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
    // Passes the providers unresolved; no dependency is created until get is called.
    return new RecommendedModule_ProvideCartViewModelFactory(module, cartControllerProvider, preferencesProvider, cartRepositoryProvider, addProductsToCartUseCaseProvider, getProductsBySkuListUseCaseProvider, removeProductsFromCartUseCaseProvider, trackAddProductsToCampaignUseCaseProvider, trackAddProductsUseCaseProvider, trackRemoveProductsFromCampaignUseCaseProvider, updateProductsUseCaseProvider, trackRemoveProductsUseCaseProvider);
  }

  /**
   * Lets a caller build the ViewModel from values it already holds, bypassing the providers. A
   * null from the module surfaces as a NullPointerException here rather than later, wherever the
   * ViewModel is used.
   */
  public static ViewModel provideCartViewModel(RecommendedModule instance,
      CartController cartController, IPreferenceHelper preferences, CartRepository cartRepository,
      AddProductsToCartUseCase addProductsToCartUseCase,
      GetProductsBySkuListUseCase getProductsBySkuListUseCase,
      RemoveProductsFromCartUseCase removeProductsFromCartUseCase,
      TrackAddProductsToCampaignUseCase trackAddProductsToCampaignUseCase,
      TrackAddProductsUseCase trackAddProductsUseCase,
      TrackRemoveProductsFromCampaignUseCase trackRemoveProductsFromCampaignUseCase,
      UpdateProductsUseCase updateProductsUseCase,
      TrackRemoveProductsUseCase trackRemoveProductsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartViewModel(cartController, preferences, cartRepository, addProductsToCartUseCase, getProductsBySkuListUseCase, removeProductsFromCartUseCase, trackAddProductsToCampaignUseCase, trackAddProductsUseCase, trackRemoveProductsFromCampaignUseCase, updateProductsUseCase, trackRemoveProductsUseCase));
  }
}
