/*
 * Closed action type whose one case carries a fetched Banner.
 */
package com.norvilio.pe.wong.dashboard

import com.norvilio.pe.wong.dashboard.model.Banner

sealed class BannerAction {

    class OnFetchBanner(val myBannerResponse: Banner): BannerAction()


}
