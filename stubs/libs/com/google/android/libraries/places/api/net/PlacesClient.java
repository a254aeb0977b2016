/*
 * Stand-in (stubs/) for PlacesClient of the Google Places SDK: the two calls the app makes.
 * Places.createClient gives the working client (see Places.java).
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
