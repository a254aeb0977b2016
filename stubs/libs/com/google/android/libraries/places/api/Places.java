/*
 * Stand-in (stubs/) for Places.initialize / isInitialized / createClient of the Google Places SDK
 * (com.google.android.libraries.places); the registry serves only places 6.x, which lacks these
 * forms. Google's Places servers are outside this project: the client asks the app's maps host
 * (string resource base_url_map, the stand-in server) its place text search, once per
 * autocomplete query, and answers fetchPlace from the places those searches returned.
 */
package com.google.android.libraries.places.api;

import android.content.Context;
import android.net.Uri;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Places {

    private static volatile Context appContext;
    private static volatile String apiKey;
    private static volatile Locale locale;

    /** Every place a text search returned in this process, by place id, for fetchPlace. */
    private static final Map<String, Place> seen = new ConcurrentHashMap<>();

    private static final ExecutorService network = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "places-stand-in");
        t.setDaemon(true);
        return t;
    });

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.appContext = context.getApplicationContext();
        Places.apiKey = apiKey;
        Places.locale = locale;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    /**
     * The context argument is ignored in this stub: every client works through the application
     * context, key and locale saved by the latest initialize call.
     */
    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                    FindAutocompletePredictionsRequest request) {
                TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
                network.execute(() -> {
                    try {
                        List<AutocompletePrediction> predictions = new ArrayList<>();
                        // Each call here makes one text search and ignores the session token,
                        // while Places uses the token to group a session's autocomplete queries
                        // with the fetchPlace that ends it.
                        for (Place place : textSearch(request.getQuery(), request.getCountry())) {
                            seen.put(place.getId(), place);
                            predictions.add(new AutocompletePrediction(
                                    place.getId(), place.getName(), place.getAddress(), request.getQuery()));
                        }
                        source.setResult(new FindAutocompletePredictionsResponse(predictions));
                    } catch (Exception e) {
                        source.setException(e);
                    }
                });
                return source.getTask();
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                // An id that no search in this process returned fails with a NOT_FOUND error,
                // while Places can fetch any valid place id.
                Place place = seen.get(request.getPlaceId());
                if (place == null) {
                    return Tasks.forException(new ApiException(
                            new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
                }
                // Id, name and address always come back here, and only LAT_LNG is honoured, while
                // Places fills just the fields asked; ADDRESS_COMPONENTS gives nothing in this
                // stub.
                LatLng latLng = request.getPlaceFields().contains(Place.Field.LAT_LNG) ? place.getLatLng() : null;
                return Tasks.forResult(new FetchPlaceResponse(
                        new Place(place.getId(), place.getName(), place.getAddress(), latLng)));
            }
        };
    }

    /** The maps host's place text search for this query; ZERO_RESULTS gives an empty list. */
    private static List<Place> textSearch(String query, String country) throws Exception {
        Context context = appContext;
        int id = context.getResources().getIdentifier("base_url_map", "string", context.getPackageName());
        if (id == 0) {
            throw new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No base_url_map string resource"));
        }
        Uri.Builder uri = Uri.parse(context.getString(id) + "maps/api/place/textsearch/json").buildUpon()
                .appendQueryParameter("query", query == null ? "" : query)
                .appendQueryParameter("key", apiKey);
        if (locale != null) uri.appendQueryParameter("language", locale.toLanguageTag());
        if (country != null) uri.appendQueryParameter("region", country.toLowerCase(Locale.ROOT));

        JSONObject body;
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, "HTTP " + code));
            }
            body = new JSONObject(read(connection.getInputStream()));
        } catch (IOException e) {
            throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString()));
        } finally {
            connection.disconnect();
        }

        String status = body.optString("status");
        if (!status.equals("OK") && !status.equals("ZERO_RESULTS")) {
            throw new ApiException(new Status(CommonStatusCodes.ERROR, status));
        }
        List<Place> places = new ArrayList<>();
        JSONArray results = body.optJSONArray("results");
        for (int i = 0; results != null && i < results.length(); i++) {
            JSONObject r = results.getJSONObject(i);
            JSONObject geometry = r.optJSONObject("geometry");
            JSONObject location = geometry == null ? null : geometry.optJSONObject("location");
            LatLng latLng = location == null ? null
                    : new LatLng(location.getDouble("lat"), location.getDouble("lng"));
            places.add(new Place(r.getString("place_id"), r.optString("name"), r.optString("formatted_address"), latLng));
        }
        return places;
    }

    private static String read(InputStream in) throws IOException {
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
