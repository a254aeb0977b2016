package com.norvilio.pe.wong.common

import dagger.android.support.DaggerAppCompatActivity

/**
 *  All fragments need an activity when are in the same layout, in that case we use a callo then for comunicante beetwen fragments.
 */
abstract class CommunicationActivity : DaggerAppCompatActivity(),CommunicationCallback {
    /**
     * Subclasses must implement CommunicationCallback, because CommunicationFragment casts its
     * host activity to this type in onCreate.
     */
    override fun onResume() {
        super.onResume()

    }
}
