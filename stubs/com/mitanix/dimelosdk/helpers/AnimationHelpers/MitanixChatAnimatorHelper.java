// Replacement for the chat service SDK (not served by any reachable registry): the chat screen's animations. A hidden view is moved down by its height.
package com.mitanix.dimelosdk.helpers.AnimationHelpers;

import android.view.View;

public class MitanixChatAnimatorHelper {
    private static final long DURATION = 150;

    public static void show(View view) { view.animate().translationY(0).setDuration(DURATION); }

    public static void hide(View view) { view.animate().translationY(view.getHeight()).setDuration(DURATION); }

    /** Shrinks the view, runs the change while it is invisible, and grows it back. */
    public static void scaleHideAndShow(View view, Runnable change) {
        view.animate().scaleX(0).scaleY(0).setDuration(DURATION).withEndAction(() -> {
            change.run();
            view.animate().scaleX(1).scaleY(1).setDuration(DURATION);
        });
    }
}
