/*
 * Part of the stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), which no registry here
 * serves. The activity CropImage's builder starts: it does no cropping and at once returns the picked
 * image's Uri unchanged as its RESULT_OK result, for CropImage.getActivityResult(...).getUri(). Declared
 * in the manifest.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the source Uri at once, while the real activity lets the user crop first.
        setResult(RESULT_OK, new Intent().setData(getIntent().getData()));
        finish();
    }
}
