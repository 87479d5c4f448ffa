/*
 * Tracks one press on a view inside an info window through the pressed flag. An ACTION_DOWN inside
 * the view starts the press. A cancel, a move outside the view, or the delayed confirm ends it.
 * Every change swaps the background and calls marker.showInfoWindow(), so the map redraws the
 * window with the new look. ACTION_UP only schedules confirmClickRunnable.
 */
package odz.ooredoo.android.ui.locator;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Touch listener for a view inside a map info window. The map shows the window as a still image,
 * so a press is drawn by changing the view's background and redrawing the window, and a click is
 * confirmed shortly after the finger lifts.
 */
public abstract class OnInfoWindowItemTouchListener implements View.OnTouchListener {
    private final View view;
    /**
     * Background resources for the normal and the pressed state; 0 leaves the background alone.
     */
    private final int bgResNormal;
    private final int bgResPressed;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the listener, so the
     * listener must be created on a thread that has one.
     */
    private final Handler handler = new Handler();

    private Marker marker;
    private boolean pressed = false;

    public OnInfoWindowItemTouchListener(View view, int bgResNormal, int bgResPressed) {
        this.view = view;
        this.bgResNormal = bgResNormal;
        this.bgResPressed = bgResPressed;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public boolean onTouch(View vv, MotionEvent event) {
        // The bounds come from the view given at construction. For a 100 by 40 view, an event at
        // (120, 10) fails the x test and goes to endPress.
        if (0 <= event.getX() && event.getX() <= view.getWidth() &&
                0 <= event.getY() && event.getY() <= view.getHeight()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startPress();
                    break;
                case MotionEvent.ACTION_UP:
                    // The click is confirmed after a short delay, so the pressed state is seen.
                    handler.postDelayed(confirmClickRunnable, 150);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    endPress();
                    break;
                default:
                    break;
            }
        } else {
            // The finger left the view: the press is dropped.
            endPress();
        }
        // Returning false never consumes the event, so the touched view's own handling still runs.
        return false;
    }

    private void startPress() {
        if (!pressed) {
            pressed = true;
            // A confirm still pending from an earlier release is dropped, so it cannot end this
            // new press.
            handler.removeCallbacks(confirmClickRunnable);
            setBackground(bgResPressed);
            if (marker != null)
                marker.showInfoWindow();
        }
    }

    private boolean endPress() {
        if (pressed) {
            this.pressed = false;
            handler.removeCallbacks(confirmClickRunnable);
            setBackground(bgResNormal);
            if (marker != null)
                marker.showInfoWindow();
            return true;
        } else
            return false;
    }

    private void setBackground(int resId) {
        if (resId != 0)
            view.setBackgroundResource(resId);
    }

    private final Runnable confirmClickRunnable = new Runnable() {
        public void run() {
            // endPress returns true only while the press is still active. A cancel or a move
            // outside during the 150 ms delay clears pressed and removes this runnable, so no
            // click is reported.
            if (endPress()) {
                onClickConfirmed(view, marker);
            }
        }
    };

    /**
     * Called once a press on the view has ended as a click.
     */
    protected abstract void onClickConfirmed(View v, Marker marker);
}
