/*
 * Static helpers that animate a view through its one ViewPropertyAnimator. They can slide it
 * vertically out and back, or scale it down, up or to zero. hide and show each slide over 200 ms,
 * setting visibility when the slide ends or starts, and a cancel from outside sends the view the
 * other way. The scale helpers run 80 ms animations. scaleHide, scaleShow and scaleHideAndShow
 * build on scaleDown and scaleUp to set visibility and to run a callback between shrinking and
 * growing again. Every animation here uses the same fast-out-slow-in interpolator.
 */
package com.mitanix.dimelosdk.helpers.AnimationHelpers;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class MitanixChatAnimatorHelper {


    private static final int TRANSLATION_DURATION = 200; // ms
    private static final int SCALE_DURATION = 80; // ms
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    /**
     * Slides the view down by its current height, since translationY is relative to its layout
     * position, and sets it GONE when the slide ends; a view of zero height does not visibly move
     * but still ends GONE.
     */
    public static void hide(final View view) {
        // A view has a single ViewPropertyAnimator, so the listener left by an earlier hide or
        // show is dropped before the new animation starts and cancels the old one.
        view.animate().setListener(null);
        ViewPropertyAnimator animator = view.animate()
                .translationY(view.getHeight())
                .setInterpolator(INTERPOLATOR)
                .setDuration(TRANSLATION_DURATION);
        animator.setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {
                //Nothing
            }
            @Override public void onAnimationEnd(Animator animator) {
                // GONE rather than INVISIBLE, so once off screen the view also gives up its layout
                // space.
                view.setVisibility(View.GONE);
            }
            // Only a cancel from outside (a new hide/show clears this listener first) slides the
            // view back in.
            @Override public void onAnimationCancel(Animator animator) {
                show(view);
            }
            @Override public void onAnimationRepeat(Animator animator) {
                //Nothing
            }
        });
        animator.start();
    }

    /**
     * Slides back to translationY 0, the view's own layout position.
     */
    public static void show(final View view) {
        show(view, 0);
    }

    /**
     * offset is an absolute translationY in pixels, not a delta: show(view, 50) leaves the view 50
     * px below its layout position whatever its current translation.
     */
    public static void show(final View view, int offset) {
        view.animate().setListener(null);
        ViewPropertyAnimator animator = view.animate()
                .translationY(offset)
                .setInterpolator(INTERPOLATOR)
                .setDuration(TRANSLATION_DURATION);
        animator.setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {
                // Visibility is restored when the slide starts, so a view left GONE by hide is
                // visible while it slides in.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            // Only a cancel from outside runs a hide; a new hide/show clears this listener first,
            // so they no longer flip.
            @Override public void onAnimationCancel(Animator animator) {
                hide(view);
            }
            @Override public void onAnimationRepeat(Animator animator) {
                //Nothing
            }
        });
        animator.start();
    }

    public static void scaleDown(View view) {
        // Shrinks to 75% on both axes.
        scaleDown(view, .75f);
    }

    public static void scaleDown(View view, float scale) {
        MitanixChatAnimatorHelper.scaleDown(view, scale, null);
    }

    /**
     * Scales both axes to an absolute factor over 80 ms, so two calls with .75 stay at 75% rather
     * than compounding; with a null listener the animator's listener is not changed here.
     */
    public static void scaleDown(View view, float scale, Animator.AnimatorListener listener) {
        ViewPropertyAnimator animator = view.animate().scaleX(scale).scaleY(scale)
                .setInterpolator(INTERPOLATOR)
                .setDuration(SCALE_DURATION);
        if (listener != null) {
            animator.setListener(listener);
        }
        animator.start();
    }

    /**
     * Animates to the given absolute scale with the same duration and interpolator as scaleDown,
     * and sets no listener.
     */
    public static void scaleUp(View view, float scale) {
        view.animate().scaleX(scale).scaleY(scale)
                .setInterpolator(INTERPOLATOR)
                .setDuration(SCALE_DURATION)
                .start();
    }

    /**
     * Shrinks to scale 0, then makes the view INVISIBLE so it keeps its layout space, forwarding
     * each callback to the optional listener.
     */
    public static void scaleHide(final View view, final Animator.AnimatorListener listener) {
        scaleDown(view, 0, new Animator.AnimatorListener() {
            // Ensures the INVISIBLE step and the caller's onAnimationEnd run at most once for this
            // animation, even if the end callback arrives again.
            boolean isTaskDone = false;

            @Override
            public void onAnimationStart(Animator animator) {
                if (listener != null) {
                    listener.onAnimationStart(animator);
                }
            }

            @Override public void onAnimationEnd(Animator animator) {
                if (!isTaskDone) {
                    isTaskDone = true;
                    view.setVisibility(View.INVISIBLE);

                    if (listener != null) {
                        listener.onAnimationEnd(animator);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled shrink leaves the view visible at whatever scale it had reached.
                view.setVisibility(View.VISIBLE);

                if (listener != null) {
                    listener.onAnimationCancel(animator);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                if (listener != null) {
                    listener.onAnimationRepeat(animator);
                }
            }
        });
    }

    public static void scaleHide(View view) {
        MitanixChatAnimatorHelper.scaleHide(view, null);
    }

    public static void scaleHideInstant(View view) {
        // Zero duration jumps straight to scale 0 with no visible shrink; visibility is not
        // changed.
        view.animate().scaleX(0).scaleY(0).setDuration(0).start();
    }

    public static void scaleShow(View view) {
        // Visible first, because scaleHide leaves the view INVISIBLE at scale 0 and growing it
        // would otherwise show nothing.
        view.setVisibility(View.VISIBLE);
        scaleUp(view, 1);
    }

    /**
     * Shrinks the view away, runs run while it is invisible, then grows it back; run must be
     * non-null, and if the shrink is cancelled run is never called.
     */
    public static void scaleHideAndShow(final View view, final Runnable run) {
        scaleHide(view, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // run executes before scaleShow, so any change it makes to the view stays hidden
                // until the view grows back.
                run.run();
                scaleShow(view);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }
}
