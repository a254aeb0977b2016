/*
 * Supplies BannerViewModel instances to Dagger. get() takes one BannerController from the stored
 * provider and passes it to newInstance, so each call constructs a new view model.
 */
package com.norvilio.pe.wong.dashboard.viewmodel;

import com.norvilio.pe.wong.dashboard.controller.BannerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  private final Provider<BannerController> bannerControllerProvider;

  public BannerViewModel_Factory(Provider<BannerController> bannerControllerProvider) {
    this.bannerControllerProvider = bannerControllerProvider;
  }

  @Override
  public BannerViewModel get() {
    return newInstance(bannerControllerProvider.get());
  }

  public static BannerViewModel_Factory create(
      Provider<BannerController> bannerControllerProvider) {
    return new BannerViewModel_Factory(bannerControllerProvider);
  }

  /**
   * Usable on its own when a BannerController is already at hand, with no provider involved.
   */
  public static BannerViewModel newInstance(BannerController bannerController) {
    return new BannerViewModel(bannerController);
  }
}
