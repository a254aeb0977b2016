/*
 * A full-width, title-less dialog that takes the user from an event back to the regular
 * supermarket. Close and cancel only dismiss. Confirming clears the event values in Preferences
 * and restores salesChannel from the decoded user token. It then asks HomeViewModel to update the
 * order form id, reload the cart and reload the home section, in that order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel
import com.norvilio.pe.wong.databinding.DialogReturnSupermarketBinding

class DialogReturnSuperMarket(
    context: Context,
    val viewModel: HomeViewModel
) :
    Dialog(context) {

    private val preferences = Preferences(context)
    private lateinit var binding: DialogReturnSupermarketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogReturnSupermarketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        setClickListener()
    }

    private fun setClickListener() {

        binding.run {
            ivClose.setOnClickListener {
                dismiss()
            }

            btnCancel.setOnClickListener {
                dismiss()
            }

            btnReturnToSuperMarket.setOnClickListener {
                // The dialog is dismissed first, and the view-model calls below run after it
                // starts closing.
                dismiss()
                preferences.eventId = ""

                // If decodeUserToken returns null, salesChannel falls back to an empty string.
                val user = preferences.user.decodeUserToken()

                preferences.salesChannel = user?.salesChannel ?: ""
                // This runs right after the new sales channel is stored, while the collection and
                // coordinate values are still set.
                viewModel.updateOrderFormId()

                preferences.isRequiredProductFilterByCollectionId = false
                preferences.collectionId = ""
                preferences.latitudEvent = ""
                preferences.longitudEvent = ""

                // The cart and home reloads run only after every event value has been reset. The
                // eventID is read back from preferences after it was cleared above.
                viewModel.fetchCart()
                if (preferences.user.decodeUserToken()?.prime != null) {
                    viewModel.getHomeSection(
                        eventID = preferences.eventId,
                        latitudeGPS = "",
                        longitudeGPS = ""
                    )
                } else {
                    viewModel.getHomeSection(
                        eventID = preferences.eventId,
                        latitudeGPS = "",
                        longitudeGPS = ""
                    )
                }
            }
        }
    }
}
