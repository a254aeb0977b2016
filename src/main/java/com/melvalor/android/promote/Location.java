/*
 * Holds a location given as coordinates, as a city with a state/province code, or as a postal
 * code, and converts it to and from JSON. The constructors report out-of-range or empty values
 * through Logger but store them anyway, so toJSONObject checks each field group again and leaves
 * out any group that fails. fromJSONObject works the other way round: the first valid group
 * creates the Location, and later valid groups are copied into that same object. It returns null
 * when no group is usable.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents the location of a user or other event source.
 * Use one of the constructors to create the location from the available information.
 */
public class Location {
    private static final String TAG = "Location";

    /** Latitude, from -90 to 90 */
    public Double latitude;

    /** Longitude, from -180 to 180 */
    public Double longitude;

    /** City name */
    public String city;

    /** State (United States)/Province (outside United States) code */
    public String stateProvinceCode;

    /** Postal or ZIP code */
    public String postalCode;

    /**
     * Construct a Location from latitude and longitude.
     *
     * @param latitude the latitude in degrees
     * @param longitude the longitude in degrees
     */
    public Location(double latitude, double longitude) {
        // A value outside the range is only logged with a new IllegalArgumentException; nothing is
        // thrown, so the out-of-range value is still stored below.
        if (latitude < -90 || latitude > 90) {
            IllegalArgumentException e = new IllegalArgumentException();
            Logger.log(1000, TAG, e, "Location is invalid. Latitude should be from -90 to 90. Found: ", Double.toString(latitude));
        }
        if (longitude < -180 || longitude > 180) {
            IllegalArgumentException e = new IllegalArgumentException();
            Logger.log(1000, TAG, e, "Location is invalid. Longitude should be from -180 to 180. Found: ", Double.toString(longitude));
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Construct a Location from city and state/province.
     *
     * @param city the city name
     * @param stateProvinceCode the state (United States)/province (outside United States) code
     */
    public Location(String city, String stateProvinceCode) {
        // As with the coordinates, a city that StringUtil.isValid rejects is logged but kept, and
        // the state/province check runs whatever the city check found.
        if (!StringUtil.isValid(city)) {
            IllegalArgumentException e = new IllegalArgumentException();
            Logger.log(1000, TAG, e, "Location is invalid. City is null or empty. Set to a valid value to fix.");
        }
        this.city = city;
        if (!StringUtil.isValid(stateProvinceCode)) {
            IllegalArgumentException e = new IllegalArgumentException();
            Logger.log(1000, TAG, e, "Location is invalid. State/Province Code is null or empty. Set to a valid value " +
                "to fix.");
        }
        this.stateProvinceCode = stateProvinceCode;
    }


    /**
     * Construct a Location from a postal code.
     *
     * @param postalCode the postal code
     */
    public Location(String postalCode) {
        if (!StringUtil.isValid(postalCode)) {
            IllegalArgumentException e = new IllegalArgumentException();
            Logger.log(1000, TAG, e, "Location is invalid. Postal Code is null or empty. Set to a valid value to fix.");
        }
        this.postalCode = postalCode;
    }

    /**
     * Returns the JSON to send to the server, or null when no field group passes its checks, and
     * collects every rejected value into one log message.
     */
    public JSONObject toJSONObject() {
        boolean invalid = false;
        StringBuilder ignored = new StringBuilder();
        JSONObject json = new JSONObject();
        // Each range check sets invalid, so one bad coordinate drops the whole pair; a null
        // coordinate is not reported, but it also blocks the pair at the next condition.
        if (longitude != null && (longitude < -180 || longitude > 180)) {
            ignored.append("Longitude was ").append(longitude).append(". ");
            invalid = true;
        }
        if (latitude != null && (latitude < -90 || latitude > 90)) {
            ignored.append("Latitude was ").append(latitude).append(". ");
            invalid = true;
        }
        if (latitude != null && longitude != null && !invalid) {
            // The array holds longitude first, then latitude; fromJSONObject reads them back in
            // that order.
            JSONArray longlat = new JSONArray();
            JSONUtil.arrayPut(longlat, longitude, true);
            JSONUtil.arrayPut(longlat, latitude, true);
            JSONUtil.put(json, "longlat", longlat);
        }
        // Reset so that a rejected coordinate pair does not also suppress the city and
        // state/province pair.
        invalid = false;
        if (city != null && city.isEmpty()) {
            ignored.append("City was empty. ");
            invalid = true;
        }
        if (stateProvinceCode != null && stateProvinceCode.isEmpty()) {
            ignored.append("State or Province Code was empty. ");
            invalid = true;
        }
        // A city with a null state/province code, or the reverse, is dropped without any message,
        // since only empty strings are recorded in ignored.
        if (city != null && stateProvinceCode != null && !invalid) {
            JSONUtil.put(json, "city", city);
            JSONUtil.put(json, "stateProvinceCode", stateProvinceCode);
        }
        // The postal code stands alone, so it is written even when both other groups were dropped.
        if (postalCode != null) {
            if (postalCode.isEmpty()) {
                ignored.append("Postal Code was empty. ");
            } else {
                JSONUtil.put(json, "postalCode", postalCode);
            }
        }
        if (ignored.length() > 0) {
            Logger.log(3000, TAG, null, "Ignored invalid fields: ", ignored.toString());
        }
        // Example: latitude 95.0, longitude 10.0 and postal code 12345 log "Latitude was 95.0. "
        // and return only postalCode; with no postal code the object would be empty and null would
        // be returned.
        if (json.length() <= 0) {
            Logger.log(1000, TAG, null, "Dropping Location before sending to server, invalid.");
            json = null;
        }
        return json;
    }

    /**
     * Returns null for null input or when no field group is valid; values are checked before any
     * constructor is called, so a successful parse never triggers the constructors' logging.
     */
    public static Location fromJSONObject(JSONObject json) {
        if (json == null) return null;
        Location l = null;
        JSONArray longlat = JSONUtil.getJSONArray(json, "longlat");
        // An array of any length other than two is ignored; index 0 is the longitude and index 1
        // the latitude, matching toJSONObject.
        if (longlat != null && longlat.length() == 2) {
            Double longi = JSONUtil.arrayGetDouble(longlat, 0);
            Double lati = JSONUtil.arrayGetDouble(longlat, 1);
            if (longi != null && lati != null && longi >= -180 && longi <= 180 && lati >= -90 && lati <= 90) {
                l = new Location(lati, longi);
            }
        }
        String city = JSONUtil.getString(json, "city");
        String stateProv = JSONUtil.getString(json, "stateProvinceCode");
        if (StringUtil.isValid(city) && StringUtil.isValid(stateProv)) {
            if (l == null) {
                l = new Location(city, stateProv);
            } else {
                l.city = city;
                l.stateProvinceCode = stateProv;
            }
        }
        String postal = JSONUtil.getString(json, "postalCode");
        if (StringUtil.isValid(postal)) {
            if (l == null) {
                l = new Location(postal);
            } else {
                l.postalCode = postal;
            }
        }
        return l;
    }
}
