/*
 * Stand-in for AVLoadingIndicatorView's Indicator (com.wang.avi), which no registry here serves. An
 * animated Drawable: a subclass draws itself in draw(Canvas, Paint) and makes its animators in
 * onCreateAnimators(); they are made and started the first time the drawable is drawn, and each update
 * listener given through addUpdateListener is hooked to its animator. postInvalidate() redraws.
 */
package com.wang.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class Indicator extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<ValueAnimator> animators;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
        // Animators start on the first draw here, while the real Indicator implements Animatable
        // and starts them in start().
        if (animators == null) {
            animators = onCreateAnimators();
            for (ValueAnimator animator : animators) {
                animator.start();
            }
        }
    }

    /**
     * Hooked at once here, while the real Indicator keeps the listener and attaches it when the
     * animators start.
     */
    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        animator.addUpdateListener(updateListener);
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
