/*
 * Adds fixed pixel spacing around RecyclerView items, without drawing anything.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public DividerItemDecoration(Context context) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Raw pixels: every item gets 12 right, top and bottom, and only position 0 also gets 12
        // left.
        outRect.right = 12;
        outRect.bottom = 12;
        outRect.top = 12;

        // Add a left divider only to the first item
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = 12;
        }
    }
}
