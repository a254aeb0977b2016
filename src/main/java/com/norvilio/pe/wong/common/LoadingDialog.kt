/*
 * A DialogFragment whose content is the inflated loading layout, with the window background made
 * transparent so only that layout shows.
 */
package com.norvilio.pe.wong.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.LoadingDialogBinding

/**
 * The loading indicator that CommunicationFragment shows over the screen while it waits.
 */
class LoadingDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog and its window exist by then; safe calls skip the
        // step if either is null.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    /**
     * attachToRoot is false because the dialog attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LoadingDialogBinding.inflate(inflater, container, false).root
}
