/*
 * Ties views in a CoordinatorLayout to the view with id footer: each other view depends on it and
 * is shifted up by the part of the footer that is on screen. Nested scroll events are passed on
 * unchanged to CloseKeyboardDelegateBehavior.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mitanix.dimelosdk.R;

public class ReactToFooterBehavior extends CoordinatorLayout.Behavior<View> {
    public ReactToFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static class FooterType {
        static final int OVERLAY = 0;
        static final int PUSH = OVERLAY + 1;
        static final int footerType = PUSH;
    }

    boolean hasReachedTop(View dependency) {
        // A footer translation of 0 counts as top and a translation equal to its height counts as
        // bottom.
        return dependency.getTranslationY() == 0;
    }

    boolean hasReachedBottom(View dependency) {
        return dependency.getTranslationY() == dependency.getHeight();
    }

    boolean hasReachedMinimalSize(View dependency) {
        // True once more than half the height is translated away; with integer division a height
        // of 101 needs a translation above 50.
        return dependency.getTranslationY() > dependency.getHeight()/2;
    }

    boolean isScrollingDown(int dy) {
        // dy < 0
        return dy < 0;
    }

    boolean isScrollingUp(int dy) {
        // dy > 0
        return dy > 0;
    }

    private boolean shouldReactToFooterScroll(View child, View dependency) {
        // Unlike shouldReactToFooterTranslation, this also requires the footer to be moved away
        // from zero translation.
        return shouldReactToFooterTranslation(child, dependency) && !hasReachedTop(dependency);
    }

    private boolean shouldReactToFooterTranslation(View child, View dependency) {
        // Only a non-footer child paired with the footer matches, so the footer never depends on
        // itself.
        return (child.getId() != R.id.footer && dependency.getId() == R.id.footer);
    }

    // layout measurement
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {

        if (shouldReactToFooterTranslation(child, dependency) ){
            return true;
        }
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final View child, final View dependency) {

        // Move the child up along with the footer, never below its own position.
        if (shouldReactToFooterTranslation(child, dependency)) {
            // The offset is minus the visible part of the footer: with height 100, translation 0
            // gives -100, 40 gives -60, and 100 or more gives 0, never a downward shift.
            child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight() - 0));

        }

        return super.onDependentViewChanged(parent, child, dependency);
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return CloseKeyboardDelegateBehavior.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);

    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        CloseKeyboardDelegateBehavior.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

}
