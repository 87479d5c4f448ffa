package com.mitanix.dimelosdk.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mitanix.dimelosdk.helpers.BitmapHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds only the most recent capture path, shared by every caller; a second capture overwrites it
 * before the first result is read.
 */
public class CameraIntentHelper {
    static String mCurrentPhotoPath;

    /**
     * Create a new file to receive a picture from the camera
     *
     * @return new file
     * @throws IOException exception
     */
    @SuppressLint("SimpleDateFormat")
    private static File createImageFile() throws IOException {
        File storageDir;
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        // The file goes into the shared public Pictures directory, so the gallery can index it
        // once galleryAddPic runs.
        storageDir  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // createTempFile appends a unique suffix, so two captures in the same second still get
        // distinct files.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Set before the camera starts, so the path stays set even if the user cancels and no
        // picture is written.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Notify the gallery that there is a new file
     */
    public static void galleryAddPic(Activity activity) {
        // Nothing to register until a capture file has been created.
        if (mCurrentPhotoPath == null) return;

        // The media scanner adds the file: the media store refuses an insert naming it (_data) on
        // Android 10+ under scoped storage.
        MediaScannerConnection.scanFile(activity, new String[] {mCurrentPhotoPath}, new String[] {"image/jpeg"}, null);
    }

    public static String getCurrentImagePath() {
        return mCurrentPhotoPath;
    }

    @Nullable
    public static Bitmap getCurrentImageBitmap() {
        if (mCurrentPhotoPath == null) return null;

        return BitmapHelper.getBitmap(mCurrentPhotoPath);
    }

    public static void dispatchTakePictureAndSaveIntent(Activity activity, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent

        if (activity != null && takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {

            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {

                // The camera writes the full-size image to this URI; in that case the result
                // intent need not carry a "data" thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(photoFile, activity));
                activity.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    public static void dispatchTakePictureAndSaveIntent(Fragment fragment, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent

        if (fragment.getActivity() != null && takePictureIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {

            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(photoFile, fragment.getActivity()));
                // A nested fragment forwards the request to its parent, so the parent's
                // onActivityResult receives the result.
                if (fragment.getParentFragment() != null) {
                    fragment.getParentFragment().startActivityForResult(takePictureIntent, requestCode);
                } else {
                    fragment.startActivityForResult(takePictureIntent, requestCode);
                }
            }
        }
    }

    public static Uri getFileUri(File photoFile, Activity activity) {
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match the provider declared in the manifest: the package name
            // followed by ".mitanix.fileprovider".
            return MitanixFileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".mitanix.fileprovider", photoFile);
        } else {
            return Uri.fromFile(photoFile);
        }
    }

    /**
     * Reads the small thumbnail the camera puts in extras under "data"; a null intent or null
     * extras throws.
     */
    public static Bitmap extractBitmapFromActivityResult(Intent data) {
        Bundle extras = data.getExtras();
        Bitmap imageBitmap = (Bitmap) extras.get("data");
        return imageBitmap;
    }
}
