// Replacement for the chat service SDK (not served by any reachable registry): a RecyclerView adapter over the rows of a cursor.
package com.mitanix.dimelosdk.utilities;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private Cursor cursor;

    public CursorRecyclerViewAdapter(Cursor cursor) { this.cursor = cursor; }

    public abstract void onBindViewHolder(VH holder, int position, Cursor cursor);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        cursor.moveToPosition(position);
        onBindViewHolder(holder, position, cursor);
    }

    @Override
    public int getItemCount() { return cursor == null || cursor.isClosed() ? 0 : cursor.getCount(); }

    /** Takes the new cursor, closes the old one and redraws. */
    public void changeCursor(Cursor newCursor) {
        if (newCursor == cursor) return;
        Cursor old = cursor;
        cursor = newCursor;
        if (old != null) old.close();
        notifyDataSetChanged();
    }
}
