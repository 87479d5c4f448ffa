/*
 * Adds a fixed gap of space pixels below every item of a RecyclerView, the last item included.
 */
package odz.ooredoo.android.ui.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a fixed gap, in pixels, below every item of a list.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set here; top, left and right are not touched.
        outRect.bottom = space;
    }
}
