/*
 * Binds a chat conversation held in a shared list of Message objects to a RecyclerView, one row
 * per message, and picks a different row layout and view holder for user, agent, system,
 * quick-reply, template or rich-link, carousel and location messages. getItemViewType turns each
 * message into a row type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * delegates to the holder's bindViewHolder before adjusting row spacing and keyboard state.
 * Holders share adapter-level helpers: toggleDate for date headers, displayAvatar for agent
 * avatars, customizeMessageView for agent text styling, and bindView for template and carousel
 * cards. Every visual choice is read from the shared customization object, and user actions go
 * back to the Chat host or to the data manager.
 */
package com.mitanix.dimelosdk.main;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import com.mitanix.dimelosdk.Models.Attachment;
import com.mitanix.dimelosdk.Models.Message;
import com.mitanix.dimelosdk.Models.RCStructuredMessageContentItem;
import com.mitanix.dimelosdk.Models.RCStructuredMessageItem;
import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.Image.ImageData;
import com.mitanix.dimelosdk.helpers.attachments.GmsHelper;
import com.mitanix.dimelosdk.utilities.DMXCollectionPicker.DMXCollectionPicker;
import com.mitanix.dimelosdk.utilities.DMXCollectionPicker.DMXItem;
import com.mitanix.dimelosdk.utilities.DMXCustomLinearLayoutManager;
import com.mitanix.dimelosdk.utilities.DMXShapesImage;
import com.mitanix.dimelosdk.utilities.DMXSnappyRecyclerView.DMXGravitySnapHelper;
import com.mitanix.dimelosdk.utilities.DMXUtils;
import com.mitanix.dimelosdk.utilities.DeepLinksTextView;
import com.mitanix.dimelosdk.utilities.MapUtil;
import com.mitanix.glide.BitmapRequestBuilder;
import com.mitanix.glide.Glide;
import com.mitanix.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Row views are recycled, so every bind resets any visibility, padding, listener or layout value
 * that another message may have changed earlier on the same view.
 */
public class MitanixChatAdapter extends RecyclerView.Adapter<MitanixChatAdapter.MitanixViewHolder>
{
    /**
     * Base row types returned by senderToRowType; the numbers double as the viewType keys that
     * onCreateViewHolder switches on.
     */
    private static final int USER_ROW = 0;
    private static final int AGENT_ROW = 1;
    private static final int SYSTEM_ROW = 2;
    private static final int AGENT_QUICK_REPLIES_ROW = 3;
    private static final int AGENT_TEMPLATE_ROW = 4;
    private static final int AGENT_CAROUSEL_ROW = 5;
    private static final int AGENT_RICH_LINK_ROW = 6;
    /**
     * Added to the base row type when a message has a location, so a user location becomes 10 and
     * an agent location 11; both values fall into the default branch of onCreateViewHolder.
     */
    private static final int MESSAGE_ROW_TO_LOCATION_ROW = 10;
    /**
     * Gap in seconds, as message dates are in seconds here; a date header is drawn only when a
     * message is more than 300 seconds after the one before it.
     */
    private static final int DATE_TIME_BETWEEN_MESSAGES = 5 * 60;

    /**
     * Divisors for the attachment size label: lengths of 1,048,576 bytes or more are shown in
     * megabytes, anything smaller in kilobytes.
     */
    private static final int BYTE_TO_MO = 1024 * 1024;
    private static final int BYTE_TO_KO = 1024;

    /**
     * Adapter-wide, not per holder: displayAvatar rebuilds it only when the message being bound
     * has an avatar attachment, and every avatar-capable row reads the same field.
     */
    private BitmapRequestBuilder avatarBitmapRequestBuilder;

    /**
     * Common base of the row holders so the adapter can call bindViewHolder without knowing the
     * concrete row type.
     */
    public abstract static class MitanixViewHolder extends RecyclerView.ViewHolder
    {
        public MitanixViewHolder(View itemView)
        {
            super(itemView);
        }

        /**
         * setBackground only exists from API 16, so older devices go through the deprecated
         * setBackgroundDrawable; both put the same drawable on the view.
         */
        protected void applyBackground(View view, Drawable drawable)
        {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            {
                view.setBackgroundDrawable(drawable);
            } else
            {
                view.setBackground(drawable);
            }
        }

        /**
         * Called by onBindViewHolder with the message and its adapter position; the position is
         * needed by toggleDate to look at the previous message.
         */
        protected abstract void bindViewHolder(Message message, int position);
    }

    /**
     * Row for messages sent by the local user, including text, attachments and, when the map view
     * is not available, locations shown as text; it also shows send progress and a retry entry
     * point for failed sends.
     */
    private class UserMessageViewHolder extends MessageViewHolder implements OnTouchListener
    {
        /**
         * Two error icons and two spinners exist because an attachment-only message shows its
         * status next to the image, while a message with text shows it next to the text bubble.
         */
        final ImageView mTextMessageErrorIcon;
        final ImageView mImageMessageErrorIcon;
        final View mSpinner;

        public UserMessageViewHolder(final View itemView)
        {
            super(itemView);
            mSpinner = itemView.findViewById(R.id.mitanix_user_row_spinner);
            mTextMessageErrorIcon = (ImageView) itemView.findViewById(R.id.mitanix_user_text_message_error_icon);
            mImageMessageErrorIcon = (ImageView) itemView.findViewById(R.id.mitanix_user_image_message_error_icon);

            // mutate gives this icon its own drawable state, so tinting it with the error color
            // does not change the same drawable used by other views that share the resource.
            Drawable drawable =  mTextMessageErrorIcon.getDrawable();
            drawable.mutate();
            drawable.setColorFilter(mCustomization.errorIconColor, PorterDuff.Mode.SRC_IN);

            Drawable drawableImageMessage =  mImageMessageErrorIcon.getDrawable();
            drawableImageMessage.mutate();
            drawableImageMessage.setColorFilter(mCustomization.errorIconColor, PorterDuff.Mode.SRC_IN);
        }

        @Override
        protected void bindViewHolder(Message message, int position)
        {
            // A location message is shown as plain text: its location's string form is written
            // into message.text on the model itself before the shared text binding runs.
            if(message.hasLocation()) {
                message.text = message.location.toString();
            }
            super.bindViewHolder(message, position);

            // The touch listener is attached only for location rows and cleared otherwise, because
            // the recycled text view would keep opening a map for later non-location messages.
            if(message.hasLocation()) {
                mMessageTextView.setOnTouchListener(this);
            } else {
                mMessageTextView.setOnTouchListener(null);
            }

            if (message.hasAttachments()) {
                display_attachment(message);
            }

            // Empty text means the row shows only an attachment, so status goes to the image error
            // icon and the attachment progress spinner, and the text-side indicators are hidden.
            if(message.text.isEmpty()) {
                // A failed send shows the error icon and wires it to the retry dialog; otherwise
                // the spinner stays visible until the message is synced with the server.
                if(message.isErrored) {
                    mProgressSpinner.setVisibility(View.GONE);
                    mImageMessageErrorIcon.setVisibility(View.VISIBLE);
                    addRetryDialogToMessage(message, mImageMessageErrorIcon, mProgressSpinner);
                } else {
                    mProgressSpinner.setVisibility(message.syncedWithServer ? View.GONE : View.VISIBLE);
                    mImageMessageErrorIcon.setVisibility(View.GONE);
                }
                mSpinner.setVisibility(View.GONE);
                mTextMessageErrorIcon.setVisibility(View.GONE);
            } else {
                // Same status logic as the attachment-only case, but on the text bubble's spinner
                // and error icon; the text bubble styling in display_text is only applied in this
                // branch.
                if(message.isErrored) {
                    mSpinner.setVisibility(View.GONE);
                    mTextMessageErrorIcon.setVisibility(View.VISIBLE);
                    addRetryDialogToMessage(message, mTextMessageErrorIcon, mSpinner);
                } else {
                    mSpinner.setVisibility(message.syncedWithServer ? View.GONE : View.VISIBLE);
                    mTextMessageErrorIcon.setVisibility(View.GONE);
                }
                mImageMessageErrorIcon.setVisibility(View.GONE);
                display_text(message);
            }
        }

        /**
         * Consumes every touch event so the text view never handles them itself, and acts only on
         * ACTION_UP, which gives one map launch per tap.
         */
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            // Builds a standard geo: URI with the message's latitude, longitude and address as the
            // label, read from mMessage, which the parent bind stored for this holder.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + mMessage.location.lat + "," + mMessage.location.lng + "(" + mMessage.location.address + ")");
            Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // resolveActivity returns null when no installed app handles the intent, and the
            // launch is skipped instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(mMessageTextView.getContext().getPackageManager()) != null) {
                mMessageTextView.getContext().startActivity(intent);
            }

            return true;
        }

        /**
         * Styles the attachment bubble of a user message: the default look gets a bubble drawable
         * and 20dp rounded image corners, a custom look gets square corners and equal image
         * margins.
         */
        private void display_attachment(Message message) {
            if(mCustomization.isDefaultUserAttachmentBubble()) {
                mAttachmentBackgroundLayout.setBackgroundResource(R.drawable.rc_attachment_bubble);
                // Requires the bubble resource to inflate to a GradientDrawable; the cast fails
                // with ClassCastException otherwise.
                mAttachmentBackgroundLayout.setBackground((GradientDrawable) mAttachmentBackgroundLayout.getBackground());
                cardViewImage.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, cardViewImage.getResources().getDisplayMetrics()));
            } else {
                // The same dimension is read for all four sides, so a custom bubble gets a uniform
                // margin around the image.
                RelativeLayout.LayoutParams paramsImage = (RelativeLayout.LayoutParams) mAttachmentImageView.getLayoutParams();
                paramsImage.setMargins(mAttachmentImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_image_default_margin),
                        mAttachmentImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_image_default_margin),
                        mAttachmentImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_image_default_margin),
                        mAttachmentImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_image_default_margin));

                mAttachmentImageView.setLayoutParams(paramsImage);
                cardViewImage.setRadius(0);
            }

            // Runs in both branches and replaces the background set earlier with the drawable the
            // customization provides; padding is only overridden when a custom padding is
            // configured.
            applyBackground(mAttachmentBackgroundLayout, mCustomization.getUserAttachmentBubbleDrawable(itemView.getContext()));
            if (mCustomization.userAttachmentBubblePadding != null) {
                mAttachmentBackgroundLayout.setPadding(mCustomization.userAttachmentBubblePadding.left,
                        mCustomization.userAttachmentBubblePadding.top,
                        mCustomization.userAttachmentBubblePadding.right,
                        mCustomization.userAttachmentBubblePadding.bottom);
            }
        }

        /**
         * Styles the user text bubble; the default bubble is a GradientDrawable recolored with the
         * user background color, a custom bubble comes straight from the customization.
         */
        private void display_text(Message message) {
            if (mCustomization.isDefaultUserMessageBubble()) {
                mMessageTextViewPlaceholder.setBackgroundResource(R.drawable.rc_user_message_bubble);
                final GradientDrawable bg = (GradientDrawable) mMessageTextViewPlaceholder.getBackground();
                bg.setColor(mCustomization.userMessageBackgroundColor);
                mMessageTextViewPlaceholder.setBackground(bg);
            } else {
                applyBackground(mMessageTextViewPlaceholder, mCustomization.getUserMessageBubbleDrawable(itemView.getContext()));
            }

            // The typeface is only set when it differs from the current one, which avoids a
            // relayout on every rebind of a recycled row.
            if (mCustomization.messageFont != null && mMessageTextView.getTypeface() != mCustomization.messageFont) {
                mMessageTextView.setTypeface(mCustomization.messageFont);
            }

            if (mCustomization.userMessageBubblePadding != null) {
                mMessageTextViewPlaceholder.setPadding(mCustomization.userMessageBubblePadding.left,
                        mCustomization.userMessageBubblePadding.top,
                        mCustomization.userMessageBubblePadding.right,
                        mCustomization.userMessageBubblePadding.bottom);
            }

            // Sizes are set in raw pixels, so the customization values must already be converted
            // from dp or sp; links share the text color.
            mMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.messageTextSize);
            mMessageTextView.setTextColor(mCustomization.userMessageTextColor);
            mMessageTextView.setLinkTextColor(mCustomization.userMessageTextColor);
        }
    }

    /**
     * Row for plain agent messages: text, optional attachments, agent name, send time and avatar,
     * styled with the agent settings of the customization.
     */
    private class AgentMessageViewHolder extends MessageViewHolder
    {
        protected final ImageView avatarImageView;
        protected final CardView avatarImageViewContainer;
        protected final TextView mUserName;
        protected final TextView hourTextView;

        public AgentMessageViewHolder(View itemView)
        {
            super(itemView);
            mUserName = (TextView) itemView.findViewById(R.id.agent_name);
            hourTextView =  (TextView) itemView.findViewById(R.id.hour_text_view);
            avatarImageView = (ImageView) itemView.findViewById(R.id.avatar_img);
            avatarImageViewContainer = (CardView) itemView.findViewById(R.id.avatar_img_container);
        }

        @Override
        protected void bindViewHolder(Message message, int position)
        {
            // The parent bind sets text, attachments and date header first; the agent-specific
            // styling below overrides the views it touched.
            super.bindViewHolder(message, position);

            // Name and time are shown only together and only when the message carries a non-empty
            // user name; otherwise both are hidden.
            if(message.userName != null && !message.userName.equals("")) {
                mUserName.setVisibility(View.VISIBLE);
                mUserName.setText(message.userName);
                mUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentNameTextSize);
                mUserName.setTextColor(mCustomization.agentNameColor);
                hourTextView.setVisibility(View.VISIBLE);
                // Dates are stored in seconds, so they are multiplied by 1000L as a long to get
                // milliseconds before being formatted as a short local time.
                hourTextView.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(1000L * message.date)));
                hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentTimeTextSize);
                hourTextView.setTextColor(mCustomization.agentTimeColor);
            } else {
                mUserName.setVisibility(View.GONE);
                hourTextView.setVisibility(View.GONE);
            }

            if (mCustomization.agentNamePadding != null) {
                mUserName.setPadding(mCustomization.agentNamePadding.left, mCustomization.agentNamePadding.top, mCustomization.agentNamePadding.right, mCustomization.agentNamePadding.bottom);
            }

            if (mCustomization.agentTimePadding != null) {
                hourTextView.setPadding(mCustomization.agentTimePadding.left, mCustomization.agentTimePadding.top, mCustomization.agentTimePadding.right, mCustomization.agentTimePadding.bottom);
            }

            // Default attachment bubbles get 20dp rounded corners and the agent bubble color on
            // the card; custom ones get square corners, a card color of 0 and the uniform image
            // margin.
            if (message.hasAttachments()) {
                if(mCustomization.isDefaultAgentAttachmentBubble()) {
                    cardViewImage.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, cardViewImage.getResources().getDisplayMetrics()));
                    cardViewImage.setCardBackgroundColor(mCustomization.getDefaulAgentMessageBubbleBackgroundColor());
                } else {
                    RelativeLayout.LayoutParams paramsImage = (RelativeLayout.LayoutParams) mAttachmentImageView.getLayoutParams();
                    paramsImage.setMargins(mAttachmentImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_image_default_margin),
                            mAttachmentImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_image_default_margin),
                            mAttachmentImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_image_default_margin),
                            mAttachmentImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_image_default_margin));

                    mAttachmentImageView.setLayoutParams(paramsImage);
                    cardViewImage.setRadius(0);
                    cardViewImage.setCardBackgroundColor(0);
                }

                applyBackground(mAttachmentBackgroundLayout, mCustomization.getAgentAttachmentBubbleDrawable(itemView.getContext()));
                if (mCustomization.agentAttachmentBubblePadding != null) {
                    mAttachmentBackgroundLayout.setPadding(mCustomization.agentAttachmentBubblePadding.left,
                            mCustomization.agentAttachmentBubblePadding.top,
                            mCustomization.agentAttachmentBubblePadding.right,
                            mCustomization.agentAttachmentBubblePadding.bottom);
                }
            }

            // Default agent bubbles recolor the agent bubble GradientDrawable with the agent
            // background color; custom ones use the drawable from the customization.
            if(mCustomization.isDefaulAgentMessageBubble()) {
                mMessageTextViewPlaceholder.setBackgroundResource(R.drawable.rc_agent_message_bubble);
                final GradientDrawable bg = (GradientDrawable) mMessageTextViewPlaceholder.getBackground();
                bg.setColor(mCustomization.agentMessageBackgroundColor);
                mMessageTextViewPlaceholder.setBackground(bg);
            } else {
                applyBackground(mMessageTextViewPlaceholder, mCustomization.getAgentMessageBubbleDrawable(itemView.getContext()));
            }

            // Applies agent padding, text size, colors and font to the text bubble; it must run
            // after the parent bind, which sets the text itself.
            customizeMessageView(this);

            if (mCustomization.agentNameFont != null && mUserName.getTypeface() != mCustomization.agentNameFont) {
                mUserName.setTypeface(mCustomization.agentNameFont);
            }

            if (mCustomization.agentTimeFont != null && hourTextView.getTypeface() != mCustomization.agentTimeFont) {
                hourTextView.setTypeface(mCustomization.agentTimeFont);
            }

            // With both text and an attachment, a 4dp top padding separates the attachment from
            // the bubble above; otherwise the padding is reset to zero for recycled rows.
            if (message.hasAttachments() && !message.text.isEmpty()) {
                mAttachmentLayout.setPadding(0, DMXUtils.dpToPx(itemView.getContext(), 4), 0, 0);
            } else {
                mAttachmentLayout.setPadding(0, 0, 0, 0);
            }

            // Called last so the avatar visibility reflects this message even when the row was
            // recycled from another message.
            displayAvatar(message,this);
        }
    }

    /**
     * Row for system messages; a system message whose text equals the source's welcome message is
     * laid out as a centered, full-height banner without bubble, date or avatar.
     */
    private class SystemMessageViewHolder extends MessageViewHolder
    {
        protected final LinearLayout rowRoot;
        protected final RelativeLayout parentContainer;
        protected final ImageView avatarImageView;
        protected final CardView avatarImageViewContainer;
        protected final TextView mUserName;
        protected final TextView hourTextView;

        public SystemMessageViewHolder(View itemView)
        {
            super(itemView);
            rowRoot = (LinearLayout)itemView.findViewById(R.id.row_root);
            parentContainer = (RelativeLayout)itemView.findViewById(R.id.parent_container);
            mUserName = (TextView) itemView.findViewById(R.id.agent_name);
            // The agent name view in this layout is always hidden for system rows; only the time
            // is used.
            mUserName.setVisibility(View.GONE);
            hourTextView =  (TextView) itemView.findViewById(R.id.hour_text_view);
            // The time view's margins are cleared once at creation because the system layout
            // reuses the agent row views.
            LinearLayout.LayoutParams paramsHourTextView = (LinearLayout.LayoutParams) hourTextView.getLayoutParams();
            paramsHourTextView.setMargins(0, 0, 0, 0);
            hourTextView.setLayoutParams(paramsHourTextView);
            avatarImageView = (ImageView) itemView.findViewById(R.id.avatar_img);
            avatarImageViewContainer = (CardView) itemView.findViewById(R.id.avatar_img_container);
        }

        @Override
        protected void bindViewHolder(Message message, int position)
        {
            // The parent bind runs toggleDate first, so the welcome branch below can still hide
            // the date container that it may have shown.
            super.bindViewHolder(message, position);

            // Unlike agent rows, the time is set on every system row regardless of a user name;
            // its visibility is decided by the welcome check below.
            hourTextView.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(1000L * message.date)));
            hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentTimeTextSize);
            hourTextView.setTextColor(mCustomization.agentTimeColor);

            if (mCustomization.agentTimePadding != null) {
                hourTextView.setPadding(mCustomization.agentTimePadding.left, mCustomization.agentTimePadding.top, mCustomization.agentTimePadding.right, mCustomization.agentTimePadding.bottom);
            }
            // These layout params are changed in both branches and applied afterwards, so a
            // recycled row never keeps the other branch's height or gravity.
            ViewGroup.LayoutParams params = rowRoot.getLayoutParams();
            ViewGroup.LayoutParams paramsTextView = mMessageTextViewPlaceholder.getLayoutParams();
            // The welcome text is compared by exact string equality with the value from the data
            // manager's source info.
            if(message.text.equals(mApiInstance.dataManager.getSourceInfo().getWelcomeMessage())) {
                parentContainer.setGravity(Gravity.CENTER);
                mMessageTextViewPlaceholder.setBackgroundResource(0);
                ((LinearLayout.LayoutParams)(paramsTextView)).gravity = Gravity.CENTER;
                paramsTextView.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                hourTextView.setVisibility(View.GONE);
                // Hiding the date here overrides any header that toggleDate showed for this
                // position.
                dateContainer.setVisibility(View.GONE);
                mMessageTextView.setGravity(Gravity.CENTER);
                mMessageTextView.setTextColor(mCustomization.welcomeMessageTextColor);
            } else {
                // Every property changed for the welcome layout is restored here, which is
                // required because the same holder may have shown a welcome message before.
                parentContainer.setGravity(Gravity.START);
                ((LinearLayout.LayoutParams)paramsTextView).gravity = Gravity.START;
                paramsTextView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                hourTextView.setVisibility(View.VISIBLE);
                dateContainer.setVisibility(View.VISIBLE);
                mMessageTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                mMessageTextView.setTextColor(mCustomization.systemMessageTextColor);

                // Same default-or-custom bubble choice as the agent row, but colored with the
                // system background color.
                if(mCustomization.isDefaulSystemMessageBubble()) {
                    mMessageTextViewPlaceholder.setBackgroundResource(R.drawable.rc_agent_message_bubble);
                    final GradientDrawable bg = (GradientDrawable) mMessageTextViewPlaceholder.getBackground();
                    bg.setColor(mCustomization.systemMessageBackgroundColor);
                    mMessageTextViewPlaceholder.setBackground(bg);
                } else {
                    applyBackground(mMessageTextViewPlaceholder, mCustomization.getSystemMessageBubbleDrawable(itemView.getContext()));
                }
            }
            // Applying both params after the branch is what makes the new heights and gravity take
            // effect.
            mMessageTextViewPlaceholder.setLayoutParams(paramsTextView);
            rowRoot.setLayoutParams(params);

            // Only the attachment bubble is styled here; the attachment content itself was filled
            // by the parent bind.
            if (message.hasAttachments()) {
                if (mCustomization.isDefaultSystemAttachmentBubble()) {
                    cardViewImage.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, cardViewImage.getResources().getDisplayMetrics()));
                } else {
                    cardViewImage.setRadius(0);
                }

                applyBackground(mAttachmentBackgroundLayout, mCustomization.getSystemAttachmentBubbleDrawable(itemView.getContext()));
                if (mCustomization.systemAttachmentBubblePadding != null) {
                    mAttachmentBackgroundLayout.setPadding(mCustomization.systemAttachmentBubblePadding.left,
                            mCustomization.systemAttachmentBubblePadding.top,
                            mCustomization.systemAttachmentBubblePadding.right,
                            mCustomization.systemAttachmentBubblePadding.bottom);
                }
            }

            if (mCustomization.systemMessageBubblePadding != null) {
                mMessageTextViewPlaceholder.setPadding(mCustomization.systemMessageBubblePadding.left,
                        mCustomization.systemMessageBubblePadding.top,
                        mCustomization.systemMessageBubblePadding.right,
                        mCustomization.systemMessageBubblePadding.bottom);
            }

            // Text size and link color use the system settings so they override any agent or user
            // styling left on a recycled view.
            mMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.systemMessageTextSize);
            mMessageTextView.setLinkTextColor(mCustomization.systemMessageTextColor);

            if (mCustomization.systemMessageFont != null && mMessageTextView.getTypeface() != mCustomization.systemMessageFont) {
                mMessageTextView.setTypeface(mCustomization.systemMessageFont);
            }

            // For the welcome message the avatar is hidden by displayAvatar's own welcome check.
            displayAvatar(message,this);
        }
    }

    /**
     * Row for agent messages that offer quick-reply choices; it is only chosen for the last
     * message of the list, so the choices disappear once anything follows it.
     */
    private class QuickRepliesViewHolder extends MitanixViewHolder
    {
        protected final View mMessageTextViewPlaceholder;
        protected final TextView mMessageTextView;
        protected final View mProgressSpinner;
        protected final TextView mDateTextView;
        protected final TextView hourTextView;
        protected final LinearLayout dateContainer;
        protected final DMXCollectionPicker quickRepliesCollectionPicker;
        protected final ImageView avatarImageView;
        protected final CardView avatarImageViewContainer;

        public QuickRepliesViewHolder(final View itemView)
        {
            super(itemView);


            mMessageTextViewPlaceholder = itemView.findViewById(R.id.text_placeholder);
            mMessageTextView = (TextView) itemView.findViewById(R.id.text);
            mProgressSpinner = itemView.findViewById(R.id.progress_spinner);
            mDateTextView = (TextView) itemView.findViewById(R.id.date);
            hourTextView = (TextView) itemView.findViewById(R.id.hour);
            dateContainer = (LinearLayout) itemView.findViewById(R.id.date_container);
            quickRepliesCollectionPicker = (DMXCollectionPicker) itemView.findViewById(R.id.quick_replies);

            // The picker's look depends only on the customization, so it is configured once per
            // holder rather than on every bind; quickRepliesItemPadding must be non-null here.
            quickRepliesCollectionPicker.setTextSize(mCustomization.quickRepliesTextSize);
            quickRepliesCollectionPicker.setTextColor(mCustomization.quickRepliesTextColor);
            quickRepliesCollectionPicker.setSelectedTextColor(mCustomization.quickRepliesTappedTextColor);
            quickRepliesCollectionPicker.setBorderWidth(mCustomization.quickRepliesBorderWidth);
            quickRepliesCollectionPicker.setBorderColor(mCustomization.quickRepliesBorderColor);
            quickRepliesCollectionPicker.setSelectedBorderColor(mCustomization.quickRepliesTappedBorderColor);
            quickRepliesCollectionPicker.setLayoutBackgroundColorNormal(mCustomization.quickRepliesBackgroundColor);
            quickRepliesCollectionPicker.setLayoutBackgroundColorPressed(mCustomization.quickRepliesTappedBackgroundColor);
            quickRepliesCollectionPicker.setItemHorizontalMargin(mCustomization.quickRepliesHorizontalSpacing);
            quickRepliesCollectionPicker.setItemVerticalMargin(mCustomization.quickRepliesVerticalSpacing);
            quickRepliesCollectionPicker.setTextPaddingLeft(mCustomization.quickRepliesItemPadding.left);
            quickRepliesCollectionPicker.setTextPaddingRight(mCustomization.quickRepliesItemPadding.right);
            quickRepliesCollectionPicker.setTextPaddingTop(mCustomization.quickRepliesItemPadding.top);
            quickRepliesCollectionPicker.setTexPaddingBottom(mCustomization.quickRepliesItemPadding.bottom);
            quickRepliesCollectionPicker.setTextFont(mCustomization.quickRepliesTextFont);
            avatarImageView = (ImageView) itemView.findViewById(R.id.avatar_img);
            avatarImageViewContainer = (CardView) itemView.findViewById(R.id.avatar_img_container);
        }

        @Override
        protected void bindViewHolder(final Message message, int position)
        {
            // Each quick reply becomes a picker item keyed by its uuid and labeled with its title,
            // in the same order as the structured items.
            List<DMXItem> items = new ArrayList<>();
            for(RCStructuredMessageItem item : message.structuredMessage.firstStructuredMessage.structuredContentItems) {
                items.add(new DMXItem(item.uuid, item.title));
            }

            // The message decides whether choices are centered or pushed to the right.
            quickRepliesCollectionPicker.setGravity(message.structuredMessage.firstStructuredMessage.isStructuredMessageCenterItems ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
            quickRepliesCollectionPicker.setItems(items);
            quickRepliesCollectionPicker.setOnItemClickListener(new DMXCollectionPicker.OnItemClickListener() {
                @Override
                public void onClick(DMXItem dmxItem, int position) {
                    // The click position indexes the same list that built the items, so position
                    // maps back to the structured item that was shown.
                    RCStructuredMessageItem item = message.structuredMessage.firstStructuredMessage.structuredContentItems.get(position);
                    item.inReplyToUuid = message.uuid;
                    // The picker is disabled so a second tap cannot send another reply before the
                    // list changes; the reply records which message it answers through
                    // inReplyToUuid.
                    quickRepliesCollectionPicker.setEnabled(false);
                    mChat.didClickQuickRepliesAgentItem(item);
                    mChat.updateKeyboardVisibility(false);
                    quickRepliesCollectionPicker.clearCheckedItems();
                }
            });

            // The message's isTextInputDisabled flag is passed straight to the host each time this
            // row is bound.
            mChat.updateKeyboardVisibility(message.structuredMessage.firstStructuredMessage.isTextInputDisabled);

            // Same empty-text rule as MessageViewHolder: no text hides the bubble, otherwise the
            // text is set and links are detected asynchronously.
            if(message.text.isEmpty()) {
                mMessageTextViewPlaceholder.setVisibility(View.GONE);
            } else {
                mMessageTextViewPlaceholder.setVisibility(View.VISIBLE);
                mMessageTextView.setText(message.text);
                new DeepLinksTextView().gatherLinksForTextViewAsync(mMessageTextView);
            }

            // Uses this holder's own date views because QuickRepliesViewHolder does not extend
            // MessageViewHolder.
            toggleDate(message, mDateTextView, hourTextView, dateContainer, position);

            if(mCustomization.isDefaulAgentMessageBubble()) {
                mMessageTextViewPlaceholder.setBackgroundResource(R.drawable.rc_agent_message_bubble);
                final GradientDrawable bg = (GradientDrawable) mMessageTextViewPlaceholder.getBackground();
                bg.setColor(mCustomization.agentMessageBackgroundColor);
                mMessageTextViewPlaceholder.setBackground(bg);
            } else {
                applyBackground(mMessageTextViewPlaceholder, mCustomization.getAgentMessageBubbleDrawable(itemView.getContext()));
            }

            // customizeMessageView accepts this holder through its QuickRepliesViewHolder cast
            // branch, since it is not a MessageViewHolder.
            displayAvatar(message,this);

            customizeMessageView(this);
        }
    }

    /**
     * Row for single-card agent templates; onCreateViewHolder also uses it for rich-link messages,
     * which are rendered by the same card binding.
     */
    private class TemplateAgentViewHolder extends MitanixViewHolder
    {
        protected final TextView mUserName;
        protected final TextView hourTextView;
        protected final TextView mDateTextView;
        protected final TextView hourTimeTextView;
        protected final LinearLayout dateContainer;
        protected final LinearLayout rowPlaceHolder;
        protected final TextView titleTextView;
        protected final TextView subTitleTextView;
        protected final LinearLayout containerUrl;
        protected final TextView urlTextView;
        protected final LinearLayout containerOptionsView;
        protected final DMXShapesImage imageView;
        protected final ImageView playGif;
        protected final View shadingView;
        protected final RelativeLayout imageViewContainer;
        protected final LinearLayout headerContainer;
        protected final LinearLayout itemsContainer;
        protected final View firstSeparator;
        protected final ImageView avatarImageView;
        protected final CardView avatarImageViewContainer;

        public TemplateAgentViewHolder(View itemView)
        {
            super(itemView);
            mUserName = (TextView) itemView.findViewById(R.id.agent_name);
            hourTextView =  (TextView) itemView.findViewById(R.id.hour_text_view);
            mDateTextView = (TextView) itemView.findViewById(R.id.date);
            hourTimeTextView = (TextView) itemView.findViewById(R.id.hour);
            dateContainer = (LinearLayout) itemView.findViewById(R.id.date_container);
            rowPlaceHolder = (LinearLayout) itemView.findViewById(R.id.row_place_holder);
            titleTextView = (TextView) itemView.findViewById(R.id.title_text_view);
            subTitleTextView = (TextView) itemView.findViewById(R.id.sub_title_text_view);
            containerUrl = (LinearLayout) itemView.findViewById(R.id.container_url);
            urlTextView = (TextView) itemView.findViewById(R.id.url_text_view);
            containerOptionsView = (LinearLayout) itemView.findViewById(R.id.container_options_view);
            imageView = (DMXShapesImage) itemView.findViewById(R.id.image_view);
            // The image view is clipped with the rounded-corner drawable so the card image follows
            // the card's corners.
            imageView.setShapeDrawable(itemView.getResources().getDrawable(R.drawable.mitanix_round_corner));
            playGif = (ImageView) itemView.findViewById(R.id.play_gif);
            shadingView = itemView.findViewById(R.id.shading_view);
            imageViewContainer = (RelativeLayout) itemView.findViewById(R.id.image_view_container);
            headerContainer = (LinearLayout) itemView.findViewById(R.id.header_container);
            itemsContainer = (LinearLayout) itemView.findViewById(R.id.items_container);
            firstSeparator = itemView.findViewById(R.id.first_separator);
            avatarImageView = (ImageView) itemView.findViewById(R.id.avatar_img);
            avatarImageViewContainer = (CardView) itemView.findViewById(R.id.avatar_img_container);
        }

        @Override
        protected void bindViewHolder(final Message message, int position)
        {
            // Agent name and time follow the same non-empty-name rule as AgentMessageViewHolder.
            if(message.userName != null && !message.userName.equals("")) {
                mUserName.setVisibility(View.VISIBLE);
                mUserName.setText(message.userName);
                mUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentNameTextSize);
                mUserName.setTextColor(mCustomization.agentNameColor);
                hourTextView.setVisibility(View.VISIBLE);
                hourTextView.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(1000L * message.date)));
                hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentTimeTextSize);
                hourTextView.setTextColor(mCustomization.agentTimeColor);
            } else {
                mUserName.setVisibility(View.GONE);
                hourTextView.setVisibility(View.GONE);
            }

            if (mCustomization.agentNamePadding != null) {
                mUserName.setPadding(mCustomization.agentNamePadding.left, mCustomization.agentNamePadding.top, mCustomization.agentNamePadding.right, mCustomization.agentNamePadding.bottom);
            }

            if (mCustomization.agentTimePadding != null) {
                hourTextView.setPadding(mCustomization.agentTimePadding.left, mCustomization.agentTimePadding.top, mCustomization.agentTimePadding.right, mCustomization.agentTimePadding.bottom);
            }

            if (mCustomization.agentNameFont != null && mUserName.getTypeface() != mCustomization.agentNameFont) {
                mUserName.setTypeface(mCustomization.agentNameFont);
            }

            if (mCustomization.agentTimeFont != null && hourTextView.getTypeface() != mCustomization.agentTimeFont) {
                hourTextView.setTypeface(mCustomization.agentTimeFont);
            }

            // The header date uses the separate hour view, distinct from the time shown next to
            // the agent name.
            toggleDate(message, mDateTextView, hourTimeTextView, dateContainer, position);

            displayAvatar(message, this);

            // Binds the message's first structured item as the card; firstItem is null because a
            // single card needs no height alignment with others.
            bindView(message, message.structuredMessage.firstStructuredMessage, null, this);
        }
    }

    /**
     * Row for agent carousels: a horizontal RecyclerView of cards, each bound with the same card
     * logic as templates, snapping to the start edge.
     */
    private class CarouselAgentViewHolder extends MitanixViewHolder
    {
        /**
         * Holds the list last bound, the same list handed to the carousel adapter.
         */
        protected ArrayList<RCStructuredMessageContentItem> items;
        /**
         * One pool per holder, so card views are reused only within this carousel row.
         */
        protected final RecycledViewPool recycledViewPool;
        protected final TextView mUserName;
        protected final TextView hourTextView;
        protected final LinearLayout dateContainer;
        protected final ImageView avatarImageView;
        protected final CardView avatarImageViewContainer;
        protected final LinearLayout avatarAgentNameContainer;
        protected final TextView mDateTextView;
        protected final TextView hourTimeTextView;
        protected final RecyclerView recyclerViewHorizontal;

        public CarouselAgentViewHolder(View itemView)
        {
            super(itemView);
            recycledViewPool = new RecycledViewPool();
            mUserName = (TextView) itemView.findViewById(R.id.agent_name);
            hourTextView =  (TextView) itemView.findViewById(R.id.hour_text_view);
            dateContainer = (LinearLayout) itemView.findViewById(R.id.date_container);
            avatarImageView = (ImageView) itemView.findViewById(R.id.avatar_img);
            avatarImageViewContainer = (CardView) itemView.findViewById(R.id.avatar_img_container);
            avatarAgentNameContainer = (LinearLayout) itemView.findViewById(R.id.avatar_agent_name_container);
            mDateTextView = (TextView) itemView.findViewById(R.id.date);
            hourTimeTextView = (TextView) itemView.findViewById(R.id.hour);
            recyclerViewHorizontal = (RecyclerView) itemView.findViewById(R.id.horizontal_recycler_view);

            // Cards may differ in size, so the inner list is not marked as fixed size.
            recyclerViewHorizontal.setHasFixedSize(false);
            recyclerViewHorizontal.setLayoutManager(new DMXCustomLinearLayoutManager(itemView.getContext(), recyclerViewHorizontal, LinearLayoutManager.HORIZONTAL, false));
            // No item animator, so swapping the adapter on rebind does not animate cards.
            recyclerViewHorizontal.setItemAnimator(null);
            // Snaps the card nearest the start edge into place after a fling, allowing at most
            // about one screen of fling per gesture.
            DMXGravitySnapHelper snapHelperStart = new DMXGravitySnapHelper(Gravity.START);
            snapHelperStart.setMaxFlingDistance(50);
            snapHelperStart.setMaxFlingSizeFraction(1);
            snapHelperStart.setSnapToPadding(true);
            snapHelperStart.attachToRecyclerView(recyclerViewHorizontal);


        }

        @Override
        protected void bindViewHolder(final Message message, int position)
        {
            items = message.structuredMessage.items;
            // A new inner adapter is created on each bind because the row may now show another
            // message's items; the pool is then attached to the inner list.
            recyclerViewHorizontal.setAdapter(new CarouselAdapter(items, message));
            recyclerViewHorizontal.setRecycledViewPool(recycledViewPool);

            if(message.userName != null && !message.userName.equals("")) {
                mUserName.setVisibility(View.VISIBLE);
                mUserName.setText(message.userName);
                mUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentNameTextSize);
                mUserName.setTextColor(mCustomization.agentNameColor);
                hourTextView.setVisibility(View.VISIBLE);
                hourTextView.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(1000L * message.date)));
                hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentTimeTextSize);
                hourTextView.setTextColor(mCustomization.agentTimeColor);
            } else {
                mUserName.setVisibility(View.GONE);
                hourTextView.setVisibility(View.GONE);
            }

            if (mCustomization.agentNamePadding != null) {
                mUserName.setPadding(mCustomization.agentNamePadding.left, mCustomization.agentNamePadding.top, mCustomization.agentNamePadding.right, mCustomization.agentNamePadding.bottom);
            }

            if (mCustomization.agentTimePadding != null) {
                hourTextView.setPadding(mCustomization.agentTimePadding.left, mCustomization.agentTimePadding.top, mCustomization.agentTimePadding.right, mCustomization.agentTimePadding.bottom);
            }

            if (mCustomization.agentNameFont != null && mUserName.getTypeface() != mCustomization.agentNameFont) {
                mUserName.setTypeface(mCustomization.agentNameFont);
            }

            if (mCustomization.agentTimeFont != null && hourTextView.getTypeface() != mCustomization.agentTimeFont) {
                hourTextView.setTypeface(mCustomization.agentTimeFont);
            }

            toggleDate(message, mDateTextView, hourTimeTextView, dateContainer, position);

            displayAvatar(message, this);
        }

        /**
         * Inner adapter for the cards of one carousel message; it keeps the message to resolve
         * attachments and reply ids.
         */
        private class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>
        {
            private List<RCStructuredMessageContentItem> itemList;
            private Message message;

            /**
             * Stores the list reference as given, so the adapter reads whatever the message's
             * items list holds at bind time.
             */
            public CarouselAdapter(List<RCStructuredMessageContentItem> itemList, Message message)
            {
                this.itemList = itemList;
                this.message = message;
            }

            @Override
            public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
            {
                // Cards are inflated with the carousel item layout, which carries the same view
                // ids as the template card so bindView can fill either.
                return new CarouselViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mitanix_row_agent_carousel_item, parent, false));
            }

            @Override
            public void onBindViewHolder(CarouselViewHolder holder, int position)
            {
                // Item 0 is passed along so every card takes its image height from the first card,
                // which keeps all cards the same height.
                RCStructuredMessageContentItem item = itemList.get(position);
                RCStructuredMessageContentItem firstItem = itemList.get(0);

                bindView(message, item, firstItem, holder);
            }

            @Override
            public int getItemCount()
            {
                return itemList.size();
            }

            /**
             * Holds the views of one card; bindView reads these fields when the holder is of this
             * type.
             */
            private class CarouselViewHolder extends RecyclerView.ViewHolder
            {
                protected final LinearLayout rowPlaceHolder;
                protected final TextView titleTextView;
                protected final TextView subTitleTextView;
                protected final LinearLayout containerUrl;
                protected final TextView urlTextView;
                protected final LinearLayout containerOptionsView;
                protected final DMXShapesImage imageView;
                protected final ImageView playGif;
                protected final View shadingView;
                protected final RelativeLayout imageViewContainer;
                protected final LinearLayout headerContainer;
                protected final LinearLayout itemsContainer;
                protected final View firstSeparator;

                public CarouselViewHolder(View itemView)
                {
                    super(itemView);
                    rowPlaceHolder = (LinearLayout) itemView.findViewById(R.id.row_place_holder);
                    titleTextView = (TextView) itemView.findViewById(R.id.title_text_view);
                    subTitleTextView = (TextView) itemView.findViewById(R.id.sub_title_text_view);
                    containerUrl = (LinearLayout) itemView.findViewById(R.id.container_url);
                    urlTextView = (TextView) itemView.findViewById(R.id.url_text_view);
                    containerOptionsView = (LinearLayout) itemView.findViewById(R.id.container_options_view);
                    imageView =  (DMXShapesImage) itemView.findViewById(R.id.image_view);
                    // Each card image is clipped by the same rounded-corner drawable as the
                    // template card.
                    imageView.setShapeDrawable(itemView.getResources().getDrawable(R.drawable.mitanix_round_corner));
                    playGif = (ImageView) itemView.findViewById(R.id.play_gif);
                    shadingView = itemView.findViewById(R.id.shading_view);
                    imageViewContainer = (RelativeLayout) itemView.findViewById(R.id.image_view_container);
                    headerContainer = (LinearLayout) itemView.findViewById(R.id.header_container);
                    itemsContainer = (LinearLayout) itemView.findViewById(R.id.items_container);
                    firstSeparator = itemView.findViewById(R.id.first_separator);
                }
            }
        }
    }

    /**
     * Row for user location messages when the map view is available: a map zoomed on the shared
     * point with a marker, plus date header and retry icon.
     */
    private class LocationViewHolder extends MitanixViewHolder
    {
        protected final View mMapViewLayoutBackground;
        protected final MapView mMapView;
        protected final TextView mDateTextView;
        protected final TextView hourTextView;
        protected final LinearLayout dateContainer;
        protected final ImageView mLocationMessageErrorIcon;
        protected final CardView cardViewMap;
        /**
         * Set once the asynchronous map load completes; null until then, which decides whether
         * bind waits for the callback or updates the map directly.
         */
        protected GoogleMap mGMap;
        /**
         * Distance passed with the coordinates to MapUtil.getBoundingBox; it and the coordinates
         * are refreshed on each bind so updateMap always draws the current message.
         */
        float d;
        double lat;
        double lng;
        /**
         * The MapView lifecycle call onCreate must run once per MapView before its map is
         * requested, so this flag remembers whether it was done.
         */
        private boolean isMapInitNeeded;

        public LocationViewHolder(View itemView)
        {
            super(itemView);
            mMapViewLayoutBackground = itemView.findViewById(R.id.map_view_bubble_background);
            cardViewMap = (CardView) itemView.findViewById(R.id.card_view_map);
            // When GmsHelper reports the map view is disabled, mMapView stays null and bind stops
            // after the date and bubble setup.
            if(GmsHelper.mapViewEnabled()) {
                FrameLayout mapFrameLayout = (FrameLayout) itemView.findViewById(R.id.map_container);
                MapView map;
                // The map is created only if the container is empty, otherwise the existing child
                // is reused, so a container never holds two maps.
                if (mapFrameLayout.getChildCount() == 0) {
                    map = GmsHelper.createMapView(itemView.getContext(),
                            mapFrameLayout,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, itemView.getResources().getDisplayMetrics()),
                            itemView.getContext().getResources().getDimensionPixelSize(R.dimen.mitanix_message_bubble_max_width),
                            itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_attachment_height));

                    // The map stays invisible until updateMap has moved the camera, which avoids
                    // showing an unpositioned map.
                    map.setVisibility(View.INVISIBLE);
                    map.setForegroundGravity(Gravity.CENTER);
                } else {
                    map = (MapView)mapFrameLayout.getChildAt(0);
                }
                mMapView = map;
            } else {
                mMapView = null;
            }

            mDateTextView = (TextView) itemView.findViewById(R.id.date);
            hourTextView = (TextView) itemView.findViewById(R.id.hour);
            dateContainer = (LinearLayout) itemView.findViewById(R.id.date_container);
            isMapInitNeeded = true;
            mLocationMessageErrorIcon = (ImageView) itemView.findViewById(R.id.mitanix_user_location_message_error_icon);

            Drawable drawable =  mLocationMessageErrorIcon.getDrawable();
            drawable.mutate();
            drawable.setColorFilter(mCustomization.errorIconColor, PorterDuff.Mode.SRC_IN);
        }

        @Override
        protected void bindViewHolder(final Message message, int position)
        {
            // Coordinates are copied into fields because updateMap may run later from the
            // map-ready callback and reads them there.
            lat = message.location.lat;
            lng = message.location.lng;
            d = message.location.d;

            // The map card uses the user attachment setting, rounded to 20dp in the default style
            // and square otherwise.
            if(mCustomization.isDefaultUserAttachmentBubble()) {
                cardViewMap.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, cardViewMap.getResources().getDisplayMetrics()));
            } else {
                cardViewMap.setRadius(0);
            }

            applyBackground(mMapViewLayoutBackground, mCustomization.getUserAttachmentBubbleDrawable(itemView.getContext()));

            toggleDate(message, mDateTextView, hourTextView, dateContainer, position);

            // Without a map only the bubble and date are bound; the error icon below is also left
            // untouched in this case.
            if (mMapView == null) {
                return;
            }

            // onCreate(null) runs only on the first bind of this holder, never again on rebinds.
            if(isMapInitNeeded) {
                mMapView.onCreate(null);
                isMapInitNeeded = false;
            }

            // The first bind requests the map asynchronously and draws once it is ready; later
            // binds reuse the loaded map and draw at once.
            if(mGMap == null) {
                mMapView.getMapAsync(new OnMapReadyCallback()
                {
                    @Override
                    public void onMapReady(GoogleMap googleMap)
                    {
                        mGMap = googleMap;
                        updateMap();
                    }
                });
            } else {
                updateMap();
            }

            // A failed send shows the error icon with the retry dialog; no spinner is passed
            // because this row has none.
            if(message.isErrored) {
                mLocationMessageErrorIcon.setVisibility(View.VISIBLE);
                addRetryDialogToMessage(message, mLocationMessageErrorIcon, null);
            } else {
                mLocationMessageErrorIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Makes the map visible, fits the camera to the bounding box around the point and drops a
         * marker on the exact coordinates.
         */
        void updateMap()
        {
            mMapView.setVisibility(View.VISIBLE);
            // The bounding box is read as two corners: indexes 0 and 1 form one latitude and
            // longitude pair, 2 and 3 the other.
            double b[] = MapUtil.getBoundingBox(lat, lng, d);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(b[0], b[1]));
            builder.include(new LatLng(b[2], b[3]));
            // Padding of 1 pixel around the bounds; newLatLngBounds with this form uses the map's
            // current size.
            mGMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 1));
            // Markers add up across rebinds; onViewRecycled clears the map so a reused row starts
            // without the previous marker.
            mGMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)));
        }
    }

    /**
     * Shared base of text-and-attachment rows: it binds the text bubble, builds the attachment
     * area from each attachment's type and loads previews through the data manager.
     */
    private abstract class MessageViewHolder extends MitanixViewHolder
    {
        protected final View mMessageTextViewPlaceholder;
        protected final TextView mMessageTextView;
        protected final View mProgressSpinner;
        protected final TextView mDateTextView;
        protected final TextView hourTextView;
        protected final LinearLayout dateContainer;
        protected final ViewFlipper mAttachmentLayout;
        protected final View big_cell_view, small_cell_view, mAttachmentBackgroundLayout;
        protected final ImageView mAttachmentImageView;
        protected final CardView cardViewImage;
        protected final ImageView mAttachmentReloadImageView;
        protected final TextView fileNameTextView;
        protected final LinearLayout gifView;
        protected final TextView gifLabel;
        protected final TextView secondFileNameTextView, sizeTextView;
        protected final LinearLayout footerView;
        protected final ImageView iconImageView, second_icon;
        protected final LinearLayout rowRoot;
        /**
         * Message currently bound, kept for listeners such as the user row's map tap that need it
         * after binding.
         */
        protected Message mMessage;
        /**
         * Bitmap that this holder owns and must recycle before showing another; only bitmaps
         * flagged as coming from the device or cache are stored here.
         */
        protected Bitmap bitmapToRecycle;

        public MessageViewHolder(final View itemView)
        {
            super(itemView);
            mMessageTextViewPlaceholder = itemView.findViewById(R.id.text_placeholder);
            mMessageTextView = (TextView) itemView.findViewById(R.id.text);
            mAttachmentLayout = (ViewFlipper) itemView.findViewById(R.id.attachment_layout);
            big_cell_view = itemView.findViewById(R.id.big_cell_view);
            small_cell_view = itemView.findViewById(R.id.small_cell_view);
            mAttachmentBackgroundLayout = itemView.findViewById(R.id.image_bubble_background);
            mAttachmentImageView = (ImageView) itemView.findViewById(R.id.image);
            cardViewImage = (CardView) itemView.findViewById(R.id.card_view_image);
            mAttachmentReloadImageView = (ImageView) itemView.findViewById(R.id.reload_image);
            mAttachmentImageView.setContentDescription(Mitanix.getInstance().getString(mAttachmentImageView.getContext(), "attachment_img", R.string.rc_attachment_img));
            mAttachmentReloadImageView.setContentDescription(Mitanix.getInstance().getString(mAttachmentImageView.getContext(), "reload_img", R.string.rc_reload_img));
            mProgressSpinner = itemView.findViewById(R.id.progress_spinner);
            mDateTextView = (TextView) itemView.findViewById(R.id.date);
            hourTextView = (TextView) itemView.findViewById(R.id.hour);
            dateContainer = (LinearLayout) itemView.findViewById(R.id.date_container);
            fileNameTextView = (TextView) itemView.findViewById(R.id.file_name);
            gifView = (LinearLayout) itemView.findViewById(R.id.gif_view);
            gifLabel = (TextView) itemView.findViewById(R.id.gif_label);
            // The GIF label font is loaded from a bundled asset each time a holder is created.
            gifLabel.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "TrebuchetBold.ttf"));

            // With a custom agent bubble, the label's bottom margin is the bubble's bottom padding
            // minus 8 pixels, e.g. a padding of 20 gives 12; agentMessageBubblePadding must be
            // non-null in this case.
            if (!mCustomization.isDefaulAgentMessageBubble()) {
                LinearLayout.LayoutParams paramsGifLabel = (LinearLayout.LayoutParams) gifLabel.getLayoutParams();
                paramsGifLabel.setMargins(0, 0, 0, mCustomization.agentMessageBubblePadding.bottom - 8);
                gifLabel.setLayoutParams(paramsGifLabel);
            }

            secondFileNameTextView = (TextView) itemView.findViewById(R.id.second_file_name);
            sizeTextView = (TextView) itemView.findViewById(R.id.size);
            footerView = (LinearLayout) itemView.findViewById(R.id.footerView);
            iconImageView = (ImageView) itemView.findViewById(R.id.icon);
            second_icon = (ImageView) itemView.findViewById(R.id.second_icon);
            rowRoot = (LinearLayout)itemView.findViewById(R.id.row_root);
            mMessage = null;


        }

        /**
         * Sizes the image before the bitmap arrives: a known imageSize (width, height) picks the
         * orientation rule, otherwise only the height is set to the attachment height.
         */
        private void resizeLayoutIfNeeded(Attachment attachment)
        {
            ViewGroup.LayoutParams params = mAttachmentImageView.getLayoutParams();
            ViewGroup.LayoutParams paramsView = mAttachmentBackgroundLayout.getLayoutParams();
            // imageSize is read as a two-element array, index 0 being width and index 1 height.
            if(attachment.imageSize != null) {
                resizeThumbnailImage(params, attachment.imageSize[0], attachment.imageSize[1], true);
            } else {
                params.height = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_attachment_height);
            }

            // The background bubble wraps its content so it follows whatever size the image ends
            // up with.
            paramsView.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            paramsView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mAttachmentImageView.setLayoutParams(params);
            mAttachmentBackgroundLayout.setLayoutParams(paramsView);
        }

        /**
         * Landscape or square images take the full bubble width with wrapped height; portrait ones
         * take the fixed attachment height with wrapped width. A 1200x800 image gets the max
         * width, an 800x1200 image the fixed height.
         */
        private void resizeThumbnailImage(ViewGroup.LayoutParams params, int width, int height, boolean resizeWidth)
        {
            if(width >= height) {
                params.width = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.mitanix_message_bubble_max_width);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if(width < height) {
                params.height = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_attachment_height);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        /**
         * Shows a PDF or video preview: the bitmap and footer are sized by orientation, the loaded
         * content is displayed and the spinner hidden, even when the bitmap is null.
         */
        private void resizePreviewImageIfNeeded(Bitmap bitmap, boolean fromDevice, boolean isTemporary)
        {
            ViewGroup.LayoutParams params = mAttachmentImageView.getLayoutParams();
            ViewGroup.LayoutParams paramsFooter = footerView.getLayoutParams();
            ViewGroup.LayoutParams paramsView = mAttachmentBackgroundLayout.getLayoutParams();

            if(bitmap != null) {
                // The bitmap is set before sizing so setBitmap can recycle any bitmap this holder
                // previously owned.
                setBitmap(bitmap, mAttachmentImageView, fromDevice, isTemporary);

                resizeThumbnailImage(params, bitmap.getWidth(), bitmap.getHeight(), true);

                // The footer gets the same orientation rule as the image so it matches the image
                // width or height.
                resizeThumbnailImage(paramsFooter, bitmap.getWidth(), bitmap.getHeight(), false);
            }

            mAttachmentImageView.setLayoutParams(params);
            mAttachmentImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            footerView.setLayoutParams(paramsFooter);
            // Child 1 of the flipper holds the loaded attachment, child 0 the loading state shown
            // by onPreExecute.
            mAttachmentLayout.setDisplayedChild(1);
            mProgressSpinner.setVisibility(View.GONE);
            paramsView.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            paramsView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mAttachmentBackgroundLayout.setLayoutParams(paramsView);
        }

        /**
         * Copies every pixel into a new ARGB_8888 bitmap of the same size; the source bitmap is
         * left as it is and the caller owns both.
         */
        private Bitmap RGB565toARGB888(Bitmap img)
        {
            int numPixels = img.getWidth() * img.getHeight();
            int[] pixels = new int[numPixels];

            // getPixels returns colors as ARGB ints whatever the source format, so writing them
            // into the new bitmap performs the conversion.
            img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());

            Bitmap result = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);

            result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());

            return result;
        }

        /**
         * Halves both sides with filtering, so an 800x600 bitmap becomes 400x300; odd sizes round
         * down, e.g. 801 becomes 400.
         */
        private Bitmap scaleDownIfNeeded(Bitmap bitmapToScale)
        {
            int newWidth = bitmapToScale.getWidth() / 2;
            int newHeight = bitmapToScale.getHeight() / 2;

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapToScale,newWidth, newHeight, true);

            // createScaledBitmap can return the same object when no scaling happens; the source is
            // recycled only when a new bitmap was made, so the result is never a recycled bitmap.
            if (scaledBitmap != bitmapToScale) {
                bitmapToScale.recycle();
            }
            return scaledBitmap;
        }

        /**
         * Swaps the bitmap on a view while keeping ownership straight: the old owned bitmap is
         * recycled first, and the new one is owned only when it comes from the device or cache.
         */
        private void setBitmap(Bitmap bitmap, ImageView view, boolean fromDevice, boolean isTemporary)
        {
            // Recycling happens before the new bitmap is set; a view must not still display a
            // bitmap once it has been recycled.
            if (bitmapToRecycle != null)
            {
                bitmapToRecycle.recycle();
                bitmapToRecycle = null;
            }

            if (fromDevice)
            {
                bitmapToRecycle = bitmap;
            }
            view.setImageBitmap(bitmap);
        }

        /**
         * Fills the attachment area for each attachment, choosing between a large preview for
         * images, a large preview for PDFs and videos with a preview URL, and a small icon cell
         * for any other file.
         */
        private void manageAttachmentDisplay(final Message message)
        {
            footerView.setVisibility(View.VISIBLE);
            // The holder has one set of attachment views, so each pass overwrites the texts, icons
            // and listeners written by the pass before.
            for (final Attachment attachment: message.attachments.getList())
            {
                String typeAttachment = "";
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(2);

                // Example: 1,572,864 bytes is at least one megabyte and shows 1.5 with the
                // megabyte label; 1,000,000 bytes divided by 1024 gives 976.5625, shown as 976.56
                // with the kilobyte label, since at most two fraction digits are kept.
                if (attachment.length >= BYTE_TO_MO) {
                    typeAttachment = numberFormat.format(((double) attachment.length / BYTE_TO_MO)) + " " + itemView.getContext().getResources().getString(R.string.rc_attachment_size_label_megabyte_unit);
                } else {
                    typeAttachment = numberFormat.format(((double) attachment.length / BYTE_TO_KO)) + " " +itemView.getContext().getResources().getString(R.string.rc_attachment_size_label_kilobyte_unit);
                }

                // The same name and size feed both the compact footer and the single-line label
                // used by the other layouts.
                secondFileNameTextView.setText(attachment.fileName);
                sizeTextView.setText(typeAttachment);
                fileNameTextView.setText(attachment.fileName + " - " + typeAttachment);
                fileNameTextView.setVisibility(View.VISIBLE);
                iconImageView.setImageResource(attachment.icon);
                // Taps on the image open the attachment full screen through the Chat host; the
                // listener is set again after a preview loads.
                mAttachmentImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mChat.displayAttachementFullScreen(view, attachment);
                    }
                });

                // Images use the big cell with the file label and footer hidden; GIFs additionally
                // show the GIF badge.
                if (attachment.isImage())
                {
                    if(attachment.isGif()) {
                        gifView.setVisibility(View.VISIBLE);
                    } else {
                        gifView.setVisibility(View.GONE);
                    }
                    fileNameTextView.setVisibility(View.GONE);
                    big_cell_view.setVisibility(View.VISIBLE);
                    small_cell_view.setVisibility(View.GONE);
                    footerView.setVisibility(View.GONE);

                    // Preview loading is asynchronous; the callbacks write to this holder's views,
                    // which by then may show another message if the row was recycled.
                    mApiInstance.dataManager.getAttachmentPreview(message, attachment, itemView.getContext(), new DataManager.AttachmentViewUpdaterCallback()
                    {
                        @Override
                        public void onTaskStartWaiting()
                        {
                        }

                        @Override
                        public void onPreExecute()
                        {
                            // Shows the loading child of the flipper while the preview is fetched.
                            mAttachmentLayout.setDisplayedChild(0);
                        }

                        @Override
                        public void onError(MitanixConnection.MitanixError error)
                        {
                        }

                        @Override
                        public void onSuccess(ImageData imageData, boolean fromCacheOrDevice)
                        {
                            // Sizes the image from the attachment's stored dimensions, then
                            // displays the bitmap and switches to the loaded child.
                            resizeLayoutIfNeeded(attachment);
                            setBitmap(imageData.bitmap, mAttachmentImageView, fromCacheOrDevice, !message.syncedWithServer);
                            mAttachmentLayout.setDisplayedChild(1);
                            // Spinner and icon stay visible until the message is synced, which
                            // marks images still being sent.
                            mProgressSpinner.setVisibility(message.syncedWithServer ? View.GONE : View.VISIBLE);
                            iconImageView.setVisibility(message.syncedWithServer ? View.GONE : View.VISIBLE);
                            mAttachmentImageView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mChat.displayAttachementFullScreen(view, attachment);
                                }
                            });
                        }
                    });
                }
                else if (attachment.previewURL != null && (attachment.isPdf() || attachment.isVideo()))
                {
                    // PDFs and videos show a preview image and a placeholder while it loads or
                    // when it fails to load.
                    mApiInstance.dataManager.getAttachmentPreview(message, attachment, itemView.getContext(), new DataManager.AttachmentViewUpdaterCallback()
                    {
                        @Override
                        public void onTaskStartWaiting()
                        {
                        }

                        @Override
                        public void onPreExecute()
                        {
                            // The large cell is shown here because the small file cell may still
                            // be visible from a recycled row.
                            big_cell_view.setVisibility(View.VISIBLE);
                            small_cell_view.setVisibility(View.GONE);

                            // The placeholder is decoded from resources and passed as a device
                            // bitmap, so the holder recycles it when the real preview replaces it.
                            Bitmap icon = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.placeholder);
                            resizePreviewImageIfNeeded(icon, true, true);
                        }

                        // On failure the placeholder stays in place of the preview, with the same
                        // sizing as while loading.
                        @Override
                        public void onError(MitanixConnection.MitanixError error)
                        {
                            big_cell_view.setVisibility(View.VISIBLE);
                            small_cell_view.setVisibility(View.GONE);

                            Bitmap icon = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.placeholder);
                            resizePreviewImageIfNeeded(icon, true, true);
                        }

                        @Override
                        public void onSuccess(ImageData imageData, boolean fromCacheOrDevice)
                        {
                            // Switches to the loaded child and hides the spinner only once the
                            // message is synced.
                            mAttachmentLayout.setDisplayedChild(1);
                            mProgressSpinner.setVisibility(message.syncedWithServer ? View.GONE : View.VISIBLE);
                            big_cell_view.setVisibility(View.VISIBLE);
                            small_cell_view.setVisibility(View.GONE);

                            resizePreviewImageIfNeeded(imageData.bitmap, fromCacheOrDevice, !message.syncedWithServer);
                        }
                    });
                } else {
                    // Any other file type shows a small cell with its icon and no preview, and the
                    // content is shown at once without loading.
                    big_cell_view.setVisibility(View.GONE);
                    small_cell_view.setVisibility(View.VISIBLE);

                    // The file icon is drawn in black on the small cell.
                    setBlackIcon(attachment.icon);

                    mAttachmentLayout.setDisplayedChild(1);
                    mProgressSpinner.setVisibility(View.GONE);

                    // The small cell, not the image, opens the attachment here because the image
                    // view is hidden in this layout.
                    small_cell_view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mChat.displayAttachementFullScreen(view, attachment);
                        }
                    });
                }
            }
        }

        /**
         * Tints the icon black by passing Color.BLACK as both multiplier and offset: every color
         * channel is multiplied by 0 and added 0, while the alpha channel is untouched, so the
         * shape keeps its transparency.
         */
        private void setBlackIcon(int icon) {
            ColorFilter cf = new LightingColorFilter(Color.BLACK, Color.BLACK);
            second_icon.setColorFilter(cf);
            second_icon.setImageResource(icon);
        }

        @Override
        protected void bindViewHolder(Message message, int position)
        {
            // Stored first so listeners and subclasses see the message being bound.
            mMessage = message;

            // Empty text hides the bubble entirely; otherwise link detection runs asynchronously
            // on the text just set.
            if(message.text.isEmpty()) {
                mMessageTextViewPlaceholder.setVisibility(View.GONE);
            } else {
                mMessageTextViewPlaceholder.setVisibility(View.VISIBLE);
                mMessageTextView.setText(message.text);
                new DeepLinksTextView().gatherLinksForTextViewAsync(mMessageTextView);
            }

            // The attachment area is hidden when there are no attachments, which also clears one
            // left over on a recycled row.
            if (message.hasAttachments()) {
                mAttachmentLayout.setVisibility(View.VISIBLE);
                manageAttachmentDisplay(message);
            } else {
                mAttachmentLayout.setVisibility(View.GONE);
            }

            // Runs last in the shared bind so subclasses can override the date header after it.
            toggleDate(message, mDateTextView, hourTextView, dateContainer, position);
        }
    }

    /**
     * Shows or hides a date header for the message at position, using the message before it in the
     * dataset; when shown, it formats the date and hour and applies the customization's fonts,
     * sizes and colors.
     */
    void toggleDate(Message message, TextView dateTextView, TextView hourTextView,  LinearLayout dateContainer, int position) {
        boolean displayDate;

        // The first message always gets a header; position 0 short-circuits the check, so index -1
        // is never read. Example: previous at 1000 seconds, current at 1301 gives 301 and a
        // header; 1300 gives exactly 300 and none.
        displayDate = position == 0
                || (message.date - mDataset.get(position - 1).date) > DATE_TIME_BETWEEN_MESSAGES;

        // Hiding clears all three views so a recycled row does not keep another message's header.
        if(!displayDate) {
            dateTextView.setVisibility(View.GONE);
            hourTextView.setVisibility(View.GONE);
            dateContainer.setVisibility(View.GONE);
        } else {
            // The seconds value is multiplied by 1000 to get milliseconds for Date.
            Date date = new Date(message.date * 1000);

            String lDate = "";
            String lHour = "";
            // With a custom date formatter only the date text is filled and the hour stays empty,
            // though the hour view is still made visible below.
            if(mCustomization.dateFormatter != null) {
                lDate = mCustomization.dateFormatter.format(date);
            } else {
                // The default medium text style is applied only in the default formatting path;
                // the size and color set afterwards override parts of it.
                TextViewCompat.setTextAppearance(dateTextView, R.style.rc_medium_font);

                // Today's messages show a localized today label instead of a date.
                if (DateUtils.isToday(date.getTime())) {
                    lDate = dateTextView.getContext().getResources().getString(R.string.rc_today);
                } else if (DMXUtils.isSameYear(date)) {
                    lDate = DateUtils.formatDateTime(dateTextView.getContext(), date.getTime(), DateUtils.FORMAT_SHOW_DATE
                                    | DateUtils.FORMAT_NO_YEAR
                    );
                } else {
                    lDate = DateUtils.formatDateTime(dateTextView.getContext(), date.getTime(), DateUtils.FORMAT_SHOW_DATE
                                              | DateUtils.FORMAT_SHOW_YEAR
                    );
                }
                // The hour is always the short local time format in the default path.
                lHour = DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
            }

            dateTextView.setText(lDate);
            hourTextView.setText(lHour);

            // Fonts are only set when different from the current typeface, avoiding needless
            // relayouts.
            if(mCustomization.dateFont != null && dateTextView.getTypeface() != mCustomization.dateFont) {
                dateTextView.setTypeface(mCustomization.dateFont);
            }

            dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.dateTextSize);
            dateTextView.setTextColor(mCustomization.dateTextColor);

            if(mCustomization.hourTimeFont != null && hourTextView.getTypeface() != mCustomization.hourTimeFont) {
                hourTextView.setTypeface(mCustomization.hourTimeFont);
            }

            hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.hourTimeTextSize);
            hourTextView.setTextColor(mCustomization.hourTimeTextColor);

            dateTextView.setVisibility(View.VISIBLE);
            hourTextView.setVisibility(View.VISIBLE);
            dateContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads and shows the agent avatar for any avatar-capable holder and shifts the carousel
     * content so it lines up with the avatar column; it reads and writes the adapter-wide avatar
     * request builder.
     */
    private void displayAvatar(final Message message, final MitanixViewHolder holder) {
        LinearLayout avatarAgentNameContainer = null;
        RecyclerView agentRecyclerView = null;
        CardView avatarImageViewContainer;
        ImageView avatarImageView;

        // The holder type decides which avatar views to use; only the carousel row also has a name
        // container and an inner list to pad.
        final boolean carouselAgentViewHolder = holder instanceof CarouselAgentViewHolder;
        final boolean templateAgentViewHolder = holder instanceof TemplateAgentViewHolder;
        final boolean quickRepliesViewHolder = holder instanceof QuickRepliesViewHolder;
        final boolean systemMessageViewHolder = holder instanceof SystemMessageViewHolder;
        if(carouselAgentViewHolder){
            avatarAgentNameContainer = ((CarouselAgentViewHolder)holder).avatarAgentNameContainer;
        }

        if(carouselAgentViewHolder){
            agentRecyclerView = ((CarouselAgentViewHolder)holder).recyclerViewHorizontal;

            avatarImageViewContainer = ((CarouselAgentViewHolder)holder).avatarImageViewContainer;
            avatarImageView = ((CarouselAgentViewHolder)holder).avatarImageView;
        } else if(templateAgentViewHolder) {
            avatarImageViewContainer = ((TemplateAgentViewHolder)holder).avatarImageViewContainer;
            avatarImageView = ((TemplateAgentViewHolder)holder).avatarImageView;
        } else if (quickRepliesViewHolder) {
            avatarImageViewContainer = ((QuickRepliesViewHolder)holder).avatarImageViewContainer;
            avatarImageView = ((QuickRepliesViewHolder)holder).avatarImageView;
        } else if (systemMessageViewHolder) {
            avatarImageViewContainer = ((SystemMessageViewHolder)holder).avatarImageViewContainer;
            avatarImageView = ((SystemMessageViewHolder)holder).avatarImageView;
        } else {
            // Any other holder is cast to AgentMessageViewHolder, so this must only be called with
            // one of the five avatar-capable row types.
            avatarImageViewContainer = ((AgentMessageViewHolder)holder).avatarImageViewContainer;
            avatarImageView = ((AgentMessageViewHolder)holder).avatarImageView;
        }

        // With avatars turned off, the image is hidden and the carousel padding is reset, whatever
        // the message holds.
        if(mCustomization.showAgentAvatarImage) {
            // A new request is built only when the message has an avatar attachment; the token is
            // appended as a jwt query parameter, the image is resized to the avatar dimension and
            // the source is cached on disk.
            if(message.avatarAttachment != null) {
                Mitanix.disableGlideModules();
                avatarBitmapRequestBuilder =  Glide.with(avatarImageView.getContext())
                        .load(message.avatarAttachment.dataURL + "?jwt=" + Mitanix.getInstance().getJwt())
                        .asBitmap()
                        .override(avatarImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_avatar_image_size), avatarImageView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_avatar_image_size))
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .centerCrop();
            }

            // Loading runs whenever a builder exists, even if this message had no avatar
            // attachment of its own.
            if(avatarBitmapRequestBuilder != null) {
                // Carousel rows get extra top padding above the name so the avatar has vertical
                // room.
                if (avatarAgentNameContainer != null) {
                    avatarAgentNameContainer.setPadding(avatarAgentNameContainer.getPaddingLeft(),
                            avatarAgentNameContainer.getContext().getResources().getDimensionPixelSize(R.dimen.rc_avatar_carousel_vertical_spacing),
                            avatarAgentNameContainer.getPaddingRight(), avatarAgentNameContainer.getPaddingBottom());
                }
                avatarBitmapRequestBuilder.into(avatarImageView);
                // The carousel starts after the avatar column: two row paddings plus the avatar
                // size, e.g. padding 16 and avatar 40 give a left padding of 72 pixels.
                if (agentRecyclerView != null) {
                    agentRecyclerView.setPadding(agentRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_list_row_horizontal_padding_left) * 2 +
                            agentRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_avatar_image_size),
                            0,
                            0,
                            0);
                }
            } else {
                // Without an avatar the extra top padding is removed and the carousel is indented
                // by one row padding only.
                if(avatarAgentNameContainer != null) {
                    avatarAgentNameContainer.setPadding(avatarAgentNameContainer.getPaddingLeft(), 0, avatarAgentNameContainer.getPaddingRight(), avatarAgentNameContainer.getPaddingBottom());
                }

                if (agentRecyclerView != null) {
                    agentRecyclerView.setPadding(agentRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_list_row_horizontal_padding_left), 0, 0, 0);
                }
            }

            // The avatar is hidden for the welcome message and for messages whose hasAvatar flag
            // is false, even when an image was loaded.
            avatarImageViewContainer.setVisibility(message.text.equals(mApiInstance.dataManager.getSourceInfo().getWelcomeMessage()) || !message.hasAvatar ? View.GONE : View.VISIBLE);
        } else {
            if(avatarAgentNameContainer != null) {
                avatarAgentNameContainer.setPadding(avatarAgentNameContainer.getPaddingLeft(), 0, avatarAgentNameContainer.getPaddingRight(), avatarAgentNameContainer.getPaddingBottom());
            }

            avatarImageViewContainer.setVisibility(View.GONE);

            if (agentRecyclerView != null) {
                agentRecyclerView.setPadding(agentRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_list_row_horizontal_padding_left), 0, 0, 0);
            }
        }
    }

    /**
     * Applies agent text styling to the bubble of an agent-style row; it works with
     * MessageViewHolder subclasses and with QuickRepliesViewHolder, which keep the text views in
     * different fields.
     */
    private void customizeMessageView(MitanixViewHolder holder) {
        TextView mMessageTextView;
        View mMessageTextViewPlaceholder;
        boolean messageViewHolder = holder instanceof MessageViewHolder;
        if(messageViewHolder) {
            mMessageTextView = ((MessageViewHolder)holder).mMessageTextView;
            mMessageTextViewPlaceholder = ((MessageViewHolder)holder).mMessageTextViewPlaceholder;
        } else {
            // Any holder that is not a MessageViewHolder is cast to QuickRepliesViewHolder, so
            // only these two kinds may be passed.
            mMessageTextView = ((QuickRepliesViewHolder)holder).mMessageTextView;
            mMessageTextViewPlaceholder = ((QuickRepliesViewHolder)holder).mMessageTextViewPlaceholder;
        }

        // Padding is only replaced when a custom agent padding is configured; otherwise the
        // layout's padding stays.
        if (mCustomization.agentMessageBubblePadding != null) {
            mMessageTextViewPlaceholder.setPadding(mCustomization.agentMessageBubblePadding.left, mCustomization.agentMessageBubblePadding.top, mCustomization.agentMessageBubblePadding.right, mCustomization.agentMessageBubblePadding.bottom);
        }

        mMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.messageTextSize);
        mMessageTextView.setTextColor(mCustomization.agentMessageTextColor);
        mMessageTextView.setLinkTextColor(mCustomization.agentMessageTextColor);

        if(mCustomization.messageFont != null && mMessageTextView.getTypeface() != mCustomization.messageFont) {
            mMessageTextView.setTypeface(mCustomization.messageFont);
        }
    }

    /**
     * Binds one structured card, either the single template row or one carousel card, from its
     * content item: title, subtitle, link, image or GIF, and a list of tappable options; firstItem
     * is the carousel's first card, or null for templates.
     */
    private void bindView(Message message, final RCStructuredMessageContentItem contentItem, final RCStructuredMessageContentItem firstItem, final RecyclerView.ViewHolder holder) {
        TextView titleTextView;
        TextView subTitleTextView;
        TextView urlTextView;
        LinearLayout containerUrl;
        LinearLayout containerOptionsView;
        DMXShapesImage imageView;
        ImageView playGif;
        View shadingView;
        RelativeLayout imageViewContainer;
        LinearLayout headerContainer;
        LinearLayout rowPlaceHolder;
        LinearLayout itemsContainer;
        View firstSeparator;
        View itemViewTemp;
        // The holder is either a carousel card or a TemplateAgentViewHolder; every view lookup
        // below picks from one of these two, with the same ids in both layouts.
        boolean carouselViewHolder = holder instanceof CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder;

        if(carouselViewHolder){
            titleTextView = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).titleTextView;
        } else {
            titleTextView = ((TemplateAgentViewHolder)holder).titleTextView;
        }

        if(carouselViewHolder){
            subTitleTextView = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).subTitleTextView;
        } else {
            subTitleTextView = ((TemplateAgentViewHolder)holder).subTitleTextView;
        }

        if(carouselViewHolder){
            urlTextView = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).urlTextView;
        } else {
            urlTextView = ((TemplateAgentViewHolder)holder).urlTextView;
        }

        if(carouselViewHolder){
            containerUrl = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).containerUrl;
        } else {
            containerUrl = ((TemplateAgentViewHolder)holder).containerUrl;
        }

        if(carouselViewHolder){
            containerOptionsView = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).containerOptionsView;
        } else {
            containerOptionsView = ((TemplateAgentViewHolder)holder).containerOptionsView;
        }

        if(carouselViewHolder){
            imageView = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).imageView;
        } else {
            imageView = ((TemplateAgentViewHolder)holder).imageView;
        }

        if(carouselViewHolder){
            playGif = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).playGif;
        } else {
            playGif = ((TemplateAgentViewHolder)holder).playGif;
        }

        if(carouselViewHolder){
            shadingView = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).shadingView;
        } else {
            shadingView = ((TemplateAgentViewHolder)holder).shadingView;
        }

        if(carouselViewHolder){
            imageViewContainer = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).imageViewContainer;
        } else {
            imageViewContainer = ((TemplateAgentViewHolder)holder).imageViewContainer;
        }

        if(carouselViewHolder){
            headerContainer = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).headerContainer;
        } else {
            headerContainer = ((TemplateAgentViewHolder)holder).headerContainer;
        }

        if(carouselViewHolder){
            rowPlaceHolder = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).rowPlaceHolder;
        } else {
            rowPlaceHolder = ((TemplateAgentViewHolder)holder).rowPlaceHolder;
        }

        if(carouselViewHolder){
            itemsContainer = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).itemsContainer;
        } else {
            itemsContainer = ((TemplateAgentViewHolder)holder).itemsContainer;
        }

        if(carouselViewHolder){
            firstSeparator = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).firstSeparator;
        } else {
            firstSeparator = ((TemplateAgentViewHolder)holder).firstSeparator;
        }

        if(carouselViewHolder){
            itemViewTemp = ((CarouselAgentViewHolder.CarouselAdapter.CarouselViewHolder)holder).itemView;
        } else {
            itemViewTemp = ((TemplateAgentViewHolder)holder).itemView;
        }

        // A final copy is needed so the click listeners and delayed task below can use the row
        // view.
        final View itemView = itemViewTemp;

        titleTextView.setTextColor(mCustomization.agentStructuredMessageTitleColor);
        subTitleTextView.setTextColor(mCustomization.agentStructuredMessageSubtitleColor);
        urlTextView.setTextColor(mCustomization.agentStructuredMessageUrlColor);

        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentStructuredMessageTitleTextSize);
        subTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentStructuredMessageSubTitleTextSize);
        urlTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentStructuredMessageUrlTextSize);

        if(mCustomization.agentStructuredMessageTitleFont != null && titleTextView.getTypeface() != mCustomization.agentStructuredMessageTitleFont) {
            titleTextView.setTypeface(mCustomization.agentStructuredMessageTitleFont);
        }

        if(mCustomization.agentStructuredMessageSubTitleFont != null && subTitleTextView.getTypeface() != mCustomization.agentStructuredMessageSubTitleFont) {
            subTitleTextView.setTypeface(mCustomization.agentStructuredMessageSubTitleFont);
        }

        if(mCustomization.agentStructuredMessageUrlFont != null && urlTextView.getTypeface() != mCustomization.agentStructuredMessageUrlFont) {
            urlTextView.setTypeface(mCustomization.agentStructuredMessageUrlFont);
        }

        // The card background must be a GradientDrawable; its border takes the template border
        // width and color, and the first separator uses the same color.
        GradientDrawable drawable = (GradientDrawable) rowPlaceHolder.getBackground();
        drawable.setStroke(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_border_width), mCustomization.agentTemplateBorderColor);
        rowPlaceHolder.setBackground(drawable);
        firstSeparator.setBackgroundColor(mCustomization.agentTemplateBorderColor);

        // Compares the configured item background with the default resource color to tell whether
        // it was customized.
        final boolean isDefaultAgentStructuredMessageColor = mCustomization.agentStructuredMessageItemBackgroundColor == ContextCompat.getColor(itemView.getContext(), R.color.rc_agent_structured_message_item_background_color);

        // If the item color is still the default, the options area uses the image body background
        // color; otherwise it uses the customized item color.
        GradientDrawable drawableItemsContainer = (GradientDrawable) itemsContainer.getBackground();
        drawableItemsContainer.setColor(isDefaultAgentStructuredMessageColor ? mCustomization.agentTemplateWithImageBodyBackgroundColor : mCustomization.agentStructuredMessageItemBackgroundColor);
        itemsContainer.setBackground(drawableItemsContainer);

        // Title and subtitle are hidden when null or empty, so recycled cards drop old text.
        if(contentItem.title != null && contentItem.title.length() > 0){
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(contentItem.title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        if(contentItem.subtitle != null && contentItem.subtitle.length() > 0) {
            subTitleTextView.setVisibility(View.VISIBLE);
            subTitleTextView.setText(contentItem.subtitle);
            final LinearLayout.LayoutParams subTitleTextViewLp = (LinearLayout.LayoutParams) subTitleTextView.getLayoutParams();
            subTitleTextViewLp.setMargins(0, mCustomization.agentStructuredMessageSubtitleMarginTop, 0, 0);
            subTitleTextView.setLayoutParams(subTitleTextViewLp);
        } else {
            subTitleTextView.setVisibility(View.GONE);
        }

        // The card's attachment is looked up by uuid in the message's structured attachments; null
        // means the card has no image.
        final Attachment attachment = message.structuredAttachments.getAttachmentByUUID(contentItem.attachmentUuid);

        // With a URL the link row is shown and both header and image open it; without one the row
        // and those listeners are cleared.
        if(contentItem.url != null && contentItem.url.length() > 0) {
            containerUrl.setVisibility(View.VISIBLE);

            if(contentItem.urlText != null && contentItem.urlText.length() > 0) {
                urlTextView.setText(contentItem.urlText);
            } else {
                // Without link text the URL's host is shown, e.g. the host part of an https
                // address; a malformed URL leaves the label empty.
                try {
                    URL u = new URL(contentItem.url);
                    urlTextView.setText(u.getHost());
                } catch (MalformedURLException e) {
                    urlTextView.setText("");
                    e.printStackTrace();
                }
            }

            // Header taps open the card URL in an external app through openUrl.
            headerContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    openUrl(contentItem.url);
                }
            });

            // GIF images keep their own tap handling through the play button, so only still images
            // get the URL listener.
            if(attachment != null && !attachment.isGif()) {
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openUrl(contentItem.url);
                    }
                });
            }

            final LinearLayout.LayoutParams containerUrlLp = (LinearLayout.LayoutParams) containerUrl.getLayoutParams();
            containerUrlLp.setMargins(0, mCustomization.agentStructuredMessageUrlMarginTop, 0, 0);
            containerUrl.setLayoutParams(containerUrlLp);
        } else {
            // Listeners are removed here because a recycled card may have had a URL before.
            containerUrl.setVisibility(View.GONE);
            headerContainer.setOnClickListener(null);

            if(attachment != null && !attachment.isGif()) {
                imageView.setOnClickListener(null);
            }
        }

        // The header shape depends on what surrounds it: with options below it keeps square bottom
        // corners, and with an image above it loses its top rounding.
        if(contentItem.structuredContentItems != null && contentItem.structuredContentItems.size() > 0) {
            headerContainer.setBackgroundResource(attachment == null ? R.drawable.mitanix_round_corner : R.drawable.mitanix_header_view_without_top_corner);
        } else {
            headerContainer.setBackgroundResource(attachment == null ? R.drawable.mitanix_header_view_round_corner : R.drawable.mitanix_header_view_without_top_round_corner);
        }

        // hederContainerLp and hederParams are the same layout params object of the header, so
        // margin and width changes made through either land on that one object.
        final LinearLayout.LayoutParams hederContainerLp = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        final GradientDrawable bg = (GradientDrawable) headerContainer.getBackground();
        final ViewGroup.LayoutParams hederParams = headerContainer.getLayoutParams();
        final ViewGroup.LayoutParams templateParams = rowPlaceHolder.getLayoutParams();

        // A card with a non-empty data URL shows the image area; otherwise the image area is
        // hidden and the header takes its place at the top.
        if(attachment != null && (attachment.dataURL != null && attachment.dataURL.length() > 0)) {
            imageViewContainer.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = imageViewContainer.getLayoutParams();
            // In a carousel with a first card that has an attachment, that attachment's
            // orientation sets the height so all cards match; otherwise this card's own image
            // decides.
            if(carouselViewHolder && firstItem != null && message.structuredAttachments.getAttachmentByUUID(firstItem.attachmentUuid) != null) {
                if(message.structuredAttachments.getAttachmentByUUID(firstItem.attachmentUuid).isHorizontalImage()) {
                    params.height = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_image_height_horizontal);
                } else {
                    params.height = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_image_height_vertical);
                }
            } else {
                if(attachment.isHorizontalImage()) {
                    params.height = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_image_height_horizontal);
                } else {
                    params.height = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_image_height_vertical);
                }
            }
            // The height is kept so both the still load and the later GIF load request images of
            // the same size.
            final int imageViewHeight = params.height;
            imageViewContainer.setLayoutParams(params);

            // The still image is loaded as a bitmap at template width by the chosen height, with
            // the token as a jwt query parameter, a placeholder while loading and a disk-cached
            // source.
            Mitanix.disableGlideModules();
            Glide.with(itemView.getContext())
                    .load(attachment.dataURL + "?jwt=" + Mitanix.getInstance().getJwt())
                    .asBitmap()
                    .override(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_width), imageViewHeight)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.placeholder)
                    .centerCrop()
                    .into(imageView);

            // With an image, the header uses the image body background color.
            bg.setColor(mCustomization.agentTemplateWithImageBodyBackgroundColor);

            // The header is narrower than the card by twice the border width so it sits inside the
            // border; a 250-pixel card with a 1-pixel border gives a 248-pixel header.
            hederParams.width = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_width) - itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_border_width) * 2;
            headerContainer.setLayoutParams(hederParams);

            templateParams.width = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_width);
            rowPlaceHolder.setLayoutParams(templateParams);

            // GIFs start as a still frame under a shade with a play button; both are hidden for
            // other images.
            shadingView.setVisibility(attachment.isGif() ? View.VISIBLE : View.GONE);
            playGif.setVisibility(attachment.isGif() ? View.VISIBLE : View.GONE);
            // Tapping play hides the shade and button and reloads the same URL as an animated GIF
            // into the image view at the same size.
            playGif.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    View shadingViewLocal = shadingView;
                    ImageView playGif = (ImageView) view;
                    playGif.setVisibility(View.GONE);
                    shadingViewLocal.setVisibility(View.GONE);
                    Mitanix.disableGlideModules();
                    Glide.with(itemView.getContext())
                            .load(attachment.dataURL + "?jwt=" + Mitanix.getInstance().getJwt())
                            .asGif()
                            .override(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_width), imageViewHeight)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .centerCrop()
                            .into(imageView);
                }
            });

            // The header sits directly under the image, so its top margin is removed.
            hederContainerLp.setMargins(hederContainerLp.leftMargin, 0, hederContainerLp.rightMargin, hederContainerLp.bottomMargin);
        } else {
            // Without an image, cards with options keep the fixed template width so the options
            // fill it, and cards without options shrink to their content.
            if(contentItem != null && contentItem.structuredContentItems != null && contentItem.structuredContentItems.size() > 0) {
                hederParams.width = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_width) - itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_border_width) * 2;
                templateParams.width =  itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_width);
            } else {
                hederParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                templateParams.width =  ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            headerContainer.setLayoutParams(hederParams);
            rowPlaceHolder.setLayoutParams(templateParams);

            // A 1dp top margin keeps the header inside the card's top border when there is no
            // image above it.
            hederContainerLp.setMargins(hederContainerLp.leftMargin, DMXUtils.dpToPx(itemView.getContext(), 1), hederContainerLp.rightMargin, hederContainerLp.bottomMargin);
            bg.setColor(mCustomization.agentStructuredMessageBodyBackgroundColor);

            imageViewContainer.setVisibility(View.GONE);
        }

        // The recolored header drawable is set again after the background resource was replaced
        // above.
        headerContainer.setBackground(bg);

        // Options are rebuilt on every bind, so old option views of a recycled card are removed
        // first.
        containerOptionsView.removeAllViews();

        // Each option becomes a TextView, with a thin separator after every option except the
        // last; three options give five children: option, separator, option, separator, option.
        if(contentItem.structuredContentItems != null && contentItem.structuredContentItems.size() > 0) {
            itemsContainer.setVisibility(View.VISIBLE);

            // The item's position is found with indexOf on each check, which compares items with
            // equals.
            for(final RCStructuredMessageItem item : contentItem.structuredContentItems) {
                View separationView = new View(containerOptionsView.getContext());
                separationView.setBackgroundColor(mCustomization.agentTemplateBorderColor);
                separationView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rc_chat_template_border_width)));

                final TextView itemTextView = new TextView(containerOptionsView.getContext());

                if(mCustomization.agentStructuredMessageItemFont != null && itemTextView.getTypeface() != mCustomization.agentStructuredMessageItemFont) {
                    itemTextView.setTypeface(mCustomization.agentStructuredMessageItemFont);
                }

                itemTextView.setTextColor(mCustomization.agentStructuredMessageItemColor);
                itemTextView.setText(item.title);
                itemTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.agentStructuredMessageItemTextSize);
                itemTextView.setPadding(mCustomization.agentStructuredMessageItemPadding.left,
                        mCustomization.agentStructuredMessageItemPadding.top,
                        mCustomization.agentStructuredMessageItemPadding.right,
                        mCustomization.agentStructuredMessageItemPadding.bottom);

                // Sets the options area background on each pass; the drawable and its color are
                // the ones prepared above.
                itemsContainer.setBackground(drawableItemsContainer);

                // Only the last option gets the rounded bottom background, in the carousel or
                // template variant, so the card's bottom corners stay round.
                if(contentItem.structuredContentItems.indexOf(item) == contentItem.structuredContentItems.size() - 1) {
                    itemTextView.setBackgroundResource(carouselViewHolder ? R.drawable.mitanix_item_text_view_round_corner_carousel : R.drawable.mitanix_item_text_view_round_corner);
                    final GradientDrawable gradientDrawableBottomCorner = (GradientDrawable) itemTextView.getBackground();
                    itemTextView.setBackground(gradientDrawableBottomCorner);
                }

                // A tap marks the item as replying to this message and shows the tapped colors;
                // after 400 ms the normal look returns and the host is told about the choice.
                itemTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.inReplyToUuid = message.uuid;
                        itemTextView.setTextColor(mCustomization.agentStructuredMessageItemTappedColor);
                        if(contentItem.structuredContentItems.indexOf(item) == contentItem.structuredContentItems.size() - 1) {
                            final GradientDrawable gradientDrawableBottomCornerTapped = (GradientDrawable) itemTextView.getBackground();
                            gradientDrawableBottomCornerTapped.setColor(mCustomization.agentStructuredMessageItemTappedBackgroundColor);
                            itemTextView.setBackground(gradientDrawableBottomCornerTapped);
                        } else {
                            itemTextView.setBackgroundColor(mCustomization.agentStructuredMessageItemTappedBackgroundColor);
                        }

                        // The delay runs on the main looper so the view updates and host callback
                        // happen on the UI thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                itemTextView.setTextColor(mCustomization.agentStructuredMessageItemColor);
                                if(contentItem.structuredContentItems.indexOf(item) == contentItem.structuredContentItems.size() - 1) {
                                    final GradientDrawable gradientDrawableBottomCornerTapped = (GradientDrawable) itemTextView.getBackground();
                                    gradientDrawableBottomCornerTapped.setColor(ContextCompat.getColor(itemView.getContext(), R.color.transparent));
                                    itemTextView.setBackground(gradientDrawableBottomCornerTapped);
                                } else {
                                    itemTextView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.transparent));
                                }
                                // The host is notified only after the tapped colors are reset, 400
                                // ms after the tap.
                                mChat.didClickTemplateAgentItem(item);
                            }
                        }, 400);
                    }
                });

                containerOptionsView.addView(itemTextView);

                // No separator follows the last option, so the list ends on the rounded option.
                if(contentItem.structuredContentItems.indexOf(item) != contentItem.structuredContentItems.size() - 1) {
                    containerOptionsView.addView(separationView);
                }
            }

            // With options, the header has no bottom margin so it joins the options area.
            hederContainerLp.setMargins(hederContainerLp.leftMargin, hederContainerLp.topMargin, hederContainerLp.rightMargin, 0);
        } else {
            // Without options, a 1dp bottom margin keeps the header inside the card's bottom
            // border.
            hederContainerLp.setMargins(hederContainerLp.leftMargin, hederContainerLp.topMargin, hederContainerLp.rightMargin, DMXUtils.dpToPx(itemView.getContext(), 1));
            itemsContainer.setVisibility(View.GONE);
        }

        // Body padding comes from the customization and must be non-null.
        headerContainer.setPadding(mCustomization.agentStructuredMessageBodyPadding.left,
                mCustomization.agentStructuredMessageBodyPadding.top,
                mCustomization.agentStructuredMessageBodyPadding.right,
                mCustomization.agentStructuredMessageBodyPadding.bottom);
    }

    /**
     * Opens the URL through the Chat host; when no app can handle it, the exception is caught and
     * nothing happens.
     */
    private void openUrl(String url) {
        try {
            mChat.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ex) { }
    }

    /**
     * Host that receives user actions such as quick replies, template taps, full-screen attachment
     * requests and keyboard visibility changes.
     */
    private final Chat mChat;
    private final RcFragment.Customization mCustomization;
    /**
     * Dataset read by position for every lookup; the adapter keeps the reference it is given, so
     * changes to the list are seen on the next bind.
     */
    private final List<Message> mDataset;
    /**
     * Provides the data manager used for attachment previews, the welcome message text and
     * resending failed messages.
     */
    private final Mitanix.MitanixInternal mApiInstance;
    /**
     * Optional task run when the first row is bound while the list holds more than one message; it
     * may be null.
     */
    private final Runnable mRefreshLayout;

    public MitanixChatAdapter(Chat chat, Mitanix.MitanixInternal apiInstance, RcFragment.Customization customization, List<Message> dataset, Runnable refreshLayout)
    {
        mChat = chat;
        mApiInstance = apiInstance;
        mCustomization = customization;
        mDataset = dataset;
        mRefreshLayout = refreshLayout;
    }


    @Override
    public int getItemViewType(int position)
    {
        // The row type combines the sender-based type with the location offset, so any message
        // with a location yields a value of 10 or more.
        Message message = mDataset.get(position);
        int rowType = senderToRowType(message);
        // A location on a user, agent or system message adds 10, sending it to the default branch
        // of onCreateViewHolder.
        if (message.hasLocation()) {
            rowType += MESSAGE_ROW_TO_LOCATION_ROW;
        }
        return rowType;
    }

    @Override
    public MitanixViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        MitanixViewHolder vh;

        // Each row type inflates its own layout; rich links share the template holder and layout.
        switch (viewType)
        {
            case USER_ROW:
                vh = new UserMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mitanix_row_user_message, parent, false));
                break;
            case AGENT_ROW:
                vh = new AgentMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mitanix_row_agent_message, parent, false));
                break;
            case SYSTEM_ROW:
                vh = new SystemMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mitanix_row_system_message, parent, false));
                break;
            case AGENT_QUICK_REPLIES_ROW:
                vh = new QuickRepliesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mitanix_row_quick_replies_message, parent, false));
                break;
            case AGENT_TEMPLATE_ROW:
            case AGENT_RICH_LINK_ROW:
                vh = new TemplateAgentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mitanix_row_agent_template_message, parent, false));
                break;
            case AGENT_CAROUSEL_ROW:
                vh = new CarouselAgentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mitanix_row_agent_carousel_message, parent, false));
                break;
            // Every location type lands here: with the map view unavailable it falls back to the
            // user text row, which shows the location as text and opens a map app on tap.
            default:
                if(!GmsHelper.mapViewEnabled()) {
                    vh = new UserMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mitanix_row_user_message, parent, false));
                } else {
                    vh = new LocationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mitanix_row_user_location, parent, false));
                }
                break;
        }

        return vh;
    }

    /**
     * Maps a message's sender and structured content to a base row type; any sender other than
     * user, agent or system stays a user row.
     */
    private int senderToRowType(Message message)
    {
        int rowType = USER_ROW;
        switch (message.sender)
        {
            case "user":
                rowType = USER_ROW;
                break;
            case "agent":
            case "system":
                // The message's index is found with indexOf, which compares with equals, to know
                // whether it is the last one.
                int position = mDataset.indexOf(message);
                // Quick replies only get their own row when the message is last; an earlier
                // quick-reply message falls through to the checks below and usually becomes a
                // plain agent row.
                if(message.isAgentQuickRepliesMessage() && position == mDataset.size() - 1 ) {
                    rowType = AGENT_QUICK_REPLIES_ROW;
                } else if (message.isAgentTemplateMessage()) {
                    rowType = AGENT_TEMPLATE_ROW;
                } else if (message.isAgentCarouselMessage()) {
                    rowType = AGENT_CAROUSEL_ROW;
                } else if(message.isAgentRichLinkMessage())
                {
                    rowType = AGENT_RICH_LINK_ROW;
                } else if(message.isFromSystem()) {
                    rowType = SYSTEM_ROW;
                } else {
                    rowType = AGENT_ROW;
                }

                break;
        }

        return rowType;
    }

    @Override
    public void onBindViewHolder(MitanixViewHolder holder, int position)
    {
        Message message = mDataset.get(position);

        // The holder binds the content first; spacing and keyboard state are adjusted after it.
        holder.bindViewHolder(message, position);

        View itemView = holder.itemView;
        if (isPreviousMessageFromDifferentSender(message, position))
        {
            //Add huge separation between messages in a different direction
            itemView.setPadding(
                    itemView.getPaddingLeft(),
                    itemView.getContext().getResources().getDimensionPixelSize(R.dimen.mitanix_list_row_huge_separation),
                    itemView.getPaddingRight(),
                    itemView.getPaddingBottom()
            );
        } else
        {
            //Add small separation between messages in the same direction
            itemView.setPadding(
                    itemView.getPaddingLeft(),
                    itemView.getContext().getResources().getDimensionPixelSize(R.dimen.mitanix_list_row_small_separation),
                    itemView.getPaddingRight(),
                    itemView.getPaddingBottom()
            );
        }

        // Runs the refresh task when the top row is bound and there is more than one message.
        if(position == 0 && mDataset.size() > 1 && mRefreshLayout != null) {
            mRefreshLayout.run();
        }

        // Binding the last row resets keyboard visibility with false, unless it is a quick-reply
        // message, whose own bind already set it from isTextInputDisabled.
        if(position == mDataset.size() -1 && !message.isAgentQuickRepliesMessage()) {
            mChat.updateKeyboardVisibility(false);
        }

        // A closed thread passes true after the other calls, so it wins over any earlier call made
        // in this bind.
        if(message.threadIsClosed) {
            mChat.updateKeyboardVisibility(true);
        }
    }

    @Override
    public int getItemCount()
    {
        return mDataset.size();
    }

    /**
     * True when the next message exists and exactly one of the two messages is from the user; the
     * last message always gives false.
     */
    private boolean isNextMessageFromDifferentSender(Message message, int index) {
        Message nextMessage = index >= (mDataset.size() - 1) ? null : mDataset.get(index + 1);
        return nextMessage != null && ((message.isSenderUser() && !nextMessage.isSenderUser()) || (!message.isSenderUser() && nextMessage.isSenderUser()));
    }

    /**
     * True when the previous message exists and exactly one of the two is from the user, e.g. a
     * user message after an agent message; the first row always gives false and gets the small
     * separation.
     */
    private boolean isPreviousMessageFromDifferentSender(Message message, int index) {
        Message previousMessage = index == 0 ? null : mDataset.get(index - 1);
        return previousMessage != null && ((message.isSenderUser() && !previousMessage.isSenderUser()) || (!message.isSenderUser() && previousMessage.isSenderUser()));
    }

    /**
     * Before a row is reused, a location row's map is cleared so its marker does not carry over to
     * the next location it shows.
     */
    @Override
    public void onViewRecycled(MitanixViewHolder holder)
    {
        if (holder instanceof LocationViewHolder) {
            LocationViewHolder lvh = (LocationViewHolder) holder;
            // mGMap stays null until the map has loaded, in which case there is nothing to clear.
            if (lvh.mGMap != null) {
                lvh.mGMap.clear();
            }
        }

        super.onViewRecycled(holder);
    }

    /**
     * Makes the error icon open a retry dialog for a failed message; spinner may be null for rows
     * without one.
     */
    private void addRetryDialogToMessage(final Message message, final View errorIcon, final View spinner)
    {
        errorIcon.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog cannot be dismissed by tapping outside; cancel just closes it and
                // leaves the message in its error state.
                new AlertDialog.Builder(errorIcon.getContext()).setCancelable(false).setMessage(errorIcon.getContext().getResources().getString(R.string.rc_failed_send_message))
                    .setPositiveButton(R.string.rc_retry_button_title, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The spinner is shown at once so the row reflects the new send before
                            // the list rebinds.
                            if(spinner != null) {
                                spinner.setVisibility(View.VISIBLE);
                            }
                            // Resetting the error and sync flags and the retry counter before
                            // resending makes the next bind show the message as pending rather
                            // than failed.
                            message.isErrored = false;
                            message.syncedWithServer = false;
                            errorIcon.setVisibility(View.GONE);
                            message.retryCount = 0;
                            // The resend goes through the data manager's unsynced-message path
                            // with the same message object.
                            mApiInstance.dataManager.sendUnsyncedMessage(message);
                        }
                    })
                    .setNegativeButton(R.string.rc_cancel_button_title, null).show();
            }
        });
    }
}
