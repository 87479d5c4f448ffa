/*
 * A map location carried by a message. It is built either from stored or server JSON, or from a
 * place picked on a map together with the bounds shown. toJSONForPref writes the same four keys
 * the JSON constructor reads.
 */
package com.mitanix.dimelosdk.Models;

import androidx.annotation.NonNull;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A place sent in a message: a point, the radius around it to show, and its address.
 */
public class Location {
    public double lat;
    public double lng;
    /**
     * Radius to show around the point, in meters.
     */
    public float d;
    public String address;

    Location(JSONObject json) throws JSONException {
        this.lat = json.getDouble(JSONField.LAT);
        this.lng = json.getDouble(JSONField.LNG);
        // A missing radius reads as 0, whereas latitude and longitude are required and throw
        // JSONException when absent.
        this.d = json.has(JSONField.DISTANCE) ? (float) json.getDouble(JSONField.DISTANCE) : 0;
        this.address = json.isNull(JSONField.ADDRESS) ? "" : json.getString(JSONField.ADDRESS);
    }

    /**
     * The radius is half the diagonal of the bounds the picker showed.
     */
    public Location(Place place, LatLngBounds bounds) {
        LatLng latLng = place.getLatLng();
        this.lat = latLng.latitude;
        this.lng = latLng.longitude;
        // A place without an address stores an empty string, which toString then replaces with the
        // coordinates.
        this.address = place.getAddress() == null ? "" : place.getAddress().toString();
        float[] diagonal = new float[1];
        // distanceBetween writes the distance in meters into diagonal[0], so the result array
        // needs at least one element.
        android.location.Location.distanceBetween(bounds.southwest.latitude, bounds.southwest.longitude,
                bounds.northeast.latitude, bounds.northeast.longitude, diagonal);
        // Example: bounds whose corners are 2000 m apart give d = 1000.
        this.d = diagonal[0] / 2;
    }

    public JSONObject toJSONForPref() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(JSONField.LAT, lat);
        json.put(JSONField.LNG, lng);
        json.put(JSONField.DISTANCE, d);
        json.put(JSONField.ADDRESS, address);
        return json;
    }

    /**
     * The address, or the coordinates when there is none.
     */
    @NonNull
    @Override
    public String toString() {
        if (address != null && !address.isEmpty()) {
            return address;
        }
        // Plain double formatting, for example "48.85, 2.35".
        return lat + ", " + lng;
    }

    private static class JSONField {
        private static final String LAT = "lat";
        private static final String LNG = "lng";
        private static final String DISTANCE = "d";
        private static final String ADDRESS = "address";
    }
}
