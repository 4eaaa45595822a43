// Replacement for the chat service SDK (not served by any reachable registry): snaps the carousel so an item's start edge lines up with the list's start (or its padding),
// with flings limited to a number of items.
package com.mitanix.dimelosdk.utilities.DMXSnappyRecyclerView;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DMXGravitySnapHelper extends LinearSnapHelper {
    private int maxFlingDistance = Integer.MAX_VALUE;
    private float maxFlingSizeFraction = 1;
    private boolean snapToPadding;

    /** The chat asks for Gravity.START, the only gravity this snaps to. */
    public DMXGravitySnapHelper(int gravity) {}

    /** At most this many items per fling. */
    public void setMaxFlingDistance(int items) { maxFlingDistance = items; }

    /** At most this fraction of all items per fling. */
    public void setMaxFlingSizeFraction(float fraction) { maxFlingSizeFraction = fraction; }

    public void setSnapToPadding(boolean snapToPadding) { this.snapToPadding = snapToPadding; }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager manager, View target) {
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(manager);
        int start = snapToPadding ? helper.getStartAfterPadding() : 0;
        return new int[]{helper.getDecoratedStart(target) - start, 0};
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager manager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(manager, velocityX, velocityY);
        View current = findSnapView(manager);
        if (target == RecyclerView.NO_POSITION || current == null) return target;
        int from = manager.getPosition(current);
        int limit = (int) Math.max(1, Math.min(maxFlingDistance, manager.getItemCount() * maxFlingSizeFraction));
        return Math.max(from - limit, Math.min(from + limit, target));
    }
}
