/*
 * Stand-in for Android Image Cropper's CropImageView (com.theartofdev.edmodo.cropper), which no registry
 * here serves. Only its Guidelines option is used (passed to CropImage's builder, which does not crop).
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        /**
         * The real enum also has OFF and ON_TOUCH.
         */
        ON
    }
}
