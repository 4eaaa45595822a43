/*
 * Holds the look of a chat screen in a Customization object and passes Back presses to a Chat
 * fragment sharing this fragment's container. init fills a Customization with colors, sizes and
 * paddings read from app resources. Callers then change its public fields or call its setters.
 * setCustomization merges a second, sparsely filled Customization over it, skipping values still
 * at their "not set" markers. Message-bubble drawables are built fresh on each getter call from a
 * stored resource id, a tint flag and a color. apply runs the Runnable given at construction or
 * through setUpdate, so callers decide when the screen picks up changes.
 */
package com.mitanix.dimelosdk.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.mitanix.dimelosdk.R;

import java.text.SimpleDateFormat;

/**
 * Base fragment that owns one Customization, created lazily in getCustomization, and offers
 * onBackPressed, which returns true only when a visible Chat fragment in the same container
 * handles the press.
 */
public class RcFragment extends Fragment {

    /**
     * A mutable holder of styling values. A fresh instance has every color at NO_COLOR, every size
     * and margin at NO_SIZE, every bubble drawable id at 0 and every padding, font and formatter
     * at null. That makes it a sparse overlay for setCustomization. After init, most fields hold
     * resource values instead. It does no threading of its own.
     */
    public static class Customization {
        /**
         * Marker for a color that has not been set. createDrawable skips tinting when it sees it,
         * and setCustomization does not copy a color equal to it. So a color whose int value is
         * exactly -2 can never be merged in.
         */
        static final int NO_COLOR = -2;
        /**
         * Marker for a size, spacing or margin that has not been set. setCustomization does not
         * copy a value equal to it, so an explicit 0 in the overlay leaves the target's current
         * value in place.
         */
        static final int NO_SIZE = 0;
        /**
         * Callback run by apply. It may be null, and apply then does nothing.
         */
        Runnable update;

        /**
         * The update callback may be null; getCustomization passes null. No fields are filled
         * here, so init must be called to get resource defaults.
         */
        Customization(Runnable update) {
            setUpdate(update);
        }

        /**
         * Replaces the callback used by apply. Any earlier callback is dropped.
         */
        void setUpdate(Runnable update) {
            this.update = update;
        }

        /**
         * Loads the defaults from resources, overwriting any value set before. Fields not assigned
         * here, sendButtonEnabledColor and bottomSheetIconsEnabledColor among them, keep their
         * current values, which are NO_COLOR on a fresh instance. Call it on the base
         * customization before merging overlays. Otherwise setCustomization leaves NO_COLOR and
         * NO_SIZE in every field the overlay skips.
         */
        void init(Context context, Resources resources)
        {
            // Each ContextCompat.getColor call resolves a color resource to a packed ARGB int for
            // the given context's theme.
            this.threadsListBackgroundColor = ContextCompat.getColor(context, R.color.rc_threads_list_background_color);
            this.backgroundColor = ContextCompat.getColor(context, R.color.mitanix_background_color);
            this.inputbarBackgroundColor = ContextCompat.getColor(context, R.color.mitanix_inputbar_background_color);
            this.agentTemplateWithImageBodyBackgroundColor = ContextCompat.getColor(context, R.color.rc_agent_template_with_image_body_background_color);
            this.agentStructuredMessageBodyBackgroundColor = ContextCompat.getColor(context, R.color.rc_agent_structured_message_body_background_color);
            this.agentStructuredMessageItemBackgroundColor = ContextCompat.getColor(context, R.color.rc_agent_structured_message_item_background_color);
            this.agentStructuredMessageItemTappedBackgroundColor = ContextCompat.getColor(context, R.color.rc_agent_structured_message_item_tapped_background_color);
            this.agentTemplateBorderColor = ContextCompat.getColor(context, R.color.rc_agent_template_border_color);
            // Only the disabled color of the send button and bottom-sheet icons comes from
            // resources. The enabled colors have no resource default here.
            this.sendButtonDisabledColor = ContextCompat.getColor(context, R.color.mitanix_send_button_disabled_color);
            this.bottomSheetIconsDisabledColor = ContextCompat.getColor(context, R.color.mitanix_bottom_sheet_icons_disabled_color);
            // The two-argument bubble setters store the drawable id, turn the tint flag on and
            // store the color. After init all six bubbles are tinted with their resource colors.
            setUserMessageBubbleDrawable(R.drawable.row_user_message_bubble, ContextCompat.getColor(context, R.color.mitanix_user_bubble_color));
            setAgentMessageBubbleDrawable(R.drawable.row_agent_message_bubble, ContextCompat.getColor(context, R.color.mitanix_agent_bubble_color));
            setSystemMessageBubbleDrawable(R.drawable.row_system_message_bubble, ContextCompat.getColor(context, R.color.mitanix_system_bubble_color));
            // Attachment bubbles keep their tint in the private *AttachmentBubbleTint fields
            // rather than in public background-color fields.
            setUserAttachmentBubbleDrawable(R.drawable.row_user_attachment_bubble, ContextCompat.getColor(context, R.color.mitanix_user_attachment_bubble_color));
            setAgentAttachmentBubbleDrawable(R.drawable.row_agent_attachment_bubble, ContextCompat.getColor(context, R.color.mitanix_agent_attachment_bubble_color));
            setSystemAttachmentBubbleDrawable(R.drawable.row_system_attachment_bubble, ContextCompat.getColor(context, R.color.mitanix_system_attachment_bubble_color));
            // Fonts are reset to null, which setCustomization reads as "not set". A later overlay
            // with a non-null Typeface therefore replaces them.
            this.agentNameFont = null;
            this.agentTimeFont = null;
            this.hourTimeFont = null;
            this.badgeFont = null;
            this.backToAllChatsFont = null;
            this.threadsListAgentNameFont = null;
            this.threadsListMessageFont = null;
            this.threadsListDateFont = null;
            this.agentStructuredMessageTitleFont = null;
            this.agentStructuredMessageSubTitleFont = null;
            this.agentStructuredMessageUrlFont = null;
            this.agentStructuredMessageItemFont = null;
            this.messageFont = null;
            this.systemMessageFont = null;
            this.dateFont = null;
            this.quickRepliesTextFont = null;
            // A null formatter is likewise treated as unset by setCustomization.
            this.dateFormatter = null;
            new TypedValue();

            // More colors, each resolved once here. Later resource or theme changes are not picked
            // up unless init runs again.
            this.openGalleryBackgroundColor = ContextCompat.getColor(context, R.color.rc_open_gallery_background_color);
            this.createNewThreadBackgroundColor = ContextCompat.getColor(context, R.color.rc_create_new_thread_background_color);
            this.threadsListSeparatorColor = ContextCompat.getColor(context, R.color.rc_threads_list_separator_color);
            this.badgeTextColor = ContextCompat.getColor(context, R.color.rc_badge_text_color);
            this.badgeBackgroundColor = ContextCompat.getColor(context, R.color.rc_badge_background_color);
            this.threadsListAgentNameTextColor = ContextCompat.getColor(context, R.color.rc_threads_list_agent_name_text_color);
            this.threadsListMessageTextColor = ContextCompat.getColor(context, R.color.rc_threads_list_message_text_color);
            this.threadsListDateTextColor = ContextCompat.getColor(context, R.color.rc_threads_list_date_text_color);
            this.openGalleryIconColor = ContextCompat.getColor(context, R.color.rc_open_gallery_icon_color);
            this.createNewThreadImageColor = ContextCompat.getColor(context, R.color.rc_create_new_thread_image_color);
            this.lockedThreadImageTintColor = ContextCompat.getColor(context, R.color.rc_locked_thread_image_tint_color);
            this.threadsListBackgroundColorSelection = ContextCompat.getColor(context, R.color.rc_threads_list_background_color_selection);
            this.fragmentHeaderColor = ContextCompat.getColor(context, R.color.rc_fragment_header_color);
            this.errorIconColor = ContextCompat.getColor(context, R.color.mitanix_error_icon_color);
            this.agentMessageTextColor = ContextCompat.getColor(context, R.color.mitanix_agent_message_text_color);
            this.quickRepliesTextColor = ContextCompat.getColor(context, R.color.rc_quick_replies_text_color);
            this.quickRepliesTappedTextColor = ContextCompat.getColor(context, R.color.rc_quick_replies_tapped_text_color);
            this.quickRepliesBorderColor = ContextCompat.getColor(context, R.color.rc_quick_replies_border_color);
            this.quickRepliesTappedBorderColor = ContextCompat.getColor(context, R.color.rc_quick_replies_tapped_border_color);
            this.quickRepliesBackgroundColor = ContextCompat.getColor(context, R.color.rc_quick_Replies_background_color);
            this.quickRepliesTappedBackgroundColor = ContextCompat.getColor(context, R.color.rc_quick_Replies_tapped_background_color);
            this.userMessageTextColor = ContextCompat.getColor(context, R.color.mitanix_user_message_text_color);
            this.systemMessageTextColor = ContextCompat.getColor(context, R.color.mitanix_system_message_text_color);
            this.welcomeMessageTextColor = ContextCompat.getColor(context, R.color.rc_welcome_message_text_color);
            this.agentNameColor = ContextCompat.getColor(context, R.color.mitanix_agent_name_color);
            this.agentTimeColor = ContextCompat.getColor(context, R.color.rc_agent_time_color);
            this.hourTimeTextColor = ContextCompat.getColor(context, R.color.rc_hour_time_text_color);
            this.agentStructuredMessageTitleColor = ContextCompat.getColor(context, R.color.rc_agent_structured_message_title_color);
            this.agentStructuredMessageSubtitleColor = ContextCompat.getColor(context, R.color.rc_agent_structured_message_subtitle_color);
            this.agentStructuredMessageUrlColor = ContextCompat.getColor(context, R.color.rc_agent_structured_message_url_color);
            this.agentStructuredMessageItemColor = ContextCompat.getColor(context, R.color.rc_agent_structured_message_item_color);
            // The tapped item color starts equal to the normal item color. It only differs if a
            // caller or an overlay sets it separately.
            this.agentStructuredMessageItemTappedColor = this.agentStructuredMessageItemColor;
            this.dateTextColor = ContextCompat.getColor(context, R.color.mitanix_date_color);
            this.navigationBarTitleColor = ContextCompat.getColor(context, R.color.mitanix_navigation_bar_title_color);
            this.navigationBarItemTintColor = ContextCompat.getColor(context, R.color.mitanix_navigation_bar_item_tint_color);

            // getDimension returns pixels as a float, already scaled for screen density, and the
            // cast truncates toward zero. For example, 10.5 px becomes 10. A fraction that
            // truncates to 0 would equal NO_SIZE.
            this.badgeTextSize = (int) resources.getDimension(R.dimen.rc_badge_text_size);
            this.backToAllChatsTextSize = (int) resources.getDimension(R.dimen.rc_back_to_all_chats_text_size);
            this.threadsListAgentNameTextSize = (int) resources.getDimension(R.dimen.rc_threads_list_agent_name_text_size);
            this.threadsListMessageTextSize = (int) resources.getDimension(R.dimen.rc_threads_list_message_text_size);
            this.threadsListDateTextSize = (int) resources.getDimension(R.dimen.rc_threads_list_date_text_size);
            this.quickRepliesTextSize = (int) resources.getDimension(R.dimen.rc_quick_replies_text_size);
            this.messageTextSize = (int) resources.getDimension(R.dimen.mitanix_message_text_size);
            this.systemMessageTextSize = (int) resources.getDimension(R.dimen.mitanix_system_message_text_size);
            this.agentNameTextSize = (int) resources.getDimension(R.dimen.mitanix_agent_name_text_size);
            this.agentTimeTextSize = (int) resources.getDimension(R.dimen.rc_agent_time_text_size);
            this.hourTimeTextSize = (int) resources.getDimension(R.dimen.rc_hour_time_text_size);
            this.dateTextSize = (int) resources.getDimension(R.dimen.mitanix_date_text_size);
            this.messageFieldTextSize = (int) resources.getDimension(R.dimen.mitanix_message_field_text_size);
            this.agentStructuredMessageTitleTextSize = (int) resources.getDimension(R.dimen.rc_agent_structured_message_title_text_size);
            this.agentStructuredMessageSubTitleTextSize = (int) resources.getDimension(R.dimen.rc_agent_structured_message_subtitle_text_size);
            this.agentStructuredMessageUrlTextSize = (int) resources.getDimension(R.dimen.rc_agent_structured_message_url_text_size);
            this.agentStructuredMessageItemTextSize = (int) resources.getDimension(R.dimen.rc_agent_structured_message_item_text_size);
            // Top margins for the structured-message subtitle and URL rows, also stored as
            // truncated pixels.
            this.agentStructuredMessageSubtitleMarginTop = (int) resources.getDimension(R.dimen.rc_agent_structured_message_subtitle_margin_top);
            this.agentStructuredMessageUrlMarginTop = (int) resources.getDimension(R.dimen.rc_agent_structured_message_url_margin_top);


            // Border width and the horizontal and vertical gaps for quick replies, in whole
            // pixels.
            this.quickRepliesBorderWidth = (int) resources.getDimension(R.dimen.rc_quick_replies_border_width);
            this.quickRepliesHorizontalSpacing = (int) resources.getDimension(R.dimen.rc_quick_replies_horizontal_spacing);
            this.quickRepliesVerticalSpacing = (int) resources.getDimension(R.dimen.rc_quick_replies_vertical_spacing);

            // The Padding constructor takes left, top, right, bottom in that order. Each Padding
            // built here has its four sides read from separate dimension resources.
            this.quickRepliesItemPadding = new Padding(
                    (int) resources.getDimension(R.dimen.rc_quick_replies_item_left_padding),
                    (int) resources.getDimension(R.dimen.rc_quick_replies_item_top_padding),
                    (int) resources.getDimension(R.dimen.rc_quick_replies_item_right_padding),
                    (int) resources.getDimension(R.dimen.rc_quick_replies_item_bottom_padding)
            );

            // Agent name and agent time get their own paddings, separate from the bubble paddings
            // below.
            this.agentNamePadding = new Padding(
                    (int) resources.getDimension(R.dimen.mitanix_agent_name_left_padding),
                    (int) resources.getDimension(R.dimen.mitanix_agent_name_top_padding),
                    (int) resources.getDimension(R.dimen.mitanix_agent_name_right_padding),
                    (int) resources.getDimension(R.dimen.mitanix_agent_name_bottom_padding)
            );
            this.agentTimePadding = new Padding(
                    (int) resources.getDimension(R.dimen.rc_agent_time_left_padding),
                    (int) resources.getDimension(R.dimen.rc_agent_time_top_padding),
                    (int) resources.getDimension(R.dimen.rc_agent_time_right_padding),
                    (int) resources.getDimension(R.dimen.rc_agent_time_bottom_padding)
            );

            // One Padding for each bubble type: user, agent and system text bubbles, the
            // structured-message item and body, and user, agent and system attachment bubbles.
            this.userMessageBubblePadding = new Padding(
                    (int) resources.getDimension(R.dimen.mitanix_user_message_bubble_left_padding),
                    (int) resources.getDimension(R.dimen.mitanix_user_message_bubble_top_padding),
                    (int) resources.getDimension(R.dimen.mitanix_user_message_bubble_right_padding),
                    (int) resources.getDimension(R.dimen.mitanix_user_message_bubble_bottom_padding)
            );
            this.agentMessageBubblePadding = new Padding(
                    (int) resources.getDimension(R.dimen.mitanix_agent_message_bubble_left_padding),
                    (int) resources.getDimension(R.dimen.mitanix_agent_message_bubble_top_padding),
                    (int) resources.getDimension(R.dimen.mitanix_agent_message_bubble_right_padding),
                    (int) resources.getDimension(R.dimen.mitanix_agent_message_bubble_bottom_padding)
            );
            this.agentStructuredMessageItemPadding = new Padding(
                    (int) resources.getDimension(R.dimen.rc_agent_structured_message_item_left_padding),
                    (int) resources.getDimension(R.dimen.rc_agent_structured_message_item_top_padding),
                    (int) resources.getDimension(R.dimen.rc_agent_structured_message_item_right_padding),
                    (int) resources.getDimension(R.dimen.rc_agent_structured_message_item_bottom_padding)
            );
            this.agentStructuredMessageBodyPadding = new Padding(
                    (int) resources.getDimension(R.dimen.rc_agent_structured_message_body_left_padding),
                    (int) resources.getDimension(R.dimen.rc_agent_structured_message_body_top_padding),
                    (int) resources.getDimension(R.dimen.rc_agent_structured_message_body_right_padding),
                    (int) resources.getDimension(R.dimen.rc_agent_structured_message_body_bottom_padding)
            );
            this.systemMessageBubblePadding = new Padding(
                    (int) resources.getDimension(R.dimen.mitanix_system_message_bubble_left_padding),
                    (int) resources.getDimension(R.dimen.mitanix_system_message_bubble_top_padding),
                    (int) resources.getDimension(R.dimen.mitanix_system_message_bubble_right_padding),
                    (int) resources.getDimension(R.dimen.mitanix_system_message_bubble_bottom_padding)
            );
            this.userAttachmentBubblePadding = new Padding(
                    (int) resources.getDimension(R.dimen.mitanix_user_attachment_bubble_left_padding),
                    (int) resources.getDimension(R.dimen.mitanix_user_attachment_bubble_top_padding),
                    (int) resources.getDimension(R.dimen.mitanix_user_attachment_bubble_right_padding),
                    (int) resources.getDimension(R.dimen.mitanix_user_attachment_bubble_bottom_padding)
            );
            this.agentAttachmentBubblePadding = new Padding(
                    (int) resources.getDimension(R.dimen.mitanix_agent_attachment_bubble_left_padding),
                    (int) resources.getDimension(R.dimen.mitanix_agent_attachment_bubble_top_padding),
                    (int) resources.getDimension(R.dimen.mitanix_agent_attachment_bubble_right_padding),
                    (int) resources.getDimension(R.dimen.mitanix_agent_attachment_bubble_bottom_padding)
            );
            this.systemAttachmentBubblePadding = new Padding(
                    (int) resources.getDimension(R.dimen.mitanix_system_attachment_bubble_left_padding),
                    (int) resources.getDimension(R.dimen.mitanix_system_attachment_bubble_top_padding),
                    (int) resources.getDimension(R.dimen.mitanix_system_attachment_bubble_right_padding),
                    (int) resources.getDimension(R.dimen.mitanix_system_attachment_bubble_bottom_padding)
            );

        }

        /**
         * Builds a tinted bubble drawable. mutate gives the wrapped drawable its own state, so
         * setting a tint on it does not change other drawables loaded from the same resource. With
         * color equal to NO_COLOR the drawable is returned untinted but still mutated.
         */
        private Drawable createDrawable(Context context, int messageBubbleDrawable, int color){
            Drawable wrappedDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, messageBubbleDrawable)).mutate();
            // NO_COLOR here means "keep the resource's own colors". Tinting with -2 would instead
            // paint the whole shape one color.
            if(color != NO_COLOR) {
                DrawableCompat.setTint(wrappedDrawable, color);
            }
            return wrappedDrawable;
        }

        /**
         * Builds an untinted bubble drawable by wrapping the resource. Unlike the tinted form, it
         * does not call mutate.
         */
        private Drawable createDrawable(Context context, int messageBubbleDrawable){
            return DrawableCompat.wrap(ContextCompat.getDrawable(context, messageBubbleDrawable));
        }

        /**
         * Public font fields. null means not set for setCustomization. These fields are read
         * directly by code that draws the views.
         */
        public Typeface navigationBarTitleFont;
        public Typeface badgeFont;
        public Typeface backToAllChatsFont;
        public Typeface threadsListAgentNameFont;
        public Typeface threadsListMessageFont;
        public Typeface threadsListDateFont;
        public Typeface agentStructuredMessageTitleFont;
        public Typeface agentStructuredMessageSubTitleFont;
        public Typeface agentStructuredMessageUrlFont;
        public Typeface agentStructuredMessageItemFont;
        public Typeface agentNameFont;
        public Typeface agentTimeFont;
        public Typeface hourTimeFont;
        public Typeface messageFont;
        public Typeface systemMessageFont;
        public Typeface dateFont;
        public Typeface quickRepliesTextFont;
        /**
         * Formatter for message dates; the merge stores the overlay's instance, not a copy.
         */
        public SimpleDateFormat dateFormatter;

        /**
         * Public color fields all start at NO_COLOR, so an overlay built with the constructor
         * alone contributes only the colors a caller assigns.
         */
        public int threadsListBackgroundColor = NO_COLOR;
        public int backgroundColor = NO_COLOR;
        public int inputbarBackgroundColor = NO_COLOR;
        public int agentTemplateWithImageBodyBackgroundColor = NO_COLOR;
        public int agentStructuredMessageBodyBackgroundColor = NO_COLOR;
        public int agentStructuredMessageItemBackgroundColor = NO_COLOR;
        public int agentStructuredMessageItemTappedBackgroundColor = NO_COLOR;
        public int agentTemplateBorderColor = NO_COLOR;
        /**
         * These four button and icon colors are package-private and are changed from outside
         * through the setters further down.
         */
        int sendButtonEnabledColor = NO_COLOR;
        int sendButtonDisabledColor = NO_COLOR;
        int bottomSheetIconsDisabledColor = NO_COLOR;
        int bottomSheetIconsEnabledColor = NO_COLOR;
        /**
         * Tint colors for the text bubbles. The bubble setters write them, and the bubble getters
         * read them when the matching tint flag is on.
         */
        public int userMessageBackgroundColor = NO_COLOR;
        public int agentMessageBackgroundColor = NO_COLOR;
        public int systemMessageBackgroundColor = NO_COLOR;
        public int openGalleryBackgroundColor = NO_COLOR;
        public int createNewThreadBackgroundColor = NO_COLOR;
        public int threadsListSeparatorColor = NO_COLOR;
        public int badgeTextColor = NO_COLOR;
        public int badgeBackgroundColor = NO_COLOR;
        /**
         * Starts holding a color resource id rather than a resolved color int. setCustomization
         * copies the array only when it is non-null and has at least one element.
         */
        public int[] threadsListRefreshControlTintColors = new int[]{R.color.mitanix_user_bubble_color};
        public int fragmentHeaderColor = NO_COLOR;
        public int threadsListAgentNameTextColor = NO_COLOR;
        public int threadsListMessageTextColor = NO_COLOR;
        public int threadsListDateTextColor = NO_COLOR;
        public int createNewThreadImageColor = NO_COLOR;
        public int lockedThreadImageTintColor = NO_COLOR;
        public int threadsListBackgroundColorSelection = NO_COLOR;
        /**
         * Tints for the three attachment bubbles. They are reachable only through the attachment
         * setters and getters.
         */
        private int userAttachmentBubbleTint = NO_COLOR;
        private int agentAttachmentBubbleTint = NO_COLOR;
        private int systemAttachmentBubbleTint = NO_COLOR;
        public int openGalleryIconColor = NO_COLOR;
        public int errorIconColor = NO_COLOR;
        public int agentMessageTextColor = NO_COLOR;
        public int quickRepliesTextColor = NO_COLOR;
        public int quickRepliesTappedTextColor = NO_COLOR;
        public int quickRepliesBorderColor = NO_COLOR;
        public int quickRepliesTappedBorderColor = NO_COLOR;
        public int quickRepliesBackgroundColor = NO_COLOR;
        public int quickRepliesTappedBackgroundColor = NO_COLOR;
        public int userMessageTextColor = NO_COLOR;
        public int systemMessageTextColor = NO_COLOR;
        public int welcomeMessageTextColor = NO_COLOR;
        public int agentNameColor = NO_COLOR;
        public int agentTimeColor = NO_COLOR;
        public int hourTimeTextColor = NO_COLOR;
        public int dateTextColor = NO_COLOR;
        public int agentStructuredMessageTitleColor = NO_COLOR;
        public int agentStructuredMessageSubtitleColor = NO_COLOR;
        public int agentStructuredMessageUrlColor = NO_COLOR;
        public int agentStructuredMessageItemColor = NO_COLOR;
        public int agentStructuredMessageItemTappedColor = NO_COLOR;
        public int navigationBarTitleColor = NO_COLOR;
        public int navigationBarItemTintColor = NO_COLOR;


        /**
         * Text sizes in pixels, 0 (NO_SIZE) until init or a caller sets them.
         */
        public int messageTextSize = NO_SIZE;
        public int systemMessageTextSize = NO_SIZE;
        public int agentNameTextSize = NO_SIZE;
        public int agentTimeTextSize = NO_SIZE;
        public int hourTimeTextSize = NO_SIZE;
        public int dateTextSize = NO_SIZE;
        public int messageFieldTextSize = NO_SIZE;
        public int agentStructuredMessageTitleTextSize = NO_SIZE;
        public int agentStructuredMessageSubTitleTextSize = NO_SIZE;
        public int agentStructuredMessageUrlTextSize = NO_SIZE;
        public int agentStructuredMessageItemTextSize = NO_SIZE;

        /**
         * Immutable set of four pixel insets. Because the fields are final, one instance can be
         * shared between customizations without either side changing it.
         */
        public static class Padding
        {
            public final int left;
            public final int top;
            public final int right;
            public final int bottom;

            public Padding(int left, int top, int right, int bottom)
            {
                this.left = left;
                this.top = top;
                this.right = right;
                this.bottom = bottom;
            }

        }
        /**
         * Paddings start null, which setCustomization reads as not set. Code reading them directly
         * must cope with null on an instance where init was not called.
         */
        public Padding quickRepliesItemPadding = null;
        public Padding agentNamePadding = null;
        public Padding agentTimePadding = null;
        public Padding userMessageBubblePadding = null;
        public Padding agentMessageBubblePadding = null;
        public Padding systemMessageBubblePadding = null;
        public Padding userAttachmentBubblePadding = null;
        public Padding agentAttachmentBubblePadding = null;
        public Padding systemAttachmentBubblePadding = null;
        public Padding agentStructuredMessageItemPadding = null;
        public Padding agentStructuredMessageBodyPadding = null;


        /**
         * Top margins in pixels, with NO_SIZE meaning not set.
         */
        public int agentStructuredMessageSubtitleMarginTop = NO_SIZE;
        public int agentStructuredMessageUrlMarginTop = NO_SIZE;


        public int badgeTextSize = NO_SIZE;
        public int backToAllChatsTextSize = NO_SIZE;
        public int threadsListAgentNameTextSize = NO_SIZE;
        public int threadsListMessageTextSize = NO_SIZE;
        public int threadsListDateTextSize = NO_SIZE;
        public int quickRepliesBorderWidth = NO_SIZE;
        public int quickRepliesHorizontalSpacing = NO_SIZE;
        public int quickRepliesVerticalSpacing = NO_SIZE;
        public int quickRepliesTextSize = NO_SIZE;
        /**
         * Icon and image drawable resource ids. Unlike the other fields, their defaults are real
         * resources, and setCustomization treats those same ids as "not set".
         */
        public int attachmentIcon = R.drawable.ic_attachment_black_24dp;
        public int openGalleryIcon = R.drawable.ic_photo_library_black_24dp;
        public int createNewThreadImage = R.drawable.rc_start;
        public int backToAllChatsImage = R.drawable.abc_ic_ab_back_material;
        public int lockedThreadImage = R.drawable.rc_thread_closed;
        /**
         * Always copied by setCustomization, so merging a fresh overlay sets it back to true.
         */
        public boolean showAgentAvatarImage = true;

        /**
         * Per-bubble state: which drawable resource to use and whether the stored color should
         * tint it.
         */
        private static class MessageBubble {
            /**
             * 0 means no drawable chosen. setCustomization skips a 0 id, and the getters would
             * pass 0 straight to ContextCompat.getDrawable.
             */
            private int messageBubbleDrawable = 0;
            /**
             * Starts true, so a bubble never touched by a setter counts as tinted. When
             * setCustomization copies this flag unconditionally, it switches the target back to
             * tinted.
             */
            private boolean messageBubbleNeedsToBeTinted = true;
        }

        /**
         * Six bubble records: text and attachment for user, agent and system. The references are
         * final, but the records' fields change through the setters and the merge.
         */
        private final MessageBubble mUserTextBubble = new MessageBubble();
        private final MessageBubble mAgentTextBubble = new MessageBubble();
        private final MessageBubble mSystemTextBubble = new MessageBubble();
        private final MessageBubble mUserAttachmentBubble = new MessageBubble();
        private final MessageBubble mAgentAttachmentBubble = new MessageBubble();
        private final MessageBubble mSystemAttachmentBubble = new MessageBubble();

        /**
         * Chooses a drawable that the user bubble getter will tint with the given color. Passing
         * NO_COLOR as the color leaves the drawable untinted, but still mutated.
         */
        public void setUserMessageBubbleDrawable(final int userMessageBubbleDrawable, final int userMessageBackgroundColor)
        {
            mUserTextBubble.messageBubbleDrawable = userMessageBubbleDrawable;
            mUserTextBubble.messageBubbleNeedsToBeTinted = true;
            this.userMessageBackgroundColor = userMessageBackgroundColor;
        }

        /**
         * Agent text bubble, tinted. getAgentTemplateMessageBubbleDrawable also uses this tint
         * flag and color.
         */
        public void setAgentMessageBubbleDrawable(final int agentMessageBubbleDrawable, final int agentMessageBackgroundColor)
        {
            mAgentTextBubble.messageBubbleDrawable = agentMessageBubbleDrawable;
            mAgentTextBubble.messageBubbleNeedsToBeTinted = true;
            this.agentMessageBackgroundColor = agentMessageBackgroundColor;
        }

        /**
         * System text bubble, tinted with the given color.
         */
        public void setSystemMessageBubbleDrawable(final int systemMessageBubbleDrawable, final int systemMessageBackgroundColor)
        {
            mSystemTextBubble.messageBubbleDrawable = systemMessageBubbleDrawable;
            mSystemTextBubble.messageBubbleNeedsToBeTinted = true;
            this.systemMessageBackgroundColor = systemMessageBackgroundColor;
        }

        /**
         * Chooses a drawable shown in its own colors. The color is set to NO_COLOR, so if this
         * Customization is merged into another, the target keeps its existing user bubble color
         * but takes the false tint flag.
         */
        public void setUserMessageBubbleDrawable(final int userMessageBubbleDrawable)
        {
            mUserTextBubble.messageBubbleDrawable = userMessageBubbleDrawable;
            mUserTextBubble.messageBubbleNeedsToBeTinted = false;
            userMessageBackgroundColor = NO_COLOR;
        }

        /**
         * Agent text bubble without tint. The structured-message bubble then also goes untinted,
         * because it reads the same flag.
         */
        public void setAgentMessageBubbleDrawable(final int agentMessageBubbleDrawable)
        {
            mAgentTextBubble.messageBubbleDrawable = agentMessageBubbleDrawable;
            mAgentTextBubble.messageBubbleNeedsToBeTinted = false;
            agentMessageBackgroundColor = NO_COLOR;
        }

        /**
         * System text bubble without tint. The color field is cleared to NO_COLOR.
         */
        public void setSystemMessageBubbleDrawable(final int systemMessageBubbleDrawable)
        {
            mSystemTextBubble.messageBubbleDrawable = systemMessageBubbleDrawable;
            mSystemTextBubble.messageBubbleNeedsToBeTinted = false;
            systemMessageBackgroundColor = NO_COLOR;
        }

        /**
         * Loads a new drawable on every call, so each view gets its own instance. The tint flag
         * decides which createDrawable form is used.
         */
        public Drawable getUserMessageBubbleDrawable(Context context)
        {
            if(mUserTextBubble.messageBubbleNeedsToBeTinted)
            {
                return createDrawable(context, mUserTextBubble.messageBubbleDrawable, userMessageBackgroundColor);
            }
            else
            {
                return createDrawable(context, mUserTextBubble.messageBubbleDrawable);
            }
        }
        /**
         * True only while the user text bubble still uses the built-in drawable id, whether or not
         * it has been recolored.
         */
        public boolean isDefaultUserMessageBubble() {return mUserTextBubble.messageBubbleDrawable == R.drawable.row_user_message_bubble;}
        /**
         * Compares the agent text bubble id against the built-in agent drawable.
         */
        public boolean isDefaulAgentMessageBubble() {return mAgentTextBubble.messageBubbleDrawable == R.drawable.row_agent_message_bubble;}
        /**
         * Returns the current agent bubble color, not a stored default. It is the resource color
         * after init, a caller's color after the two-argument setter, and NO_COLOR after the
         * one-argument setter.
         */
        public int getDefaulAgentMessageBubbleBackgroundColor() {return agentMessageBackgroundColor;}
        public boolean isDefaulSystemMessageBubble() {return mSystemTextBubble.messageBubbleDrawable == R.drawable.row_system_message_bubble;}
        /**
         * The three attachment checks compare each stored attachment drawable id against its
         * built-in resource.
         */
        public boolean isDefaultUserAttachmentBubble() {return mUserAttachmentBubble.messageBubbleDrawable == R.drawable.row_user_attachment_bubble;}
        public boolean isDefaultAgentAttachmentBubble() {return mAgentAttachmentBubble.messageBubbleDrawable == R.drawable.row_agent_attachment_bubble;}
        public boolean isDefaultSystemAttachmentBubble() {return mSystemAttachmentBubble.messageBubbleDrawable == R.drawable.row_system_attachment_bubble;}

        /**
         * Always uses the structured-message bubble resource, whatever agent text drawable is set.
         * It borrows the agent text bubble's tint flag and color, so recoloring agent bubbles
         * recolors this one too.
         */
        public Drawable getAgentTemplateMessageBubbleDrawable(Context context)
        {
            if(mAgentTextBubble.messageBubbleNeedsToBeTinted)
            {
                return createDrawable(context, R.drawable.mitanix_agent_structured_message_bubble, agentMessageBackgroundColor);
            }
            else
            {
                return createDrawable(context, R.drawable.mitanix_agent_structured_message_bubble);
            }
        }

        /**
         * Agent text bubble, built the same way as the user one.
         */
        public Drawable getAgentMessageBubbleDrawable(Context context)
        {
            if(mAgentTextBubble.messageBubbleNeedsToBeTinted)
            {
                return createDrawable(context, mAgentTextBubble.messageBubbleDrawable, agentMessageBackgroundColor);
            }
            else
            {
                return createDrawable(context, mAgentTextBubble.messageBubbleDrawable);
            }
        }

        /**
         * System text bubble, built the same way as the user one.
         */
        public Drawable getSystemMessageBubbleDrawable(Context context)
        {
            if(mSystemTextBubble.messageBubbleNeedsToBeTinted)
            {
                return createDrawable(context, mSystemTextBubble.messageBubbleDrawable, systemMessageBackgroundColor);
            }
            else
            {
                return createDrawable(context, mSystemTextBubble.messageBubbleDrawable);
            }
        }

        /**
         * The image setters only store a drawable id. Nothing redraws until apply runs the update
         * callback. An id equal to the built-in one will be ignored by setCustomization.
         */
        public void setOpenGalleryIcon(final int icon)
        {
            this.openGalleryIcon = icon;
        }

        public void setCreateNewThreadImage(final int imageId)
        {
            this.createNewThreadImage = imageId;
        }

        public void setLockedThreadImage(final int imageId)
        {
            this.lockedThreadImage = imageId;
        }

        public void setBackToAllChatsImage(final int imageId)
        {
            this.backToAllChatsImage = imageId;
        }

        public void setAttachmentIcon(final int icon)
        {
            this.attachmentIcon = icon;
        }

        /**
         * Chooses a tinted user attachment bubble and stores its tint in userAttachmentBubbleTint.
         */
        public void setUserAttachmentBubbleDrawable(final int userAttachmentBubbleDrawable, final int userAttachmentBackgroundColor)
        {
            mUserAttachmentBubble.messageBubbleDrawable = userAttachmentBubbleDrawable;
            mUserAttachmentBubble.messageBubbleNeedsToBeTinted = true;
            userAttachmentBubbleTint = userAttachmentBackgroundColor;
        }

        /**
         * Sets the agent attachment bubble, tinted. Both parameters feed the agent attachment
         * fields.
         */
        public void setAgentAttachmentBubbleDrawable(final int systemAttachmentBubbleDrawable, final int systemAttachmentBackgroundColor)
        {
            mAgentAttachmentBubble.messageBubbleDrawable = systemAttachmentBubbleDrawable;
            mAgentAttachmentBubble.messageBubbleNeedsToBeTinted = true;
            agentAttachmentBubbleTint = systemAttachmentBackgroundColor;
        }

        /**
         * Chooses a tinted system attachment bubble.
         */
        public void setSystemAttachmentBubbleDrawable(final int systemAttachmentBubbleDrawable, final int systemAttachmentBackgroundColor)
        {
            mSystemAttachmentBubble.messageBubbleDrawable = systemAttachmentBubbleDrawable;
            mSystemAttachmentBubble.messageBubbleNeedsToBeTinted = true;
            systemAttachmentBubbleTint = systemAttachmentBackgroundColor;
        }

        /**
         * Chooses an untinted user attachment bubble and clears its tint to NO_COLOR. In a merge,
         * the target keeps its old tint but takes the false flag.
         */
        public void setUserAttachmentBubbleDrawable(final int userAttachmentBubbleDrawable)
        {
            mUserAttachmentBubble.messageBubbleDrawable = userAttachmentBubbleDrawable;
            mUserAttachmentBubble.messageBubbleNeedsToBeTinted = false;
            userAttachmentBubbleTint = NO_COLOR;
        }

        /**
         * Untinted agent attachment bubble. The parameter sets the agent attachment drawable.
         */
        public void setAgentAttachmentBubbleDrawable(final int systemAttachmentBubbleDrawable)
        {
            mAgentAttachmentBubble.messageBubbleDrawable = systemAttachmentBubbleDrawable;
            mAgentAttachmentBubble.messageBubbleNeedsToBeTinted = false;
            agentAttachmentBubbleTint = NO_COLOR;
        }

        /**
         * Untinted system attachment bubble.
         */
        public void setSystemAttachmentBubbleDrawable(final int systemAttachmentBubbleDrawable)
        {
            mSystemAttachmentBubble.messageBubbleDrawable = systemAttachmentBubbleDrawable;
            mSystemAttachmentBubble.messageBubbleNeedsToBeTinted = false;
            systemAttachmentBubbleTint = NO_COLOR;
        }

        /**
         * Same pattern as the text bubble getters, using the attachment record and its private
         * tint.
         */
        public Drawable getUserAttachmentBubbleDrawable(Context context)
        {
            if(mUserAttachmentBubble.messageBubbleNeedsToBeTinted)
            {
                return createDrawable(context, mUserAttachmentBubble.messageBubbleDrawable, userAttachmentBubbleTint);
            }
            else
            {
                return createDrawable(context, mUserAttachmentBubble.messageBubbleDrawable);
            }
        }

        /**
         * Agent attachment bubble getter.
         */
        public Drawable getAgentAttachmentBubbleDrawable(Context context)
        {
            if(mAgentAttachmentBubble.messageBubbleNeedsToBeTinted)
            {
                return createDrawable(context, mAgentAttachmentBubble.messageBubbleDrawable, agentAttachmentBubbleTint);
            }
            else
            {
                return createDrawable(context, mAgentAttachmentBubble.messageBubbleDrawable);
            }
        }

        /**
         * System attachment bubble getter.
         */
        public Drawable getSystemAttachmentBubbleDrawable(Context context)
        {
            if(mSystemAttachmentBubble.messageBubbleNeedsToBeTinted)
            {
                return createDrawable(context, mSystemAttachmentBubble.messageBubbleDrawable, systemAttachmentBubbleTint);
            }
            else
            {
                return createDrawable(context, mSystemAttachmentBubble.messageBubbleDrawable);
            }
        }

        /**
         * Setters for the package-private button and icon colors. setCustomization copies these
         * only when they differ from NO_COLOR.
         */
        public void setSendButtonEnabledColor(int sendButtonEnabledColor)
        {
            this.sendButtonEnabledColor = sendButtonEnabledColor;
        }

        public void setSendButtonDisabledColor(int sendButtonDisabledColor)
        {
            this.sendButtonDisabledColor = sendButtonDisabledColor;
        }

        public void setBottomSheetIconsDisabledColor(int bottomSheetIconsDisabledColor)
        {
            this.bottomSheetIconsDisabledColor = bottomSheetIconsDisabledColor;
        }

        public void setBottomSheetIconsEnabledColor(int bottomSheetIconsEnabledColor)
        {
            this.bottomSheetIconsEnabledColor = bottomSheetIconsEnabledColor;
        }

        /**
         * Hands the current values to whatever callback was registered. Values changed without
         * calling this may not reach the screen.
         */
        public void apply()
        {
            if(update != null) update.run();
        }

        /**
         * Merges another Customization into this one, field by field. Colors equal to NO_COLOR,
         * sizes and margins equal to NO_SIZE, bubble drawable ids equal to 0, icon ids equal to the
         * built-in ones, and null fonts, formatter and paddings are treated as not set and leave
         * the current value in place.
         * Every other value overwrites it. For example, if newCustomization has only
         * agentNameColor changed from its defaults, only that color changes here, apart from the
         * tint flags and showAgentAvatarImage, which are always copied.
         */
        void setCustomization(Customization newCustomization)
        {
            // Every line below is a guarded copy from the overlay into this instance. Neither
            // instance is reset, and apply is not called, so the caller must call apply to show
            // the result.
            if(newCustomization.navigationBarTitleColor != NO_COLOR) this.navigationBarTitleColor = newCustomization.navigationBarTitleColor;
            if(newCustomization.navigationBarItemTintColor != NO_COLOR) this.navigationBarItemTintColor = newCustomization.navigationBarItemTintColor;
            if(newCustomization.threadsListBackgroundColor != NO_COLOR) this.threadsListBackgroundColor = newCustomization.threadsListBackgroundColor;
            if(newCustomization.backgroundColor != NO_COLOR) this.backgroundColor = newCustomization.backgroundColor;
            if(newCustomization.inputbarBackgroundColor != NO_COLOR) this.inputbarBackgroundColor = newCustomization.inputbarBackgroundColor;
            if(newCustomization.agentTemplateWithImageBodyBackgroundColor != NO_COLOR) this.agentTemplateWithImageBodyBackgroundColor = newCustomization.agentTemplateWithImageBodyBackgroundColor;
            if(newCustomization.agentStructuredMessageBodyBackgroundColor != NO_COLOR) this.agentStructuredMessageBodyBackgroundColor = newCustomization.agentStructuredMessageBodyBackgroundColor;
            if(newCustomization.agentStructuredMessageItemBackgroundColor != NO_COLOR) this.agentStructuredMessageItemBackgroundColor = newCustomization.agentStructuredMessageItemBackgroundColor;
            if(newCustomization.agentStructuredMessageItemTappedBackgroundColor != NO_COLOR) this.agentStructuredMessageItemTappedBackgroundColor = newCustomization.agentStructuredMessageItemTappedBackgroundColor;
            if(newCustomization.agentTemplateBorderColor != NO_COLOR) this.agentTemplateBorderColor = newCustomization.agentTemplateBorderColor;
            // The package-private send button and bottom-sheet colors merge like the public ones.
            if(newCustomization.sendButtonDisabledColor != NO_COLOR) this.sendButtonDisabledColor = newCustomization.sendButtonDisabledColor;
            if(newCustomization.sendButtonEnabledColor != NO_COLOR) this.sendButtonEnabledColor = newCustomization.sendButtonEnabledColor;
            if(newCustomization.bottomSheetIconsDisabledColor != NO_COLOR) this.bottomSheetIconsDisabledColor = newCustomization.bottomSheetIconsDisabledColor;
            if(newCustomization.bottomSheetIconsEnabledColor != NO_COLOR) this.bottomSheetIconsEnabledColor = newCustomization.bottomSheetIconsEnabledColor;
            if(newCustomization.createNewThreadBackgroundColor != NO_COLOR) this.createNewThreadBackgroundColor = newCustomization.createNewThreadBackgroundColor;
            if(newCustomization.threadsListSeparatorColor != NO_COLOR) this.threadsListSeparatorColor = newCustomization.threadsListSeparatorColor;
            if(newCustomization.badgeTextColor != NO_COLOR) this.badgeTextColor = newCustomization.badgeTextColor;
            if(newCustomization.badgeBackgroundColor != NO_COLOR) this.badgeBackgroundColor = newCustomization.badgeBackgroundColor;
            // An empty or null array in the overlay keeps the current array. Otherwise the
            // overlay's own array object is stored, so later writes to its elements show up here
            // as well.
            if(newCustomization.threadsListRefreshControlTintColors != null && newCustomization.threadsListRefreshControlTintColors.length > 0) this.threadsListRefreshControlTintColors = newCustomization.threadsListRefreshControlTintColors;
            if(newCustomization.threadsListAgentNameTextColor != NO_COLOR) this.threadsListAgentNameTextColor = newCustomization.threadsListAgentNameTextColor;
            if(newCustomization.threadsListMessageTextColor != NO_COLOR) this.threadsListMessageTextColor = newCustomization.threadsListMessageTextColor;
            if(newCustomization.threadsListDateTextColor != NO_COLOR) this.threadsListDateTextColor = newCustomization.threadsListDateTextColor;
            if(newCustomization.fragmentHeaderColor != NO_COLOR) this.fragmentHeaderColor = newCustomization.fragmentHeaderColor;
            if(newCustomization.openGalleryBackgroundColor != NO_COLOR) this.openGalleryBackgroundColor = newCustomization.openGalleryBackgroundColor;

            // Bubble drawable ids merge separately from their colors and tint flags. An overlay
            // that sets a drawable but no color replaces only the id.
            if(newCustomization.mUserTextBubble.messageBubbleDrawable != 0) this.mUserTextBubble.messageBubbleDrawable = newCustomization.mUserTextBubble.messageBubbleDrawable;
            if(newCustomization.mAgentTextBubble.messageBubbleDrawable != 0) this.mAgentTextBubble.messageBubbleDrawable = newCustomization.mAgentTextBubble.messageBubbleDrawable;
            if(newCustomization.mSystemTextBubble.messageBubbleDrawable != 0) this.mSystemTextBubble.messageBubbleDrawable = newCustomization.mSystemTextBubble.messageBubbleDrawable;

            // Text-bubble colors merge under the NO_COLOR rule. The one-argument setters leave
            // NO_COLOR here, so the target's old color survives.
            if(newCustomization.userMessageBackgroundColor != NO_COLOR) this.userMessageBackgroundColor = newCustomization.userMessageBackgroundColor;
            if(newCustomization.agentMessageBackgroundColor != NO_COLOR) this.agentMessageBackgroundColor = newCustomization.agentMessageBackgroundColor;
            if(newCustomization.systemMessageBackgroundColor != NO_COLOR) this.systemMessageBackgroundColor = newCustomization.systemMessageBackgroundColor;

            // Tint flags are copied with no check. For example, an overlay built with new
            // Customization(null) plus setUserMessageBubbleDrawable(id) carries id, NO_COLOR and
            // false. The target ends with that id, its own old color and no tint. An untouched
            // overlay carries true and switches an untinted target back to tinting.
            this.mUserTextBubble.messageBubbleNeedsToBeTinted = newCustomization.mUserTextBubble.messageBubbleNeedsToBeTinted;
            this.mAgentTextBubble.messageBubbleNeedsToBeTinted = newCustomization.mAgentTextBubble.messageBubbleNeedsToBeTinted;
            this.mSystemTextBubble.messageBubbleNeedsToBeTinted = newCustomization.mSystemTextBubble.messageBubbleNeedsToBeTinted;

            if(newCustomization.mUserAttachmentBubble.messageBubbleDrawable != 0) this.mUserAttachmentBubble.messageBubbleDrawable = newCustomization.mUserAttachmentBubble.messageBubbleDrawable;
            if(newCustomization.mAgentAttachmentBubble.messageBubbleDrawable != 0) this.mAgentAttachmentBubble.messageBubbleDrawable = newCustomization.mAgentAttachmentBubble.messageBubbleDrawable;
            if(newCustomization.mSystemAttachmentBubble.messageBubbleDrawable != 0) this.mSystemAttachmentBubble.messageBubbleDrawable = newCustomization.mSystemAttachmentBubble.messageBubbleDrawable;

            // Attachment tints follow the same NO_COLOR rule as the other colors.
            if(newCustomization.userAttachmentBubbleTint != NO_COLOR) this.userAttachmentBubbleTint = newCustomization.userAttachmentBubbleTint;
            if(newCustomization.agentAttachmentBubbleTint != NO_COLOR) this.agentAttachmentBubbleTint = newCustomization.agentAttachmentBubbleTint;
            if(newCustomization.systemAttachmentBubbleTint != NO_COLOR) this.systemAttachmentBubbleTint = newCustomization.systemAttachmentBubbleTint;

            // Attachment tint flags are also copied with no check, with the same effects as for
            // text bubbles.
            this.mUserAttachmentBubble.messageBubbleNeedsToBeTinted = newCustomization.mUserAttachmentBubble.messageBubbleNeedsToBeTinted;
            this.mAgentAttachmentBubble.messageBubbleNeedsToBeTinted = newCustomization.mAgentAttachmentBubble.messageBubbleNeedsToBeTinted;
            this.mSystemAttachmentBubble.messageBubbleNeedsToBeTinted = newCustomization.mSystemAttachmentBubble.messageBubbleNeedsToBeTinted;


            // Fonts merge by reference when non-null; a null font in the overlay keeps the current
            // one.
            if(newCustomization.navigationBarTitleFont != null) this.navigationBarTitleFont = newCustomization.navigationBarTitleFont;

            if(newCustomization.badgeFont != null) this.badgeFont = newCustomization.badgeFont;
            if(newCustomization.backToAllChatsFont != null) this.backToAllChatsFont = newCustomization.backToAllChatsFont;
            if(newCustomization.threadsListAgentNameFont != null) this.threadsListAgentNameFont = newCustomization.threadsListAgentNameFont;
            if(newCustomization.threadsListMessageFont != null) this.threadsListMessageFont = newCustomization.threadsListMessageFont;
            if(newCustomization.threadsListDateFont != null) this.threadsListDateFont = newCustomization.threadsListDateFont;
            if(newCustomization.agentStructuredMessageTitleFont != null) this.agentStructuredMessageTitleFont = newCustomization.agentStructuredMessageTitleFont;
            if(newCustomization.agentStructuredMessageSubTitleFont != null) this.agentStructuredMessageSubTitleFont = newCustomization.agentStructuredMessageSubTitleFont;
            if(newCustomization.agentStructuredMessageUrlFont != null) this.agentStructuredMessageUrlFont = newCustomization.agentStructuredMessageUrlFont;
            if(newCustomization.agentStructuredMessageItemFont != null) this.agentStructuredMessageItemFont = newCustomization.agentStructuredMessageItemFont;
            if(newCustomization.agentNameFont != null) this.agentNameFont = newCustomization.agentNameFont;
            if(newCustomization.agentTimeFont != null) this.agentTimeFont = newCustomization.agentTimeFont;
            if(newCustomization.hourTimeFont != null) this.hourTimeFont = newCustomization.hourTimeFont;
            if(newCustomization.messageFont != null) this.messageFont = newCustomization.messageFont;
            if(newCustomization.systemMessageFont != null) this.systemMessageFont = newCustomization.systemMessageFont;
            if(newCustomization.dateFont != null) this.dateFont = newCustomization.dateFont;
            if(newCustomization.quickRepliesTextFont != null) this.quickRepliesTextFont = newCustomization.quickRepliesTextFont;
            // The formatter instance is shared with the overlay after merging, so changes to its
            // pattern or time zone affect both.
            if(newCustomization.dateFormatter != null) this.dateFormatter = newCustomization.dateFormatter;
            // Text and element colors, each skipped when it still equals NO_COLOR.
            if(newCustomization.agentMessageTextColor != NO_COLOR) this.agentMessageTextColor = newCustomization.agentMessageTextColor;
            if(newCustomization.quickRepliesTextColor != NO_COLOR) this.quickRepliesTextColor = newCustomization.quickRepliesTextColor;
            if(newCustomization.quickRepliesTappedTextColor != NO_COLOR) this.quickRepliesTappedTextColor = newCustomization.quickRepliesTappedTextColor;
            if(newCustomization.userMessageTextColor != NO_COLOR) this.userMessageTextColor = newCustomization.userMessageTextColor;
            if(newCustomization.systemMessageTextColor != NO_COLOR) this.systemMessageTextColor = newCustomization.systemMessageTextColor;
            if(newCustomization.welcomeMessageTextColor != NO_COLOR) this.welcomeMessageTextColor = newCustomization.welcomeMessageTextColor;
            if(newCustomization.agentNameColor != NO_COLOR) this.agentNameColor = newCustomization.agentNameColor;
            if(newCustomization.agentTimeColor != NO_COLOR) this.agentTimeColor = newCustomization.agentTimeColor;
            if(newCustomization.hourTimeTextColor != NO_COLOR) this.hourTimeTextColor = newCustomization.hourTimeTextColor;
            if(newCustomization.agentStructuredMessageTitleColor != NO_COLOR) this.agentStructuredMessageTitleColor = newCustomization.agentStructuredMessageTitleColor;
            if(newCustomization.agentStructuredMessageSubtitleColor != NO_COLOR) this.agentStructuredMessageSubtitleColor = newCustomization.agentStructuredMessageSubtitleColor;
            if(newCustomization.agentStructuredMessageUrlColor != NO_COLOR) this.agentStructuredMessageUrlColor = newCustomization.agentStructuredMessageUrlColor;
            if(newCustomization.agentStructuredMessageItemColor != NO_COLOR) this.agentStructuredMessageItemColor = newCustomization.agentStructuredMessageItemColor;
            if(newCustomization.agentStructuredMessageItemTappedColor != NO_COLOR) this.agentStructuredMessageItemTappedColor = newCustomization.agentStructuredMessageItemTappedColor;
            if(newCustomization.dateTextColor != NO_COLOR) this.dateTextColor = newCustomization.dateTextColor;
            if(newCustomization.quickRepliesBorderColor != NO_COLOR) this.quickRepliesBorderColor = newCustomization.quickRepliesBorderColor;
            if(newCustomization.quickRepliesTappedBorderColor != NO_COLOR) this.quickRepliesTappedBorderColor = newCustomization.quickRepliesTappedBorderColor;
            if(newCustomization.quickRepliesBackgroundColor != NO_COLOR) this.quickRepliesBackgroundColor = newCustomization.quickRepliesBackgroundColor;
            if(newCustomization.quickRepliesTappedBackgroundColor != NO_COLOR) this.quickRepliesTappedBackgroundColor = newCustomization.quickRepliesTappedBackgroundColor;
            if(newCustomization.openGalleryIconColor != NO_COLOR) this.openGalleryIconColor = newCustomization.openGalleryIconColor;
            if(newCustomization.createNewThreadImageColor != NO_COLOR) this.createNewThreadImageColor = newCustomization.createNewThreadImageColor;
            if(newCustomization.lockedThreadImageTintColor != NO_COLOR) this.lockedThreadImageTintColor = newCustomization.lockedThreadImageTintColor;
            if(newCustomization.threadsListBackgroundColorSelection != NO_COLOR) this.threadsListBackgroundColorSelection = newCustomization.threadsListBackgroundColorSelection;
            if(newCustomization.errorIconColor != NO_COLOR) this.errorIconColor = newCustomization.errorIconColor;

            // Sizes, spacings and margins merge under the NO_SIZE rule, so none of them can be set
            // to 0 this way.
            if(newCustomization.badgeTextSize != NO_SIZE) this.badgeTextSize = newCustomization.badgeTextSize;
            if(newCustomization.backToAllChatsTextSize != NO_SIZE) this.backToAllChatsTextSize = newCustomization.backToAllChatsTextSize;
            if(newCustomization.threadsListAgentNameTextSize != NO_SIZE) this.threadsListAgentNameTextSize = newCustomization.threadsListAgentNameTextSize;
            if(newCustomization.threadsListMessageTextSize != NO_SIZE) this.threadsListMessageTextSize = newCustomization.threadsListMessageTextSize;
            if(newCustomization.threadsListDateTextSize != NO_SIZE) this.threadsListDateTextSize = newCustomization.threadsListDateTextSize;
            if(newCustomization.quickRepliesTextSize != NO_SIZE) this.quickRepliesTextSize = newCustomization.quickRepliesTextSize;
            if(newCustomization.messageTextSize != NO_SIZE) this.messageTextSize = newCustomization.messageTextSize;
            if(newCustomization.systemMessageTextSize != NO_SIZE) this.systemMessageTextSize = newCustomization.systemMessageTextSize;
            if(newCustomization.agentNameTextSize != NO_SIZE) this.agentNameTextSize = newCustomization.agentNameTextSize;
            if(newCustomization.agentTimeTextSize != NO_SIZE) this.agentTimeTextSize = newCustomization.agentTimeTextSize;
            if(newCustomization.hourTimeTextSize != NO_SIZE) this.hourTimeTextSize = newCustomization.hourTimeTextSize;
            if(newCustomization.dateTextSize != NO_SIZE) this.dateTextSize = newCustomization.dateTextSize;
            if(newCustomization.agentStructuredMessageTitleTextSize != NO_SIZE) this.agentStructuredMessageTitleTextSize = newCustomization.agentStructuredMessageTitleTextSize;
            if(newCustomization.agentStructuredMessageSubTitleTextSize != NO_SIZE) this.agentStructuredMessageSubTitleTextSize = newCustomization.agentStructuredMessageSubTitleTextSize;
            if(newCustomization.agentStructuredMessageUrlTextSize != NO_SIZE) this.agentStructuredMessageUrlTextSize = newCustomization.agentStructuredMessageUrlTextSize;
            if(newCustomization.agentStructuredMessageItemTextSize != NO_SIZE) this.agentStructuredMessageItemTextSize = newCustomization.agentStructuredMessageItemTextSize;
            if(newCustomization.messageFieldTextSize != NO_SIZE) this.messageFieldTextSize = newCustomization.messageFieldTextSize;
            // The two top margins use the same NO_SIZE guard as the text sizes.
            if(newCustomization.agentStructuredMessageSubtitleMarginTop != NO_SIZE) this.agentStructuredMessageSubtitleMarginTop = newCustomization.agentStructuredMessageSubtitleMarginTop;
            if(newCustomization.agentStructuredMessageUrlMarginTop != NO_SIZE) this.agentStructuredMessageUrlMarginTop = newCustomization.agentStructuredMessageUrlMarginTop;
            if(newCustomization.quickRepliesBorderWidth != NO_SIZE) this.quickRepliesBorderWidth = newCustomization.quickRepliesBorderWidth;
            if(newCustomization.quickRepliesHorizontalSpacing != NO_SIZE) this.quickRepliesHorizontalSpacing = newCustomization.quickRepliesHorizontalSpacing;
            if(newCustomization.quickRepliesVerticalSpacing != NO_SIZE) this.quickRepliesVerticalSpacing = newCustomization.quickRepliesVerticalSpacing;

            // Paddings merge by reference when non-null. Sharing is harmless because Padding
            // fields are final.
            if(newCustomization.quickRepliesItemPadding != null) this.quickRepliesItemPadding = newCustomization.quickRepliesItemPadding;
            if(newCustomization.agentNamePadding != null) this.agentNamePadding = newCustomization.agentNamePadding;
            if(newCustomization.agentTimePadding != null) this.agentTimePadding = newCustomization.agentTimePadding;
            if(newCustomization.userMessageBubblePadding != null) this.userMessageBubblePadding = newCustomization.userMessageBubblePadding;
            if(newCustomization.agentMessageBubblePadding != null) this.agentMessageBubblePadding = newCustomization.agentMessageBubblePadding;
            if(newCustomization.agentStructuredMessageItemPadding != null) this.agentStructuredMessageItemPadding = newCustomization.agentStructuredMessageItemPadding;
            if(newCustomization.agentStructuredMessageBodyPadding != null) this.agentStructuredMessageBodyPadding = newCustomization.agentStructuredMessageBodyPadding;
            if(newCustomization.systemMessageBubblePadding != null) this.systemMessageBubblePadding = newCustomization.systemMessageBubblePadding;
            if(newCustomization.userAttachmentBubblePadding != null) this.userAttachmentBubblePadding = newCustomization.userAttachmentBubblePadding;
            if(newCustomization.agentAttachmentBubblePadding != null) this.agentAttachmentBubblePadding = newCustomization.agentAttachmentBubblePadding;
            if(newCustomization.systemAttachmentBubblePadding != null) this.systemAttachmentBubblePadding = newCustomization.systemAttachmentBubblePadding;

            // Icon ids equal to the built-in ones are treated as not set.
            if(newCustomization.attachmentIcon != R.drawable.ic_attachment_black_24dp) this.attachmentIcon = newCustomization.attachmentIcon;
            // As with the attachment icon, resetting a custom image back to the built-in id
            // through a merge is not possible, because that id is skipped.
            if(newCustomization.openGalleryIcon != R.drawable.ic_photo_library_black_24dp) this.openGalleryIcon = newCustomization.openGalleryIcon;
            if(newCustomization.createNewThreadImage != R.drawable.rc_start) this.createNewThreadImage = newCustomization.createNewThreadImage;
            if(newCustomization.backToAllChatsImage != R.drawable.abc_ic_ab_back_material) this.backToAllChatsImage = newCustomization.backToAllChatsImage;
            if(newCustomization.lockedThreadImage != R.drawable.rc_thread_closed) this.lockedThreadImage = newCustomization.lockedThreadImage;

            // Unlike the other fields, this flag has no "not set" value, so the overlay always
            // wins, even when it was left at its default true.
            this.showAgentAvatarImage = newCustomization.showAgentAvatarImage;
        }
    }
    /**
     * Package-private, so other classes in this package can assign it directly. getCustomization
     * fills it only when it is still null.
     */
    Customization mCustomization;

    /**
     * Returns the existing instance or creates one on first use. The new instance has no update
     * callback and is not initialized from resources, so its values are all "not set" markers
     * until init or a caller fills them.
     */
    public Customization getCustomization()
    {
        // Creation is lazy and does no locking, so it is meant to be called from one thread,
        // normally the main thread.
        if(mCustomization == null)
            mCustomization = new Customization(null);
        return mCustomization;
    }


    /**
     * Returns true only when a Chat fragment is found in this fragment's container, is visible and
     * reports that it handled the press. Otherwise it returns false so the caller can fall back to
     * its own handling.
     */
    public boolean onBackPressed() {
        Chat fragment = null;
        // Each check guards the next. There is no view before it is created or after it is
        // destroyed, and a parent that is not a ViewGroup has no container id to look up.
        if(getView() != null && getView().getParent() != null && getView().getParent() instanceof ViewGroup) {
            // The container's id is the key the fragment manager uses to find the fragment
            // currently shown in that container.
            int containerId = ((ViewGroup) getView().getParent()).getId();
            // Looks up the activity's fragment manager rather than a child manager. The fragment
            // found there is the one most recently placed in the container, which may be this
            // fragment itself.
            fragment = (Chat) getActivity().getSupportFragmentManager().findFragmentById(containerId);
        }
        // A fragment that is added but hidden, or not yet shown, is skipped, so its onBackPressed
        // is not called.
        if (fragment != null && fragment.isVisible()) {
            return fragment.onBackPressed();
        }

        // Reached when there is no view, no container or no visible fragment found.
        return false;
    }


}
