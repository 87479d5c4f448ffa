/*
 * Loads the device's images from MediaStore, newest first, through the fragment's LoaderManager
 * and hands them to one GalleryCursorAdapter. Loading starts only after the storage permission
 * check passes, both at construction and on restartLoader. Each finished load reuses the adapter
 * built on the first load, passes it to the OnLoadFinishedListener and then swaps in the new
 * cursor.
 */
package com.mitanix.dimelosdk.utilities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.mitanix.dimelosdk.main.MitanixPermission;

public class GalleryLoader implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final int GALLERY_ID_START = 0xF6;
    /**
     * Fixed loader id; onCreateLoader builds a loader only for this value and returns null for any
     * other.
     */
    private static final int GALLERY_LOADER_ID = GALLERY_ID_START + 1;
    private final Fragment mFragment;
    /**
     * Null until the first finished load creates it, then kept for all later loads.
     */
    private CursorRecyclerViewAdapter mCursorAdapter;
    private final OnLoadFinishedListener mOnLoadFinishedListener;
    /**
     * Read only when the adapter is first built, so it must be set before the first load finishes
     * to reach the adapter.
     */
    private GalleryCursorAdapter.GalleryCursorListener mGalleryCursorListener;

    // Interface
    // ---------------------------------------------------------------------------------------------
    public interface OnLoadFinishedListener {
        void onLoadFinished(@NonNull CursorRecyclerViewAdapter cursorAdapter);
    }

    public GalleryLoader(Fragment fragment, @NonNull OnLoadFinishedListener listener) {
        mFragment = fragment;
        mOnLoadFinishedListener = listener;
        // If the permission is not granted yet, nothing loads here and restartLoader must be
        // called later to start loading.
        initLoaderTakingCareOfPermissions();
    }

    private void initLoader() {
        LoaderManager manager = mFragment.getLoaderManager();
        Loader<Object> loader = manager.getLoader(GALLERY_LOADER_ID);

        final boolean isLoaderExists = (loader != null);
        // A loader that exists and has not been reset is restarted so the query runs again;
        // otherwise initLoader creates the loader or reuses the one registered under this id.
        final boolean isLoaderActive = (isLoaderExists && !loader.isReset());
        if (isLoaderActive) {
            manager.restartLoader(GALLERY_LOADER_ID, null, this);
        } else {
            manager.initLoader(GALLERY_LOADER_ID, null, this);
        }
    }

    private void initLoaderTakingCareOfPermissions() {
        MitanixPermission.Permission neededPermission = MitanixPermission.Permission.WRITE_EXTERNAL_STORAGE;
        if (MitanixPermission.askPermission(mFragment, neededPermission)) {
            initLoader();
        }
    }

    public void restartLoader() {
        initLoaderTakingCareOfPermissions();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == GALLERY_LOADER_ID) {
            return createCursorLoader();
        }
        return null;
    }

    /**
     * Queries the external Files collection for image rows only, returning the id and data columns
     * sorted by date added, newest first.
     */
    private Loader<Cursor> createCursorLoader() {
        String[] projectionPhotos = {
                MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA
        };

        // Create base uri.
        Uri images = MediaStore.Files.getContentUri("external");

        // Without an attached context there is no way to build the loader with, so null is
        // returned and no load happens.
        if (mFragment.getContext() != null) {
            // Images only, newest first
            return new CursorLoader(
                    mFragment.getContext(),
                    images, projectionPhotos,
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                    null,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        }
        return null;
    }

    public void setOnClickListener(GalleryCursorAdapter.GalleryCursorListener listener) {
        mGalleryCursorListener = listener;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The first cursor also seeds the adapter, so the listener receives the same adapter
        // instance on every load.
        if (mCursorAdapter == null) {
            mCursorAdapter = new GalleryCursorAdapter(data, mGalleryCursorListener);
        }
        // The adapter is created before notifying the listener.
        mOnLoadFinishedListener.onLoadFinished(mCursorAdapter);
        mCursorAdapter.changeCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mCursorAdapter.changeCursor(null);
    }

    public void unselectedAllView() {
        // A null adapter fails the instanceof test, so calling this before the first load does
        // nothing.
        if (mCursorAdapter instanceof GalleryCursorAdapter) {
            ((GalleryCursorAdapter) mCursorAdapter).unselectedAllView();
        }
    }
}
