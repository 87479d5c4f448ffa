/*
 * Part of the stand-in for the legacy Places API's PlacePicker (com.google.android.gms.location.places.ui),
 * which no registry here serves. The activity PlacePicker.IntentBuilder starts: it picks no place and at
 * once answers RESULT_CANCELED, so the caller goes on as if the user backed out. Declared in the manifest.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.os.Bundle;

public class PlacePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
