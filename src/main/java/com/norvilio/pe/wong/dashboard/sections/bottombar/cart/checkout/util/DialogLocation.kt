/*
 * A full-width, title-less dialog that offers two ways forward for an event. Either action button
 * clears the event-related values stored in Preferences, closes the dialog, and then sends a
 * CommunicationAction through communication.communication.onFragmentEvent. One action asks to
 * activate GPS for the event, and the other opens the event screen without coordinates. The close
 * icon only dismisses and leaves Preferences untouched. The constructor's eventID, eventName and
 * backgroundEvent are passed unchanged into those actions.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.DialogLocationBinding

class DialogLocation(
    val eventID: String,
    val eventName: String,
    context: Context,
    val activity: Activity,
    val communication: CommunicationFragment,
    val backgroundEvent: String
) :
    Dialog(context) {

    private val preferences = Preferences(context)
    /**
     * Assigned in onCreate before setClickListener runs, which reads it.
     */
    private lateinit var binding: DialogLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            // The size is applied after setContentView, and the transparent background lets the
            // layout's own background show instead of the default dialog frame.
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

            btnActivate.setOnClickListener {
                // Both buttons reset the same five values, so the event state is cleared whichever
                // path the user takes.
                preferences.eventId = ""
                preferences.isRequiredProductFilterByCollectionId = false
                preferences.collectionId = ""
                preferences.latitudEvent = ""
                preferences.longitudEvent = ""
                // Dismissed before the action is sent, so the dialog is already closing when the
                // receiver reacts.
                dismiss()
                communication.communication.onFragmentEvent(
                    CommunicationAction.OnActivateGPS(
                        eventId = eventID,
                        eventName = eventName
                    )
                )
            }

            btnCancel.setOnClickListener {
                preferences.eventId = ""
                preferences.isRequiredProductFilterByCollectionId = false
                preferences.collectionId = ""
                preferences.latitudEvent = ""
                preferences.longitudEvent = ""
                dismiss()
                // Cancelling still opens the event screen, with latitudeGPS and longitudeGPS left
                // blank and backgroundEvent passed through.
                communication.communication.onFragmentEvent(
                    CommunicationAction.OnShowEventFragment(
                        eventId = eventID,
                        eventName = eventName,
                        latitudeGPS = "",
                        longitudeGPS = "",
                        backgroundEvent = backgroundEvent
                    )
                )
            }
        }
    }
}
