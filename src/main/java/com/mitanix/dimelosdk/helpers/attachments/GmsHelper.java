/*
 * Detects whether the maps library is on the classpath and builds lite-mode MapViews inside a
 * given FrameLayout. Each shorter createMapView overload fills in defaults and delegates down to
 * the eight-argument version. For example, createMapView(ctx, frame) becomes margins 0,0,0,0 with
 * MATCH_PARENT width and height.
 */
package com.mitanix.dimelosdk.helpers.attachments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class GmsHelper {

    private static Boolean mMapViewEnabled;

    /**
     * Looks the class up by name once and caches the answer, so an app built without the maps
     * dependency gets false instead of failing when a MapView is created.
     */
    public static Boolean mapViewEnabled() {
        if (mMapViewEnabled == null) {
            try {
                Class.forName("com.google.android.gms.maps.MapView");
                mMapViewEnabled = true;
            } catch (ClassNotFoundException e) {
                mMapViewEnabled = false;
            }
        }
        return mMapViewEnabled;
    }

    public static MapView createMapView(Context context, FrameLayout frameLayout) {
        return createMapView(context, frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static MapView createMapView(Context context, FrameLayout frameLayout, int width, int height) {
        return createMapView(context, frameLayout, 0, width, height);
    }

    public static MapView createMapView(Context context, FrameLayout frameLayout, int margin, int width, int height) {
        return createMapView(context, frameLayout, margin, margin, margin, margin, width, height);
    }

    public static MapView createMapView(Context context, FrameLayout frameLayout, int leftMargin, int topMargin, int rightMargin, int bottomMargin, int width, int height) {
        // Lite mode renders the map as a static image rather than an interactive map.
        GoogleMapOptions options = new GoogleMapOptions().liteMode(true);

        MapView mapView = new MapView(context, options);
        // Hidden on creation; the caller must make it visible when it is ready to show.
        mapView.setVisibility(View.GONE);
        // Added before the params are read because addView gives the view the FrameLayout's
        // default params, which are margin params, so the cast below holds; the null branch covers
        // a parent that supplies none.
        frameLayout.addView(mapView);

        ViewGroup.LayoutParams params = mapView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        ((ViewGroup.MarginLayoutParams) params).setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        mapView.setLayoutParams(params);

        return mapView;
    }
}
