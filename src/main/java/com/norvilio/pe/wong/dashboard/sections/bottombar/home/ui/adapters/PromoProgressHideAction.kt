/*
 * Hides a promo view holder's progress bar, calling the hide extension and then also setting its
 * visibility to GONE directly.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import android.view.View

import com.norvilio.pe.wong.common.extentions.hide

internal class PromoProgressHideAction(private val promo:  HomeAdapter.ProductosViewHolderPromo) : Function0<Unit> {
    override fun invoke() {
        promo.pb.hide()
        promo.pb.visibility = View.GONE
    }
}
