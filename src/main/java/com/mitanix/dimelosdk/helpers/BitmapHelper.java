/*
 * Decodes images from byte arrays, content URIs or file paths into bitmaps downsampled so the
 * longer side stays near 1920 pixels, and reads raw bytes from URIs or files. Each decode first
 * runs a bounds-only pass through a getOpts overload. setOpts turns the measured size into a
 * power-of-two inSampleSize, and the real decode reuses those options. Only the file-path decode
 * applies EXIF orientation, recycling the unrotated bitmap. getImageData pairs the downsampled
 * bitmap with the full original bytes.
 */
package com.mitanix.dimelosdk.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.mitanix.dimelosdk.helpers.Image.ImageData;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapHelper {
    //------------Bitmap generator :


    public static Bitmap getBitmap(byte[] data) {
        // The bounds pass returns options that already carry the sample size for the real decode.
        BitmapFactory.Options opts = getOpts(data);

        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }
    public static Bitmap getBitmap(Context context, Uri uri) throws FileNotFoundException {
        BitmapFactory.Options opts = getOpts(context, uri);

        // The URI is opened a second time here because getOpts consumed its own stream for the
        // bounds pass; unlike the path overload, no EXIF rotation is applied.
        Bitmap bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri), null, opts);

        return bitmap;
    }
    public static Bitmap getBitmap(String path) {
        BitmapFactory.Options opts = getOpts(path);
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);

        // Orientation is read from the same path, which is why only this overload can correct it.
        return rotateBitmapIfNeeded(path, bitmap);
    }

    /**
     * The bitmap is downsampled but the bytes stored alongside it are the whole original content;
     * a read IOException returns null, while a FileNotFoundException from opening the URI
     * propagates.
     */
    public static ImageData getImageData(Context context, Uri uri) throws FileNotFoundException {
        BitmapFactory.Options opts = getOpts(context, uri);

        byte[] bytes = getBytes(context, uri);
        if (bytes == null) {
            return null;
        }

        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        ImageData data = new ImageData(bitmap, bytes);

        return data;
    }

    public static byte[] getBytes(Context context, Uri uri) throws FileNotFoundException {
        try {
            byte[] bytes = getBytes(context.getContentResolver().openInputStream(uri));
            return bytes;
        }
        catch (IOException e) {
            return null;
        }
    }
    public static byte[] getBytes(String filePath) {
        try {
            byte[] bytes = getBytes(new FileInputStream(filePath));
            return bytes;
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1, so the whole
     * content must fit in memory.
     */
    private static byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    //------------Options factory :

    private static BitmapFactory.Options setOpts(BitmapFactory.Options opts) {
        // The factor is the larger side divided by 1920 and rounded, then floored to a power of
        // two: 4000x3000 gives round(2.08)=2 and round(1.56)=2, so 2; 8000x6000 gives 4 and 3, so
        // 4; a longest side up to 2879 px rounds to 1 and decodes at full size.
        opts.inSampleSize = calculateInSampleSize(
                Math.max(
                        Math.round((float)opts.outWidth / 1920.0F ),
                        Math.round( (float) opts.outHeight / 1920.0F )));
        // Clearing the flag lets the same options object perform the full decode next.
        opts.inJustDecodeBounds = false;

        return opts;
    }
    private static BitmapFactory.Options getOpts(Context context, Uri uri) throws FileNotFoundException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        InputStream in = context.getContentResolver().openInputStream(uri);

        BitmapFactory.decodeStream(in, null, opts);

        return setOpts(opts);
    }
    private static BitmapFactory.Options getOpts(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);

        return setOpts(opts);
    }
    private static BitmapFactory.Options getOpts(byte[] data) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, opts);

        return setOpts(opts);
    }

    //------------Rotation Handler :

    public static Bitmap rotateBitmapIfNeeded(String imagePath, Bitmap bitmap) {
        ExifInterface exifInterface = null;
        try {
            // Only the three plain rotation tags change the bitmap; any other orientation value,
            // flipped ones included, leaves it as is, and an IOException is only logged before the
            // unrotated bitmap is returned.
            exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                bitmap = rotateImage(bitmap, 90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                bitmap = rotateImage(bitmap, 180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                bitmap = rotateImage(bitmap, 270);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Builds a new filtered bitmap rotated by angle degrees; if allocating it runs out of memory,
     * the source is returned unchanged.
     */
    private static Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap source2 = source;

        try {
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                    matrix, true);
        } catch(OutOfMemoryError ex) {
            source = source2;
            DimeLog.d("Failed to rotate image (OutOfMemoryError)");
        }

        // Keep the original when it is the one being returned
        if (source != source2) {
            source2.recycle();
        }
        return source;
    }
    //------------Utilities :

    private static int calculateInSampleSize(int inSampleSize) {

        int finalSize = 1;

        float next = 1.0f * 2;
        while (next <= inSampleSize) {
            finalSize = (int) next;
            next *= 2;
        }

        return finalSize;

    }



}
