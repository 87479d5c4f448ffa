/*
 * Asks the user for camera, fine location or external storage write permission from an activity or
 * a fragment, first showing an explanation dialog when Android says a rationale is due. Each
 * Permission value indexes, by its ordinal, a static PermissionInfo holding the system permission
 * string, the explanation text and the last step taken, so that step is shared by every caller in
 * the process. askPermission returns true only when the permission is already granted; otherwise
 * it shows the dialog or fires the system request with the ordinal as request code, and returns
 * false, leaving the outcome to the caller's permission result callback.
 */
package com.mitanix.dimelosdk.main;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mitanix.dimelosdk.R;

public class MitanixPermission extends AppCompatActivity {


    public enum Permission {
        CAMERA,
        LOCATION,
        WRITE_EXTERNAL_STORAGE
    }

    private static class PermissionInfo {

        enum step {
            displayExplanation,
            askWithoutExplanation,
            askWithExplanation;
        };
        /**
         * Records what the previous askPermission call for this permission did, so the explanation
         * is shown at most once between two system requests.
         */
        step lastStep;

        String androidPermission;
        int explanation;

        PermissionInfo(String androidPermission, int explanation) {
            // Starting here lets the first call show the explanation if Android asks for a
            // rationale.
            this.lastStep = step.askWithoutExplanation;
            this.androidPermission = androidPermission;
            this.explanation = explanation;
        }
    }

    /**
     * Order must match the Permission enum, since askPermission looks entries up by ordinal:
     * CAMERA is 0, LOCATION 1, WRITE_EXTERNAL_STORAGE 2.
     */
    private static PermissionInfo permissionsInfo[] = {
            new PermissionInfo(Manifest.permission.CAMERA, R.string.permission_camera_explanation),
            new PermissionInfo(Manifest.permission.ACCESS_FINE_LOCATION, R.string.permission_location_explanation),
            new PermissionInfo(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_library_explanation)
    };

    public static Boolean askPermission(final Activity activity, Permission permissionToAsk) {
        int permId = permissionToAsk.ordinal();
        PermissionInfo permInfo = permissionsInfo[permId];

        if (ContextCompat.checkSelfPermission(activity, permInfo.androidPermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        // The dialog is shown only if a rationale is due and the last step was a plain request;
        // the state then becomes displayExplanation, so the next call, usually from the dialog's
        // yes button, skips this branch and requests.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permInfo.androidPermission)
                && permInfo.lastStep == PermissionInfo.step.askWithoutExplanation) {
            display_explanation(activity, null, permissionToAsk, permInfo);
            permInfo.lastStep = PermissionInfo.step.displayExplanation;
        } else {
            // The ordinal doubles as request code, so the result handler can map it back to a
            // Permission.
            ActivityCompat.requestPermissions(activity,
                    new String[]{permInfo.androidPermission},
                    permId);
            // Trace: askWithoutExplanation, dialog, displayExplanation, request,
            // askWithExplanation; the request after that resets to askWithoutExplanation, so a
            // later call may explain again.
            permInfo.lastStep = permInfo.lastStep == PermissionInfo.step.displayExplanation ? PermissionInfo.step.askWithExplanation : PermissionInfo.step.askWithoutExplanation;
        }
        return false;
    }

    // Same as above, but for fragment, more adapted (the function above does not works with fragment)
    public static Boolean askPermission(final Fragment fragment, Permission permissionToAsk) {
        int permId = permissionToAsk.ordinal();
        PermissionInfo permInfo = permissionsInfo[permId];
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), permInfo.androidPermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        if (fragment.shouldShowRequestPermissionRationale(permInfo.androidPermission)
                && permInfo.lastStep == PermissionInfo.step.askWithoutExplanation) {
            display_explanation(fragment.getActivity(), fragment, permissionToAsk, permInfo);
            permInfo.lastStep = PermissionInfo.step.displayExplanation;
        } else {
            // Asking through the parent fragment, when there is one, delivers the result to the
            // parent's onRequestPermissionsResult rather than to this fragment.
            if (fragment.getParentFragment() != null)
                fragment.getParentFragment().requestPermissions(new String[]{permInfo.androidPermission}, permId);
            else
                fragment.requestPermissions(new String[]{permInfo.androidPermission}, permId);
            permInfo.lastStep = permInfo.lastStep == PermissionInfo.step.displayExplanation ? PermissionInfo.step.askWithExplanation : PermissionInfo.step.askWithoutExplanation;
        }
        return false;
    }

    /**
     * Pressing yes asks again through the fragment that asked, if any, else the activity, so the
     * result comes back to the asker; because the state is now displayExplanation, that call goes
     * straight to the system request.
     */
    private static void display_explanation(final Activity activity, final Fragment fragment, final Permission permissionToAsk, PermissionInfo permInfo) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.permission_explanation_title))
                .setMessage(activity.getResources().getString(permInfo.explanation))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (fragment != null) askPermission(fragment, permissionToAsk); else askPermission(activity, permissionToAsk);
                    }
                }).show();
    }
}
