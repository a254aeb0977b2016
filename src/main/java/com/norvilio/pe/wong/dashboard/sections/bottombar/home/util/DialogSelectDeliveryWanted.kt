/*
 * Shows a choice between delivery to the user's default address and pickup at a store, and
 * highlights whichever method Preferences currently holds. Preferences and the stored user token
 * are read when the dialog is constructed. onCreate decodes the token to fill the address label,
 * fills the store label from storePickup, marks the saved method and then wires the rows. The
 * address and store rows call back into the host HomeFragment, the new-address and change-store
 * rows send navigation events through the fragment's communication, and the prime row runs
 * openPrime; each of these click handlers dismisses the dialog.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.databinding.DialogSelectDeliveryWantedBinding

class DialogSelectDeliveryWanted(
    context: Context,
    private val storePickup: String,
    val communication: CommunicationFragment,
    private val openPrime: () -> Unit
): Dialog(context) {

    val preferences = Preferences(context)
    private lateinit var binding: DialogSelectDeliveryWantedBinding
    /**
     * Read once at construction, so onCreate decodes the token as it stood when the dialog was
     * built, not when it is shown.
     */
    val token = preferences.user

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If this returns null, the ?. chain in the address label turns each part into the text
        // "null" instead of throwing.
        val user = decodeUserToken(token)
        binding = DialogSelectDeliveryWantedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Full width and content height, so the dialog spans the screen horizontally.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background inset by 20 pixels on every side leaves a margin around the
        // layout, letting its own background shape show.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20));
        binding.tvAddress.text = String.format(context.getString(R.string.delivery_addres), "${user?.defaultAddress?.street} ${user?.defaultAddress?.number}, ${user?.defaultAddress?.neighborhood}")
        binding.tvMyStore.text = String.format(context.getString(R.string.delivery_store), storePickup)
        setDeliveryMethodSelected()
        setClickListener()
    }

    // "RT" marks store pickup; anything else highlights the delivery address
    private fun setDeliveryMethodSelected() {
        // Only one row is highlighted; the other keeps the background from its layout.
        if (preferences.deliveryMethod == "RT") {
            binding.llMyStores.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_red_25)
            binding.ivStoreSelected.show()
        } else {
            binding.llAddress.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_red_25)
            binding.ivAddressSelected.show()
        }
    }

    private fun setClickListener() {
        binding.apply {
            llAddress.setOnClickListener {
                (communication as HomeFragment).callShippingSimulation()
                dismiss()
            }

            llNewAddress.setOnClickListener {
                communication.communication.onFragmentEvent(CommunicationAction.OnShowMyAddressFragment(false))
                dismiss()
            }

            llMyStores.setOnClickListener {
                (communication as HomeFragment).validateSkus()
                dismiss()
            }

            llChangeStore.setOnClickListener {
                communication.communication.onFragmentEvent(CommunicationAction.OnShowMyStoreFragment(false, preferences.salesChannel))
                dismiss()

            }

            primeContainer.setOnClickListener { onPrimeClick(it) }

        }
    }

    private fun onPrimeClick(view: View) {
        // Clickability is turned off before dismissing, so a quick second tap cannot run openPrime
        // a second time.
        binding.primeContainer.isClickable = false
        dismiss()
        openPrime.invoke()
    }

    private fun onPrimeClickAgain(view: View) {
        binding.primeContainer.isClickable = false
        dismiss()
        openPrime.invoke()
    }


}
