package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that limits each fling to one item.
 */
public class SnapHelperOneByOne extends LinearSnapHelper {

    // Always snaps to the currently centered item, so a fling moves at most one item.
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        // Without a layout manager that provides scroll vectors there is no snap target, so no
        // snapping happens.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {

            // Snapping needs a layout manager that can compute scroll vectors
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        // Returning the centered item's position ignores fling velocity, so a fast swipe cannot
        // skip items.
        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        return currentPosition;

    }

}
