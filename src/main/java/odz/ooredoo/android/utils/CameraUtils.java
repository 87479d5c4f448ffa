/*
 * One static method makes sure the external pictures folder exists, names a jpg after the current
 * time, and wraps the file in a URI suited to the running Android version.
 */
package odz.ooredoo.android.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where the camera app writes a photo taken for the profile picture.
 */
public final class CameraUtils {

    /**
     * Same authority as the app's other shared files (the bill PDF).
     */
    private static final String FILE_PROVIDER_AUTHORITY = "dz.ooredoo.myooredoo.provider";

    private CameraUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * A new, not yet existing file in the app's external pictures folder, named by the current
     * time. From Android N on it is shared as a content URI through the FileProvider, which the
     * camera app may write; before that as a file URI.
     */
    public static Uri getOutputMediaFileUri(Context context) {
        File mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable; new File(null,
        // name) then takes the name alone, relative to the current directory.
        if (mediaStorageDir != null && !mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Locale.ENGLISH keeps Latin digits in the file name whatever the device language is,
        // Arabic for one.
        String timeStamp = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT, Locale.ENGLISH)
                .format(new Date());
        File file = new File(mediaStorageDir, "IMG_" + timeStamp + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a provider declared for this app, and the file must lie
            // under a path that provider shares, or getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
