/*
 * Stand-in (stubs/) for Autocomplete of the Google Places SDK: reads the chosen place, or the
 * error status, from the extras of an autocomplete result intent.
 */
package com.google.android.libraries.places.widget;

import android.content.Intent;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

public final class Autocomplete {
    private static final String EXTRA_ID = "places/id";
    private static final String EXTRA_NAME = "places/name";
    private static final String EXTRA_ADDRESS = "places/address";
    private static final String EXTRA_LAT_LNG = "places/lat_lng";
    private static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {
    }

    @SuppressWarnings("deprecation")
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.getParcelableExtra(EXTRA_LAT_LNG);
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_ADDRESS), latLng);
    }

    @SuppressWarnings("deprecation")
    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : new Status(CommonStatusCodes.ERROR);
    }
}
