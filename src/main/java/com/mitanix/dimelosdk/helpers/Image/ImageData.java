/*
 * Holds a decoded bitmap together with the raw encoded bytes it came from, and an image type read
 * from the first of those bytes. The constructor settles the type once: from raw when present,
 * otherwise jpeg if there is a bitmap, else unknown. That type then drives the MIME string, the
 * compress format and the is* checks.
 */
package com.mitanix.dimelosdk.helpers.Image;

import android.graphics.Bitmap;

public class ImageData {
    public enum ImageType {
        png,
        jpeg,
        gif,
        unknown,

        ;
        /**
         * unknown maps to null rather than a name, so callers must handle a null result.
         */
        public String toString() {
            switch (this) {
                case png:
                    return "png";
                case jpeg:
                    return "jpeg";
                case gif:
                    return "gif";
                case unknown:
                    return null;
            }
            return null;
        }
        /**
         * Only png and jpeg have a compress format; gif and unknown give null.
         */
        public Bitmap.CompressFormat toCompressFormat() {
            switch (this) {
                case png:
                    return Bitmap.CompressFormat.PNG;
                case jpeg:
                    return  Bitmap.CompressFormat.JPEG;
            }
            return null;
        }
    }

    public ImageType type;
    public Bitmap bitmap;
    public byte[] raw;

    public ImageData(Bitmap bitmap, byte[] raw) {
        this.bitmap = bitmap;
        this.raw = raw;

        if (this.raw != null) {
            this.type = contentTypeForImageData(this.raw);
        }

        // A bitmap with missing or unrecognised raw bytes is treated as jpeg, so type is never
        // null after construction.
        if (this.type == null || this.type == ImageType.unknown) {
            if (this.bitmap != null) {
                this.type = ImageType.jpeg;
            } else {
                this.type = ImageType.unknown;
            }
        }
    }

    /**
     * True when either representation is present.
     */
    public boolean hasImage() {
        return this.bitmap != null || this.raw != null;
    }
    public String contentType() {
        switch (this.type) {
            case png:
                return "image/png";
            case jpeg:
                return "image/jpeg";
            case gif:
                return "image/gif";
            case unknown:
                return null;
        }
        return null;
    }

    public boolean isGif() {
        return this.type == ImageType.gif;
    }
    public boolean isPng() {
        return this.type == ImageType.png;
    }
    public boolean isJpeg() {
        return this.type == ImageType.jpeg;
    }
    public boolean isUnknown() {
        return this.type == ImageType.unknown;
    }

    /**
     * Classification rests on the first byte alone; an empty array gives unknown, and data must be
     * non-null.
     */
    public static ImageType contentTypeForImageData(byte[] data) {
        if (data.length == 0) {
            return ImageType.unknown;
        }
        byte firstByte;
        firstByte = data[0];
        switch (firstByte) {
            case (byte) 0xFF:
                return ImageType.jpeg;
            case (byte) 0x89:
                return ImageType.png;
            case (byte) 0x47:
                return ImageType.gif;
            default:
                return ImageType.unknown;
        }
    }
    /**
     * Uses the same first-byte test as contentTypeForImageData but yields the MIME string
     * directly, or null for empty or unmatched data.
     */
    public static String stringContentTypeForImageData(byte[] data) {
        if (data.length == 0) {
            return null;
        }
        byte firstByte;
        firstByte = data[0];
        switch (firstByte) {
            case (byte) 0xFF:
                return "image/jpeg";
            case (byte) 0x89:
                return "image/png";
            case (byte) 0x47:
                return "image/gif";
            default:
                return null;
        }
    }
}
