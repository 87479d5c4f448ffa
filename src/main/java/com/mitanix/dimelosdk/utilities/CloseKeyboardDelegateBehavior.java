/*
 * Static helpers, shaped like a coordinator layout behavior's nested-scroll callbacks, that hide
 * the soft keyboard during vertical nested scrolling. onStartNestedScroll accepts only the
 * vertical axis, and onNestedPreScroll then hides the keyboard on each movement; no state is kept.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CloseKeyboardDelegateBehavior {
    public static boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Ensure we react to vertical scrolling
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Any nonzero dy, positive or negative, hides the keyboard; a dy of 0 does nothing, and
     * consumed is never written.
     */
    public static void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        if (isScrollingUp(dy) || isScrollingDown(dy)) {
            closeKeyboard(child);
        }
    }

    private static void closeKeyboard(View child) {
        if (child != null) {
            InputMethodManager imm = (InputMethodManager) child.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(child.getWindowToken(), 0);
        }
    }

    private static boolean isScrollingDown(int dy) {
        return dy < 0;
    }

    private static boolean isScrollingUp(int dy) {
        return dy > 0;
    }
}
