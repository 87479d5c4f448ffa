/*
 * Stand-in for EasyViewIndicator's RecyclerViewIndicator (com.kingfisher.easyviewindicator), which no
 * registry here serves. An AnyViewIndicator whose dot count is the item count of the RecyclerView's
 * adapter; the caller moves the filled dot with setCurrentPosition.
 */
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewIndicator extends AnyViewIndicator {

    private RecyclerView recyclerView;

    public RecyclerViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        invalidate();
    }

    @Override
    int getDotCount() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return 0;
        }
        return recyclerView.getAdapter().getItemCount();
    }
}
