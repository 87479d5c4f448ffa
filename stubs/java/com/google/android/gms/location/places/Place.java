/*
 * Stand-in for the legacy Places API's Place (com.google.android.gms.location.places), which no registry
 * here serves (it was in play-services-places up to 16.x). A picked place: its name, address and position,
 * the members a chat Location is built from.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {

    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();
}
