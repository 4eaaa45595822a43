/*
 * Static helpers used by the SDK's views: converting dp to pixels, reading a media file path from
 * a content Uri, checking whether a date falls in the current year, sizing a message-count badge
 * and building a pressed/normal color background. The methods share no state, and
 * resizeBadgeViewSize relies on dpToPx for its widths.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.StateSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitanix.dimelosdk.R;

import java.util.Calendar;
import java.util.Date;

public class DMXUtils {

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by the screen's horizontal dpi over the 160 dpi baseline and rounds, so with an
        // xdpi of 320, 16 dp becomes 32 px.
        return (int) Math.round((dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)));
    }

    public static String getPathFromUri(Context context, Uri contentUri) {
        String result;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Only the DATA column is requested. Null comes back when the resolver gives no cursor or
        // the cursor has no rows.
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) return null;
        try {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                result = cursor.getString(column_index);
            } else {
                result = null;
            }
        } finally {
            // Closing in finally releases the cursor even when getColumnIndexOrThrow throws for a
            // missing column.
            cursor.close();
        }
        return result;
    }

    public static boolean isSameYear(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        Calendar calNow = Calendar.getInstance();
        // Both calendars use the default time zone, so the year boundary is the device's local
        // one.
        return (cal.get(Calendar.YEAR) == calNow.get(Calendar.YEAR));
    }

    public static void resizeBadgeViewSize(TextView view, int messageCount) {
        // The view must already have layout params. They are edited in place and set back so the
        // new width takes effect.
        ViewGroup.LayoutParams replaceParams = view.getLayoutParams();
        // Counts above 9 need two digits, so 10 gets the 22-wide two-digit background and 9 gets
        // the 16-wide circle.
        if (messageCount > 9) {
            replaceParams.width = dpToPx(view.getContext(), 22); //pixel, not dp
            view.setBackground(view.getContext().getResources().getDrawable(R.drawable.badge_two_digits));
        } else {
            replaceParams.width = dpToPx(view.getContext(), 16); //pixel, not dp
            view.setBackground(view.getContext().getResources().getDrawable(R.drawable.rc_badge_circle));
        }
        view.setLayoutParams(replaceParams);
    }

    public static StateListDrawable getStateListDrawable(int backgroundColor, int touchedEffect) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so the pressed entry must come
        // before the wildcard, which matches every state and serves as the default.
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(touchedEffect));
        stateListDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(backgroundColor));
        return stateListDrawable;
    }
}
