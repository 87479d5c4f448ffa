/*
 * A coordinator layout that reports soft-keyboard visibility to a shared singleton on every
 * measure pass, by checking whether the offered height is below the current one.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mitanix.dimelosdk.main.Mitanix;

public class DetectKeyboardCoordinatorLayout extends CoordinatorLayout {

    public DetectKeyboardCoordinatorLayout(Context context) {
        super(context);
    }

    public DetectKeyboardCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetectKeyboardCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a current height of 1800 px and an offered 1100, the layout shrinks, so open is
        // reported; on the first pass getHeight is 0, so closed.
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (getHeight() > height)
            Mitanix.getInstance().notifyKeyboardOpen(true);
        else
            Mitanix.getInstance().notifyKeyboardOpen(false);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
