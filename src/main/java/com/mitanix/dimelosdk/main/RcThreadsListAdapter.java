package com.mitanix.dimelosdk.main;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.dimelosdk.Models.RcThread;
import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.utilities.DMXCustomTypefaceSpan;
import com.mitanix.dimelosdk.utilities.DMXUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Adapter that allow to use RecyclerView for Rc.
 * There is one type of row : thread
 */

public class RcThreadsListAdapter extends RecyclerView.Adapter<RcThreadsListAdapter.ViewHolder> {
    /**
     * The adapter keeps the caller's list object and update() clears and refills it in place, so
     * the caller's list changes too. Passing this same list to update() would empty it, because
     * clear() runs before addAll().
     */
    private List<RcThread> threads;
    private Mitanix.RecyclerViewClickListener itemListener;
    private RcFragment.Customization customization;
    /**
     * These fonts and spans are built once, from the message typeface of the first "user" row
     * bound, and then reused for every later row.
     */
    private Typeface italicFont = null, normalFont = null;
    private DMXCustomTypefaceSpan customItalicFontSpan = null, customNormalFontSpan = null;


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView messageTextView;
        private TextView userNameTextView;
        private TextView dateTextView;
        private TextView badgeTextView;
        private ImageView closeImageView;
        private View separatorView;
        private View rowRoot;

        ViewHolder(View itemView) {
            super(itemView);
            messageTextView = (TextView) itemView.findViewById(R.id.text);
            userNameTextView = (TextView) itemView.findViewById(R.id.user_name);
            dateTextView = (TextView) itemView.findViewById(R.id.date);
            badgeTextView = (TextView) itemView.findViewById(R.id.badge);
            closeImageView = (ImageView) itemView.findViewById(R.id.close);
            separatorView = itemView.findViewById(R.id.separator);
            rowRoot = itemView.findViewById(R.id.row_root);
        }
    }

    // store the list of thread
    public RcThreadsListAdapter(List<RcThread> threads, Mitanix.RecyclerViewClickListener itemListener, RcFragment.Customization custom) {
        this.threads = threads;
        this.itemListener = itemListener;
        this.customization = custom;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // inflates the row layout from xml
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_row_thread_message, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final RcThread thread = threads.get(position);

        // Set custom color
        holder.separatorView.setBackgroundColor(this.customization.threadsListSeparatorColor);
        holder.userNameTextView.setTextColor(this.customization.threadsListAgentNameTextColor);
        holder.messageTextView.setTextColor(this.customization.threadsListMessageTextColor);
        holder.dateTextView.setTextColor(this.customization.threadsListDateTextColor);
        holder.badgeTextView.setTextColor(this.customization.badgeTextColor);
        // The badge background in the row layout must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable bgShape = (GradientDrawable) holder.badgeTextView.getBackground();
        bgShape.setColor(customization.badgeBackgroundColor);
        holder.badgeTextView.setBackground(bgShape);
        // The identity check skips setTypeface when the font is already applied to a reused
        // holder.
        if (this.customization.badgeFont != null && holder.badgeTextView.getTypeface() != this.customization.badgeFont)
            holder.badgeTextView.setTypeface(this.customization.badgeFont);
        if (this.customization.threadsListAgentNameFont != null && holder.userNameTextView.getTypeface() != this.customization.threadsListAgentNameFont)
            holder.userNameTextView.setTypeface(this.customization.threadsListAgentNameFont);
        if (this.customization.threadsListMessageFont != null && holder.messageTextView.getTypeface() != this.customization.threadsListMessageFont)
            holder.messageTextView.setTypeface(this.customization.threadsListMessageFont);
        if (this.customization.threadsListDateFont != null && holder.dateTextView.getTypeface() != this.customization.threadsListDateFont)
            holder.dateTextView.setTypeface(this.customization.threadsListDateFont);
        // Sizes are applied as raw pixels, so the customization values must already be in px.
        holder.badgeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.customization.badgeTextSize);
        holder.userNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.customization.threadsListAgentNameTextSize);
        holder.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.customization.threadsListMessageTextSize);
        holder.dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.customization.threadsListDateTextSize);

        // Set message
        if (thread.text != null && !thread.text.isEmpty()) {
            // For rows sent by "user", the message is prefixed with the rc_you string in italic
            // and the rest is normal. For example, "You" and " hi" give italic over 0..3 and
            // normal over 3..6.
            if (thread.sender != null && thread.sender.equals("user")) {
                if (italicFont == null)
                    italicFont = Typeface.create(holder.messageTextView.getTypeface(), Typeface.ITALIC);
                if (normalFont == null)
                    normalFont = Typeface.create(holder.messageTextView.getTypeface(), Typeface.NORMAL);
                if (customItalicFontSpan == null)
                    customItalicFontSpan = new DMXCustomTypefaceSpan(italicFont);
                if (customNormalFontSpan == null)
                    customNormalFontSpan = new DMXCustomTypefaceSpan(normalFont);

                String youText = holder.messageTextView.getContext().getResources().getString(R.string.rc_you);
                String threadText = " " + thread.text;

                Spannable wordToSpan = new SpannableString(youText + threadText);
                wordToSpan.setSpan(customItalicFontSpan, 0, youText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordToSpan.setSpan(customNormalFontSpan, youText.length(), youText.length() + threadText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.messageTextView.setText(wordToSpan);
            } else {
                holder.messageTextView.setText(thread.text);
                // A null base typeface with only a style gives bold for unread threads and normal
                // otherwise.
                holder.messageTextView.setTypeface(null, thread.unreadCount > 0 ? Typeface.BOLD : Typeface.NORMAL);
            }
        } else {
            // The text is cleared so a recycled row does not keep the previous thread's message.
            holder.messageTextView.setText("");
        }

        // Set user name
        if (thread.userName != null && !thread.userName.isEmpty() && !thread.userName.equals("null")) {
            holder.userNameTextView.setText(thread.userName);
        } else {
            holder.userNameTextView.setText(holder.itemView.getContext().getString(R.string.rc_waiting_for_agent));
        }

        // Set text of user name depending of number of message unread
        holder.userNameTextView.setTypeface(null, thread.unreadCount > 0 ? Typeface.BOLD : Typeface.NORMAL);

        // Set date
        if (thread.date != null) {
            String dateString;
            // The date is in seconds. The long literal makes the multiply run in long, so
            // 1700000000 becomes 1700000000000 ms.
            long milliseconds = thread.date * 1000L;

            // Today shows a short time. Other dates this year show without the year. Dates in
            // other years show month and year with no day.
            if (DateUtils.isToday(milliseconds)) {
                DateFormat mediumTimeFormat = DateFormat.getTimeInstance(java.text.DateFormat.SHORT);
                dateString = mediumTimeFormat.format(milliseconds);
            } else  {
                dateString = DateUtils.formatDateTime(holder.dateTextView.getContext(), milliseconds, DateUtils.FORMAT_NO_YEAR);

                String yearDate = DateUtils.formatDateTime(holder.dateTextView.getContext(), milliseconds, DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
                if (!DMXUtils.isSameYear(new Date(milliseconds)))
                    dateString = yearDate;
            }
            holder.dateTextView.setText(dateString);
        }

        // Set message count
        String count = thread.unreadCount > 99 ? "99+" : String.valueOf(thread.unreadCount);
        holder.badgeTextView.setText(count);
        // The badge is hidden at zero. Because the lock icon needs unreadCount <= 0, a badge and
        // the lock never show together for non-negative counts.
        holder.badgeTextView.setVisibility((thread.unreadCount == 0 ? View.GONE : View.VISIBLE));
        DMXUtils.resizeBadgeViewSize(holder.badgeTextView, thread.unreadCount);

        // Set close image
        try {
            holder.closeImageView.setImageResource(customization.lockedThreadImage);
        } catch (Resources.NotFoundException e) {
            holder.closeImageView.setImageResource(R.drawable.rc_thread_closed);
        }
        Drawable drawable = holder.closeImageView.getDrawable();
        // mutate() keeps the tint from spreading to other views that share this drawable's state.
        drawable.mutate();
        drawable.setColorFilter(customization.lockedThreadImageTintColor, PorterDuff.Mode.SRC_IN);

        // Set background selection
        Drawable backgroundSelection = DMXUtils.getStateListDrawable(Color.TRANSPARENT, customization.threadsListBackgroundColorSelection);
        holder.rowRoot.setBackground(backgroundSelection);


        // Set close hiding
        int visibility = (thread.unreadCount > 0 || !thread.closed) ? View.GONE : View.VISIBLE;
        holder.closeImageView.setVisibility(visibility);

        // setting click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the position captured at bind time.
                itemListener.recyclerViewListClicked(position, true);
            }
        });
    }

    public void update(List<RcThread> list) {
        threads.clear();
        threads.addAll(list);

        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return threads.size();
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position and never across rows.
     */
    @Override
    public int getItemViewType(int position) {
        // Just return the position as type
        return position;
    }

    /**
     * Ids equal positions, so an id stays with a row index and does not follow a thread when the
     * list reorders.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
