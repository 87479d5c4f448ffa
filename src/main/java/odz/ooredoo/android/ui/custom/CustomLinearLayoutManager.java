/*
 * A LinearLayoutManager that can be locked: while the flag is off, both scroll queries answer
 * false, so the RecyclerView does not scroll along either axis.
 */
package odz.ooredoo.android.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager whose scrolling, in either direction, can be switched off.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so the class behaves as a plain LinearLayoutManager until
     * setScrollEnabled(false).
     */
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the orientation must allow it; turning the flag on never adds
        // scrolling along the other axis.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
