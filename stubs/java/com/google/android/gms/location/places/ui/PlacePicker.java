/*
 * Stand-in for the legacy Places API's PlacePicker (com.google.android.gms.location.places.ui), which no
 * registry here serves. There is no place picker here: IntentBuilder.build starts PlacePickerActivity, a
 * stand-in that picks nothing and answers RESULT_CANCELED, so the caller goes on as if the user backed
 * out; getPlace and getLatLngBounds find no place in such a result and return null.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLngBounds;

public class PlacePicker {

    private PlacePicker() {
    }

    public static Place getPlace(Intent intent, Context context) {
        return null;
    }

    public static LatLngBounds getLatLngBounds(Intent intent) {
        return null;
    }

    public static class IntentBuilder {

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, PlacePickerActivity.class);
        }
    }
}
