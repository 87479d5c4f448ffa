/*
 * Blurs a bitmap by running box blurs over it several times. blur copies the pixels into an int
 * array, and each pass calls blurRowsAndTranspose twice, swapping the roles of that array and a
 * second buffer of the same size. Each call writes its output transposed, so the second call blurs
 * what were the columns. After the second call the data is back in row order in the first array,
 * which is then copied into a new bitmap.
 */
package com.mitanix.dimelosdk.Image;

import android.graphics.Bitmap;

/**
 * Pixel operations on bitmaps.
 */
public class ImageProc {

    /**
     * Box blur of the given radius, run n times over both axes, which comes close to a gaussian
     * blur. The source is left untouched: the result is always a new ARGB_8888 bitmap, so the
     * caller may recycle either one.
     */
    public static Bitmap blur(Bitmap src, float radius, int n) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        // A radius below 0.5 would round to zero, so it is raised to 1 and the window is always at
        // least three pixels wide. With n of zero the loop does not run, and the result is an
        // unblurred copy.
        int boxRadius = Math.max(1, Math.round(radius));
        for (int pass = 0; pass < n; pass++) {
            // Each call blurs the rows and writes them transposed, so two calls cover both axes
            // and put the pixels back in their place.
            blurRowsAndTranspose(pixels, buffer, width, height, boxRadius);
            blurRowsAndTranspose(buffer, pixels, height, width, boxRadius);
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Keeps a running box sum along each row of a width-by-height array. The window sums of the
     * four channels are set up for x=0. Each later step writes the average, then slides the window
     * by adding the pixel entering on the right and subtracting the one leaving on the left.
     */
    private static void blurRowsAndTranspose(int[] in, int[] out, int width, int height, int radius) {
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            // Pixels past the edges repeat the edge pixel.
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), width - 1)];
                // Alpha uses the unsigned shift so it stays in 0–255 when the top bit is set; the
                // other channels are masked after shifting.
                a += p >>> 24;
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
            }
            for (int x = 0; x < width; x++) {
                // The index x*height+y transposes, so out is laid out with width rows of height
                // pixels. Integer division truncates: for radius 1 the window is 3, and a channel
                // sum of 10 gives 3.
                out[x * height + y] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);

                // Clamped to the last pixel, so near the right edge the edge pixel enters again
                // and again, matching the clamping of the initial sum.
                int pIn = in[row + Math.min(x + radius + 1, width - 1)];
                // Clamped to 0. At x=0 with radius 2 this is pixel 0, which the initial sum
                // counted three times, for i=-2, -1 and 0.
                int pOut = in[row + Math.max(x - radius, 0)];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xFF) - ((pOut >> 16) & 0xFF);
                g += ((pIn >> 8) & 0xFF) - ((pOut >> 8) & 0xFF);
                b += (pIn & 0xFF) - (pOut & 0xFF);
            }
        }
    }
}
