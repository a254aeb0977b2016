/*
 * Stand-in (stubs/) for Facebook Audience Network (com.facebook.android:audience-network-sdk). The
 * served 5.x SDK does not run here: 5.8.0 loads its code from a dex asset and, when that fails,
 * reports to Facebook over the network; 5.1.0 installs a crash reporter of its own. An ad service is
 * not rebuilt: initialize only checks its argument, and no ads are shown.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null.");
        }
    }
}
