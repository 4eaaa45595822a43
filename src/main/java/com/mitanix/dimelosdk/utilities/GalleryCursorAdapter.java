/*
 * Shows gallery images from a cursor in a RecyclerView and keeps at most one of them selected.
 * Each bind turns the cursor row into a content Uri (Android 10 and up) or a file path, wires a
 * click that calls selectAndNotify, and loads the image with Glide. Selection lives in
 * selectedItem and selectedPathOrUri. selectAndNotify updates them, redraws the old and new rows
 * and reports through GalleryCursorListener, while onBindViewHolder reports onSelected when the
 * selected row is drawn.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.glide.Glide;

public class GalleryCursorAdapter extends CursorRecyclerViewAdapter<GalleryCursorAdapter.ViewHolder> {

    private final GalleryCursorListener mOnClickListener;
    /**
     * Adapter position of the selected row, or -1 when nothing is selected.
     */
    private int selectedItem;
    /**
     * The Uri or path reported for the selected row, kept so that onUnselected later receives the
     * same value.
     */
    private Object selectedPathOrUri;

    public GalleryCursorAdapter(Cursor c, GalleryCursorListener listener) {
        super(c);
        mOnClickListener = listener;
        selectedItem = -1;
        selectedPathOrUri = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mitanix_row_gallery_linear, parent, false);
        return new ViewHolder(view);
    }

    // Override onBindViewHolder as it now gives us a Cursor for free
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, Cursor cursor) {
        final String path;
        final Uri imageUri;

        // From Android 10 on, the row's _ID becomes a content Uri under the external images
        // collection. The path is still looked up from that Uri and may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
            int id = cursor.getInt(columnIndex);
            imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            path = DMXUtils.getPathFromUri(holder.mImageView.getContext(), imageUri);
        } else {
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
            imageUri = null;
        }

        if (mOnClickListener != null) {
            holder.mImageClickableFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Uri is preferred when present, so listeners get a Uri on Android 10 and
                    // up and a String path on older versions.
                    selectAndNotify(position, imageUri != null ? imageUri : path);
                }
            });

            // Selection is reported again on every bind of the selected row. This is how the
            // notifyItemChanged in selectAndNotify turns into an onSelected call.
            if (selectedItem == position) {
                holder.itemView.setSelected(true);
                mOnClickListener.onSelected(imageUri != null ? imageUri : path);
            } else {
                holder.itemView.setSelected(false);
            }
        }
        holder.mImageView.setContentDescription(getString(holder.mImageView.getContext(), "row_gallery_img", R.string.rc_row_gallery_img));
        // Glide's modules are disabled only when Glide has not yet been set up.
        if (!com.mitanix.glide.Glide.isSetup()) {
            com.mitanix.glide.Glide.setModulesEnabled(false);
        }

        Object toDraw = path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            toDraw = imageUri;
        } else {
            toDraw = "file://" + path;
        }
        com.mitanix.glide.Glide.with(holder.mImageView.getContext())
                .load(toDraw)
                .fitCenter()
                .centerCrop()
                .placeholder(R.drawable.gallery_placeholder)
                .into(holder.mImageView);
    }

    /*
     * Uses the deprecated key when the application defines it,
     * otherwise falls back to the default resource.
     */
    private String getString(Context context, String key, int defaultResource) {
        String value = "";
        if(context.getResources().getIdentifier(key, "string", context.getPackageName()) != 0) {
            DimeLog.w(key + " key is deprecated, please use rc_" + key);
            value = context.getString(context.getResources().getIdentifier(key, "string", context.getPackageName()));
        } else {
            value = context.getString(defaultResource);
        }
        return value;
    }

    void selectAndNotify(int position, Object pathOrUri) {
        // Trace: with row 3 selected, tapping row 5 redraws row 3, calls onUnselected with true,
        // then selects and redraws row 5. Tapping row 3 again calls onUnselected with false and
        // leaves nothing selected.
        if (selectedItem != -1) {
            notifyItemChanged(selectedItem);
            if (selectedPathOrUri != null)
                mOnClickListener.onUnselected(selectedPathOrUri, selectedItem != position);
        }

        // When nothing is selected and the position passed is -1, this branch is also taken, so it
        // only clears the fields.
        if (selectedItem == position) {
            // Reset previous selection
            selectedItem = -1;
            selectedPathOrUri = null;
        } else {
            // Set this item as the selected one
            selectedItem = position;
            selectedPathOrUri = pathOrUri;
            notifyItemChanged(position);
        }
    }

    public void unselectedAllView() {
        // Passing the current position forces the reset branch, so the selected row is redrawn and
        // reported with doConsumeEvent false. With nothing selected, no callback fires.
        selectAndNotify(selectedItem, null);
    }

    public interface GalleryCursorListener {
        void onSelected(Object path);
        /**
         * doConsumeEvent is true when the unselect comes from choosing a different row. It is
         * false when the same row is tapped again or when all rows are cleared.
         */
        void onUnselected(Object path, boolean doConsumeEvent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;
        public final View mImageClickableFrame;

        public ViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.image);
            mImageClickableFrame = view.findViewById(R.id.image_clickable_frame);
        }
    }
}
