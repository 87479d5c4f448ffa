/*
 * Draws a loading indicator of seven letter bitmaps in a row that shrink and regrow one after
 * another in a repeating wave. The constructor rasterizes the vector drawables once through
 * getBitmapFromVectorDrawable with the application context, so that context must exist before an
 * instance is made. onCreateAnimators gives each letter its own animator, and each animator writes
 * into the shared scaleFloats array. On each redraw, draw reads that array to scale each bitmap
 * about its centre. Index i in bitmaps, scaleFloats and the delay table means the same letter, so
 * the three arrays must stay the same length.
 */
package odz.ooredoo.android.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.graphics.drawable.DrawableCompat;

import com.wang.avi.Indicator;

import java.util.ArrayList;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;

public class OoredooLoadingProgress extends Indicator {

    private Bitmap[] bitmaps;
    /**
     * Current scale of each letter, written by the animator listeners and read by draw; it starts
     * at full size so letters show normally before their delayed animators begin.
     */
    private float[] scaleFloats = new float[]{SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE};

    public static final float SCALE = 1.0f;

    public OoredooLoadingProgress() {
        // Entry order is the left-to-right drawing order, and the same letter drawable may appear
        // more than once.
        bitmaps = new Bitmap[7];
        bitmaps[0] = getBitmapFromVectorDrawable(MvpApp.getAppContext(), R.drawable.ic_o);
        bitmaps[1] = getBitmapFromVectorDrawable(MvpApp.getAppContext(), R.drawable.ic_o);
        bitmaps[2] = getBitmapFromVectorDrawable(MvpApp.getAppContext(), R.drawable.ic_r);
        bitmaps[3] = getBitmapFromVectorDrawable(MvpApp.getAppContext(), R.drawable.ic_e);
        bitmaps[4] = getBitmapFromVectorDrawable(MvpApp.getAppContext(), R.drawable.ic_d);
        bitmaps[5] = getBitmapFromVectorDrawable(MvpApp.getAppContext(), R.drawable.ic_o);
        bitmaps[6] = getBitmapFromVectorDrawable(MvpApp.getAppContext(), R.drawable.ic_o);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float translateX = 0;
        // Each letter after the first is pulled 20 pixels left per step so that neighbours
        // overlap.
        float space = 20f;

        // The vertical offset is half the indicator's height, so each letter's top edge, not its
        // centre, sits on the middle line.
        float translateY = getHeight() / 2;

        for (int i = 0; i < bitmaps.length; i++) {
            // Saving and restoring around each letter stops one letter's translation and scale
            // from adding onto the next.
            canvas.save();
            if (i == 0) {
                canvas.translate(translateX + bitmaps[i].getWidth() * i, translateY);
            } else {
                // Letter i is placed at (width - 20) * i: with 60-pixel-wide letters that gives 0,
                // 40, 80 and so on, using each letter's own width.
                canvas.translate(translateX + (bitmaps[i].getWidth() - space) * i, translateY);
            }
            // Scaling pivots on the bitmap centre, so a letter shrinks toward its middle rather
            // than its top-left corner.
            canvas.scale(scaleFloats[i], scaleFloats[i], bitmaps[i].getWidth() / 2, bitmaps[i].getHeight() / 2);
            canvas.drawBitmap(bitmaps[i], 0, 0, paint);
            canvas.restore();
        }
    }

    @Override
    public void setBounds(Rect bounds) {
        super.setBounds(bounds);
    }

    /**
     * Rasterizes a drawable at its intrinsic size into a new ARGB_8888 bitmap by drawing it onto a
     * canvas that wraps the bitmap. The bounds are set to fill that canvas first, since a drawable
     * with empty bounds draws nothing.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, drawableId);

        if (Build.VERSION.SDK_INT < 21) {

            // Below API 21 the drawable is wrapped and mutated so the instance drawn here carries
            // its own state.
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Start delays step by 120 ms, so each letter begins its cycle just after its left
        // neighbour and the shrink ripples from left to right.
        int[] delays = new int[]{120, 240, 360, 480, 600, 720, 840};
        for (int i = 0; i < bitmaps.length; i++) {
            // The loop index is copied into a final local so each listener updates the letter it
            // was created for.
            final int index = i;
            // Animates from 1 to 0 and back to 1, then holds at 1 over the last of three segments,
            // so each letter rests at full size for part of every 1500 ms cycle.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0, 1, 1);
            scaleAnim.setDuration(1500);
            // -1 is ValueAnimator.INFINITE, so the cycle repeats until the animators are stopped.
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[index] = (float) animation.getAnimatedValue();
                    // Requests a redraw so draw picks up the new scale.
                    postInvalidate();
                }
            });

            animators.add(scaleAnim);
        }

        return animators;
    }
}
