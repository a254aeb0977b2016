/*
 * Builds the cart's Prime dialog as a DialogFragment whose dialog is a PrimeBenefitsDialog created
 * with the fragment's context.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.norvilio.pe.wong.registration.PrimeBenefitsDialog

/**
 * Dialogs the cart opens through a FragmentManager.
 */
object DialogUtil {

    /** The first Prime dialog: the membership's benefits, closed with its close button. */
    fun dialogPrimeInitial(): DialogFragment = PrimeInitialDialogFragment()

    class PrimeInitialDialogFragment : DialogFragment() {
        // requireContext throws if the fragment is detached. onCreateDialog runs after attachment.
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = PrimeBenefitsDialog(requireContext())
    }
}
