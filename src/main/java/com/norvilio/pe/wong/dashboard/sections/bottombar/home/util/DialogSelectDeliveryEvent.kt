/*
 * Lets the user choose between delivery to the saved default address and adding a new address. In
 * onCreate it decodes the stored user token to show that address, highlights the address option
 * unless the stored delivery method is "RT", and then wires the clicks. Choosing the address sets
 * delivery method "ED" on the host HomeFragment and asks it to fetch the sales channel for that
 * address. Choosing a new address closes the dialog and asks the communication listener to open
 * the address screen.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.databinding.DialogSelectDeliveryEventBinding

class DialogSelectDeliveryEvent(
    context: Context,
    private val storePickup: String,
    val communication: CommunicationFragment
) : Dialog(context) {

    private lateinit var binding: DialogSelectDeliveryEventBinding
    private var userSession: User? = null
    /**
     * Both values are read when the dialog is constructed, not when onCreate runs, so the token
     * used is the one stored at construction.
     */
    val preferences = Preferences(context)
    val token = preferences.user

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val user = decodeUserToken(token)
        binding = DialogSelectDeliveryEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The 20-pixel transparent inset leaves a margin around the content inside the full-width
        // window.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))

        binding.tvAddress.text = String.format(
            context.getString(R.string.delivery_addres), user?.defaultAddress?.street + " " + user?.defaultAddress?.number + ", " + user?.defaultAddress?.neighborhood)
        setDeliveryMethodSelected()

        setClickListener()
    }

    private fun setDeliveryMethodSelected() {
        // Any stored method other than "RT", including null, marks the address option as selected.
        if (preferences.deliveryMethod == "RT"){
            return
        }else{
            binding.llAddress.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_red_25)
            binding.ivAddressSelected.show()
        }
    }

    private fun setClickListener() {
        // Both calls cast communication to HomeFragment, so this click throws ClassCastException
        // if the dialog was given any other CommunicationFragment.
        binding.llAddress.setOnClickListener {
            (communication as HomeFragment).updateDeliveryMethod("ED")
            (communication as HomeFragment).getSalesChannelforAddress()
            dismiss()
        }
        binding.llNewAddress.setOnClickListener {
            // The dialog closes before the event is sent. The false flag is passed to
            // OnShowMyAddressFragment unchanged.
            dismiss()
            communication.communication.onFragmentEvent(CommunicationAction.OnShowMyAddressFragment(false))
        }
    }
}
