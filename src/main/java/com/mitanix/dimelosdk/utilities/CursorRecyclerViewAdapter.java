/*
 * Lets a RecyclerView show a Cursor. The item count is the cursor's row count, and binding moves
 * the cursor to the row before calling the three-argument onBindViewHolder. changeCursor swaps in
 * a new cursor and takes charge of closing the old one.
 */
package com.mitanix.dimelosdk.utilities;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over the rows of a Cursor; subclasses bind one row at a time.
 */
public abstract class CursorRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    @Nullable
    private Cursor mCursor;

    public CursorRecyclerViewAdapter(@Nullable Cursor cursor) {
        mCursor = cursor;
    }

    /**
     * Called with the cursor already moved to the row of the position.
     */
    public abstract void onBindViewHolder(VH viewHolder, int position, Cursor cursor);

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        // If the cursor cannot move to the position, the holder is left unbound.
        if (mCursor != null && mCursor.moveToPosition(position)) {
            onBindViewHolder(viewHolder, position, mCursor);
        }
    }

    @Override
    public int getItemCount() {
        // No cursor means an empty list.
        return mCursor == null ? 0 : mCursor.getCount();
    }

    /**
     * Takes the new cursor, which may be null, and closes the old one when it differs.
     */
    public void changeCursor(@Nullable Cursor cursor) {
        if (cursor == mCursor) {
            return;
        }
        Cursor oldCursor = mCursor;
        // mCursor points at the new cursor before the old one is closed, so bindings from now on
        // use the new cursor.
        mCursor = cursor;
        notifyDataSetChanged();
        if (oldCursor != null) {
            oldCursor.close();
        }
    }
}
