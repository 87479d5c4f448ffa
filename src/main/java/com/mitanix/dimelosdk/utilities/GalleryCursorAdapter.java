package com.mitanix.dimelosdk.utilities;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.dimelosdk.R;
import com.squareup.picasso.Picasso;

/**
 * Gallery Cursor Adapter showing the images of a Cursor within a RecyclerView.
 */
public class GalleryCursorAdapter extends CursorRecyclerViewAdapter<GalleryCursorAdapter.ViewHolder> {

    private final GalleryCursorListener mOnClickListener;
    /**
     * Holds -1 when nothing is selected; selectedPath is kept in step with it.
     */
    private int selectedItem;
    private String selectedPath;

    /**
     * Inject the cursor associated with the adapter and the class object which will trigger a callback when an element is clicked.
     */
    public GalleryCursorAdapter(Cursor cursor, @Nullable GalleryCursorListener listener) {
        super(cursor);
        mOnClickListener = listener;
        selectedItem = -1;
        selectedPath = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gallery_linear, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position, Cursor c) {
        // Requires the DATA column in the cursor and throws if it is missing.
        final String path = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));

        if (mOnClickListener != null) {
            viewHolder.mImageClickableFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, so after the items change without a
                    // rebind, a click may refer to a stale position.
                    selectAndNotify(position, path);
                }
            });

            if (selectedItem == position) {
                viewHolder.itemView.setSelected(true);
                // onSelected fires on every bind of the selected row, including each time it
                // scrolls back into view, not just once per click.
                mOnClickListener.onSelected(path);
            } else {
                viewHolder.itemView.setSelected(false);
            }
        }

        Picasso.with(viewHolder.mImageView.getContext())
                .load("file://" + path)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.gallery_placeholder)
                .into(viewHolder.mImageView);
    }

    /**
     * Clicking the selected item again clears the selection. Clicking another item unselects the
     * old one with newViewIsChosen set to true, then selects the new one.
     */
    void selectAndNotify(int newSelectedItem, @Nullable String newSelectedPath) {
        if (selectedItem != -1) {
            notifyItemChanged(selectedItem);
            if (selectedPath != null) {
                // Reached only when a listener exists, because click handlers are installed only
                // in that case. unselectedAllView with no listener throws here if something is
                // selected.
                mOnClickListener.onUnselected(selectedPath, selectedItem != newSelectedItem);
            }
        }

        if (selectedItem == newSelectedItem) {
            selectedItem = -1;
            selectedPath = null;
        } else {
            selectedItem = newSelectedItem;
            selectedPath = newSelectedPath;
            notifyItemChanged(selectedItem);
        }
    }

    /**
     * Unselect all element removing the selected view.
     */
    public void unselectedAllView() {
        // Passing the current index takes the toggle-off branch; with no selection, -1 equals -1
        // and nothing changes.
        selectAndNotify(selectedItem, null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;
        public final View mImageClickableFrame;

        public ViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.image);
            mImageClickableFrame = view.findViewById(R.id.image_clickable_frame);
        }
    }

    /**
     * Interface used to make callback on select Gallery Cursor.
     */
    public interface GalleryCursorListener {
        /**
         * Trigger when a new image is selectd by the user.
         *
         * @param imagePath path of the image
         */
        void onSelected(String imagePath);

        /**
         * Trigger when the previously selected image is unselected.
         *
         * @param imagePath        path of the previously selected image
         * @param newViewIsChosen  unselext has been done because a user has selected a new item
         */
        void onUnselected(String imagePath, boolean newViewIsChosen);
    }
}
