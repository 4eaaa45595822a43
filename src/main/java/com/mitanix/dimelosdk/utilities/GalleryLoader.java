/*
 * Queries the device's images through a LoaderManager owned by the given fragment and hands the
 * resulting cursor to a single GalleryCursorAdapter. The constructor starts loading only when the
 * storage permission request returns true, and restartLoader repeats that check. When a load
 * finishes, the adapter is created from the first result, passed to OnLoadFinishedListener and
 * given the new cursor. When the loader is reset, the adapter drops its cursor.
 */
package com.mitanix.dimelosdk.utilities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.mitanix.dimelosdk.main.MitanixPermission;

public class GalleryLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int GALLERY_ID_START = 246;
    /**
     * Identifies this loader within the fragment's LoaderManager. onCreateLoader answers only to
     * this id.
     */
    private static final int GALLERY_LOADER_ID = GALLERY_ID_START + 1;

    // Define the interface
    public interface OnLoadFinishedListener {
        void onLoadFinished(CursorRecyclerViewAdapter cursorAdapter);
    }

    private final Fragment mFragment;
    private CursorRecyclerViewAdapter mCursorAdapter;
    private GalleryCursorAdapter.GalleryCursorListener mGalleryCursorListener;
    private final OnLoadFinishedListener mOnLoadFinishedListener;

    public GalleryLoader(Fragment fragment, OnLoadFinishedListener onLoadFinishedListener) {
        mFragment = fragment;
        mOnLoadFinishedListener = onLoadFinishedListener;
        initLoaderTakingCareOfPermissions();
    }

    private void initLoader() {
        final LoaderManager loaderManager = mFragment.getLoaderManager();
        Loader<Cursor> loader = loaderManager.getLoader(GALLERY_LOADER_ID);

        // A new or reset loader is started. An existing one is restarted so the query runs again
        // against current data.
        if (loader == null || loader.isReset()) {
            loaderManager.initLoader(GALLERY_LOADER_ID, null, this);
        } else {
            loaderManager.restartLoader(GALLERY_LOADER_ID, null, this);
        }
    }

    private void initLoaderTakingCareOfPermissions() {
        // When askPermission returns false nothing loads, and restartLoader must be called later
        // to try again.
        if (MitanixPermission.askPermission(mFragment, MitanixPermission.Permission.WRITE_EXTERNAL_STORAGE)) {
            initLoader();
        }
    }

    public void restartLoader() {
        initLoaderTakingCareOfPermissions();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // This is called when a new Loader needs to be created.
        if (id == GALLERY_LOADER_ID) {
            return createCursorLoader();
        }
        return null;
    }

    private Loader<Cursor> createCursorLoader() {
        // Columns to load
        final String[] mProjection =
                {
                        MediaStore.Images.Media._ID,
                        MediaStore.Files.FileColumns.DATA
                };
        final Uri mUri = MediaStore.Files.getContentUri("external");
        // Select all images, newest first
        if(mFragment.getView() == null || mFragment.getView().getContext() == null) {
            return null;
        }

        return new CursorLoader(
                mFragment.getView().getContext(),
                mUri,
                mProjection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    /**
     * The listener is read only when the adapter is first built, so it must be set before the
     * first load finishes to reach the adapter.
     */
    public void setOnClickListener(GalleryCursorAdapter.GalleryCursorListener listener) {
        mGalleryCursorListener = listener;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if(mCursorAdapter == null) {
            mCursorAdapter = new GalleryCursorAdapter(data, mGalleryCursorListener);
        }
        mOnLoadFinishedListener.onLoadFinished(mCursorAdapter);
        mCursorAdapter.changeCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mCursorAdapter.changeCursor(null);
    }

    public void unselectedAllView() {
        // The instanceof check also skips the call when no load has finished yet and the adapter
        // is still null.
        if (mCursorAdapter instanceof GalleryCursorAdapter) {
            ((GalleryCursorAdapter)mCursorAdapter).unselectedAllView();
        }
    }
}
