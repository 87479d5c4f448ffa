/*
 * Keeps process-wide switches for three attachment kinds (library, camera, location) and combines
 * each switch with a device or manifest check to decide whether that kind is offered. The switches
 * start on and change only through the toggle methods. Camera and map-key availability are
 * computed on the first call that passes a Context, then cached in static fields for the rest of
 * the process. isAttachmentsEnabled is true when any one kind is enabled.
 */
package com.mitanix.dimelosdk.helpers.attachments;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

public class AttachmentsState {

    private static Boolean mLibraryAttachmentEnabled = true;
    private static Boolean mCameraAttachmentEnabled = true;

    private static Boolean mLocationAttachmentEnabled = true;

    /**
     * null means not yet detected; once detectCameraAvailable sets it, it is never recomputed.
     */
    private static Boolean mCameraAvailable = null;

    /**
     * Same lazy caching as mCameraAvailable, filled by detectGmsApiKeyAvailable(Context).
     */
    private static Boolean mGmsApiKeyAvailable = null;

    public static void toggleLibraryAttachmentState(Boolean libraryAttachmentEnabled) {
        mLibraryAttachmentEnabled = libraryAttachmentEnabled;
    }

    public static void toggleCameraAttachmentState(Boolean cameraAttachmentEnabled) {
        mCameraAttachmentEnabled = cameraAttachmentEnabled;
    }

    public static void toggleLocationAttachmentState(Boolean locationAttachmentEnabled) {
        mLocationAttachmentEnabled = locationAttachmentEnabled;
    }

    /**
     * Sets all three switches at once; the camera and location device checks still apply
     * afterwards.
     */
    public static void toggleAttachmentsState(Boolean newState) {
        toggleLibraryAttachmentState(newState);
        toggleCameraAttachmentState(newState);
        toggleLocationAttachmentState(newState);
    }

    /**
     * Library attachments have no device check, so the switch alone decides.
     */
    public static Boolean isLibraryAttachmentEnabled() {
        return mLibraryAttachmentEnabled;
    }

    public static Boolean isCameraAttachmentEnabled(Context context) {
        return mCameraAttachmentEnabled && detectCameraAvailable(context);
    }

    /**
     * All three must hold: the switch is on, the manifest has a map key of the expected length,
     * and the MapView class is present at runtime.
     */
    public static Boolean isLocationAttachmentEnabled(Context context) {
        return mLocationAttachmentEnabled &&
                detectGmsApiKeyAvailable(context) &&
                GmsHelper.mapViewEnabled();
    }

    public static Boolean isAttachmentsEnabled(Context context) {
        // The || chain short-circuits: when library attachments are on, this call does not run the
        // location and camera checks or fill their caches.
        return isLibraryAttachmentEnabled()
                || isLocationAttachmentEnabled(context)
                || isCameraAttachmentEnabled(context);
    }

    public static Boolean detectCameraAvailable(Context context) {
        // The result depends only on the device and the installed manifest, which stay the same
        // while the process runs, so it is computed once.
        if (mCameraAvailable == null) {
            mCameraAvailable =
                    context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                    &&
                    isPermissionInManifest(context, Manifest.permission.CAMERA);
        }
        return mCameraAvailable;
    }

    /**
     * Checks the permissions the app declares in its manifest, not whether the user granted them;
     * returns false when the package info can't be read or the app requests no permissions.
     */
    private static Boolean isPermissionInManifest(Context context, String permission) {
        PackageManager packageManager = context.getPackageManager();
        List<String> mPermissions = null;
        try {
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] mRequestedPermissions = (info != null) ? info.requestedPermissions : null;
            if (mRequestedPermissions != null && mRequestedPermissions.length > 0) {
                mPermissions = Arrays.asList(mRequestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mPermissions != null && mPermissions.contains(permission);
    }

    @SuppressWarnings("unused")
    public static Boolean detectGmsApiKeyAvailable() {
        return mGmsApiKeyAvailable;
    }

    @SuppressWarnings("WeakerAccess")
    public static Boolean detectGmsApiKeyAvailable(Context context) {
        if (mGmsApiKeyAvailable == null) {
            // True only when the meta-data value exists and is exactly 39 characters long; a
            // missing value or any other length caches false.
            mGmsApiKeyAvailable = getMetadata(context, "com.google.android.geo.API_KEY") != null &&
                getMetadata(context, "com.google.android.geo.API_KEY").length() == 39;
        }
        return mGmsApiKeyAvailable;
    }

    /**
     * Reads a string meta-data entry from the application's manifest; returns null when the app
     * has no meta-data bundle or the entry is absent.
     */
    private static String getMetadata(Context context, String name) {
        try {
            ApplicationInfo appInfo;
            appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                return appInfo.metaData.getString(name);
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            // if we can't find it in the manifest, just return null
        }

        return null;
    }

}
