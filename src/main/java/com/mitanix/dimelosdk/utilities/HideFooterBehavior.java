/*
 * Hides the footer view with an animation as soon as a vertical nested scroll moves while the
 * footer is fully shown. A flag set when the animation starts blocks further hide calls until the
 * nested scroll stops.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.mitanix.dimelosdk.helpers.AnimationHelpers.MitanixChatAnimatorHelper;

public class HideFooterBehavior extends CoordinatorLayout.Behavior<View> {
    private static final int ACTION_NOT_INIT = 0;
    private static final int ACTION_SCROLL_UP = 1;
    private static final int ACTION_SCROLL_DOWN = 2;

    int lastAction = ACTION_NOT_INIT;
    boolean isHidden = true;
    /**
     * True from the start of a hide animation until onStopNestedScroll, so one scroll gesture
     * triggers at most one hide.
     */
    boolean isHidding = false;

    public HideFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A translation of zero marks the footer as fully shown.
        if (child.getTranslationY() == 0) {
            isHidden = false;
        }
        if (!isHidding) {
            if (child.getTranslationY() == 0) {// only when visible
                // Any nonzero dy passes, so scrolling in either direction hides the footer; a dy
                // of 0 leaves it in place.
                if (isScrollingUp(dy) || isScrollingDown(dy)) {
                    isHidden = true;
                    isHidding = true;
                    MitanixChatAnimatorHelper.hide(child); // play hiding animation
                }
            }
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
        isHidding = false;
    }

    boolean isScrollingDown(int dy) {
        // dy < 0
        return dy < 0;
    }

    boolean isScrollingUp(int dy) {
        // dy > 0
        return dy > 0;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // Claims only vertical nested scrolls, so horizontal ones never reach onNestedPreScroll.
        return ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
    }
}
