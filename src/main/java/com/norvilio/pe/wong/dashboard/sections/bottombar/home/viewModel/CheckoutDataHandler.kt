package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse

// Callback that ignores the checkout data response.
internal val checkoutDataHandler: (Response<CheckoutDataResponse>) -> Unit = {
}
