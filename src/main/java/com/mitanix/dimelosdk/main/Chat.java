/*
 * Runs the chat screen as a fragment: a message list, an input bar with a send button, and an
 * attachment footer for library images, camera photos and locations. onCreate takes the shared SDK
 * internal object from a retained fragment and reads the thread arguments, and onViewCreated
 * builds the views and the RecyclerView adapter over the data manager's message list. Change
 * events from the message store come in through messageObservable, and run() replays them on the
 * adapter on the UI thread, then schedules one mark-as-read check. A MitanixTaskDelayer polls for
 * missed messages; each fetch callback re-arms it, and a send holds it off until the send
 * finishes. Observers are registered in onResume and removed in onPause, where the typed text is
 * also stored as a draft, keyed by thread when threads are enabled.
 */
package com.mitanix.dimelosdk.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitanix.dimelosdk.Models.Attachment;
import com.mitanix.dimelosdk.Models.Location;
import com.mitanix.dimelosdk.Models.Message;
import com.mitanix.dimelosdk.Models.RCStructuredMessageItem;
import com.mitanix.dimelosdk.Models.SourceInfo;
import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.AnimationHelpers.MitanixChatAnimatorHelper;
import com.mitanix.dimelosdk.helpers.BitmapHelper;
import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.FileCallable;
import com.mitanix.dimelosdk.helpers.Image.ImageData;
import com.mitanix.dimelosdk.helpers.RetainedFragment;
import com.mitanix.dimelosdk.helpers.attachments.AttachmentsState;
import com.mitanix.dimelosdk.utilities.CameraIntentHelper;
import com.mitanix.dimelosdk.utilities.CursorRecyclerViewAdapter;
import com.mitanix.dimelosdk.utilities.DMXUtils;
import com.mitanix.dimelosdk.utilities.MitanixBinder;
import com.mitanix.dimelosdk.utilities.MitanixTaskDelayer;
import com.mitanix.dimelosdk.utilities.DividerItemDecoration;
import com.mitanix.dimelosdk.utilities.DrawableGenerator;
import com.mitanix.dimelosdk.utilities.GalleryCursorAdapter;
import com.mitanix.dimelosdk.utilities.GalleryLoader;
import com.mitanix.dimelosdk.utilities.ShareDocTask;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FileCallable so a document fetch can hand a file Uri back through onCompleted; the
 * share task in displayAttachementFullScreen is given this fragment as its callback.
 */
public class Chat extends RcFragment implements FileCallable {
    /**
     * Writes a static field, so every Chat instance sees the same list; refreshThreadsFragment
     * uses it when the chat was not opened from the thread activity.
     */
    public void setThreadsListFragment(ThreadsListFragment mThreadsListFragment) {
        Chat.mThreadsListFragment = mThreadsListFragment;
    }

    /**
     * Bundle key for the attachment's file name, read by AttachmentActivity when an image
     * attachment is opened full screen.
     */
    public static final String FILE_NAME_ARG = "fileName";

    /**
     * Opens an ACTION_SEND intent that carries the Uri as both data and stream. It starts under
     * DIALOG_REQUEST so that onActivityResult dismisses the progress dialog shown before the
     * fetch.
     */
    @Override
    public void onCompleted(Uri data) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setData(data);
        intent.putExtra(Intent.EXTRA_STREAM, data);
        startActivityForResultTakingCareOfParent(intent, DIALOG_REQUEST);

    }

    /**
     * Static, so the dialog outlives a single fragment instance; displayAttachementFullScreen
     * creates a new one whenever the stored dialog belongs to a different activity.
     */
    private static ProgressDialog dialog;

    /**
     * Key in the shared message context info; setIdentityInitiatedThread sets it for the first
     * send from the create-thread button and removes it for other sends.
     */
    private static final String IDENTITY_INITIATED_THREAD = "identity_initiated_thread";
    /**
     * Page size for every newest, oldest, missed and between-dates request made here.
     */
    private static final int MESSAGE_LIMIT = 20;
    /**
     * Request codes dispatched in onActivityResult: the three attachment codes need RESULT_OK to
     * send anything, while DIALOG_REQUEST only dismisses the progress dialog, whatever the result.
     */
    private static final int GALLERY_ACTIVITY_REQUEST = 2;
    private static final int PLACE_PICKER_REQUEST = 3;
    private static final int PHOTO_CAMERA_ACTIVITY_REQUEST = 4;
    private static final int DIALOG_REQUEST = 5;
    /**
     * Bundle keys for the styling that displayAttachementFullScreen passes to the attachment
     * viewer's navigation bar.
     */
    public static final String NAVIGATION_BAR_TITLE_FONT  = "navigationBarTitleFont";
    public static final String NAVIGATION_BAR_TITLE_COLOR = "navigationBarTitleColor";
    public static final String NAVIGATION_BAR_ITEM_TINT_COLOR = "navigationBarItemTintColor";

    // GUI
    private View mChatInputBar;
    private RecyclerView mGalleryRecyclerView;
    private RecyclerView mMessagesRecyclerView;
    private RecyclerView.Adapter mMessagesAdapter;
    private FloatingActionButton openGalleryButton;
    /**
     * Delayed poll task. onPause stops it, sending prevents its future tasks until the send
     * callback allows them again, and onDestroy nulls it, after which startRefreshMessageTask does
     * nothing.
     */
    private MitanixTaskDelayer polling;
    private LinearLayoutManager mMessagesLayoutManager;
    private EditText mMessageField;
    private TextView titleView;
    private TextView badgeView;
    private View backView;
    private ImageView backButton;
    /**
     * Thread shown when threads are enabled; it scopes message requests, mark-as-read and the
     * draft key, and stays null when threads are off.
     */
    private String threadUuid;
    private Boolean threadIsClosed = false;
    /**
     * Static and shared by all instances; set only through setThreadsListFragment.
     */
    private static ThreadsListFragment mThreadsListFragment;
    /**
     * True when opened from the thread activity: the title then comes from the arguments or the
     * last agent's name, and the threads list is found by tag instead of through the static field.
     */
    private Boolean fromThreadActivity = false;
    /**
     * While true, drafts live under the fixed "create_new_thread" key; the first successful send
     * with threads enabled clears it, and drafts then use threadUuid.
     */
    private Boolean isNewThread = false;
    private Boolean isAutomaticNewThread = false;
    /**
     * Consumed by the first send: setIdentityInitiatedThread writes the context flag and then
     * resets this to false.
     */
    private boolean fromCreateThreadButton;
    /**
     * Null until setToolbarVisibility runs; onViewCreated defaults it to true when threads are
     * enabled.
     */
    private Boolean toolbarVisibility;
    /**
     * Counts read from the arguments; their difference is what the back badge shows on entry.
     */
    private int globalUnreadCount;
    private int currentThreadUnreadCount;
    /**
     * When true and only the welcome message is listed, backToAllChat and onBackPressed refuse to
     * leave; onPreExecute of any send sets it to false.
     */
    private boolean backDisabled;
    /**
     * Tracks whether the send button currently wears its enabled tint, so the scale animation only
     * plays when the state flips.
     */
    private boolean isColored = false;

    /**
     * Main-looper handler and pending runnable that run() uses to collapse a burst of updates into
     * one mark-as-read check 500 ms after the last one.
     */
    Handler markMessagesHandler;
    Runnable markMessagesRunnable;
    // Logic
    private Mitanix.MitanixInternal mApiInstance;
    /**
     * Selected gallery entries: a String path for camera images or a Uri for library images. The
     * send button sends only the first entry and then clears them all.
     */
    private ArrayList<Object> mSelectedGalleryImages;
    private GalleryLoader mGalleryLoader;
    /**
     * Set when a saved scroll position is restored, so the next full refresh in onChanged doesn't
     * jump to the bottom; onChanged clears it every time.
     */
    private boolean                   mKeepMessageListPosition;
    /**
     * Static guard against opening several attachment views from repeated taps; onResume resets
     * it.
     */
    private static Boolean attachmentViewOpened = false;
    /**
     * Layout manager state captured in onPause and applied once by restoreChatState.
     */
    private Parcelable messageListState;

    /**
     * Starts the place picker only when askPermission returns true; a granted LOCATION result
     * later calls this listener again from onRequestPermissionsResult with a null view.
     */
    private final View.OnClickListener openMyLocationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (MitanixPermission.askPermission(Chat.this, MitanixPermission.Permission.LOCATION)) {
                Bundle b = new Bundle();
                Intent i = new Intent(getActivity(), StartAndValidateAttachmentProvider.class);
                b.putInt(StartAndValidateAttachmentProvider.PARAM_KEY, StartAndValidateAttachmentProvider.PLACE_PICKER);
                i.putExtras(b);
                startActivityForResultTakingCareOfParent(
                        i,
                        PLACE_PICKER_REQUEST
                );
                restoreChatState();
            }
        }
    };
    /**
     * Same pattern as the location listener, gated on the camera permission; a granted CAMERA
     * result re-invokes it.
     */
    private final View.OnClickListener openPhotoCameraListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (MitanixPermission.askPermission(Chat.this, MitanixPermission.Permission.CAMERA)) {
                Bundle b = new Bundle();
                b.putInt(StartAndValidateAttachmentProvider.PARAM_KEY, StartAndValidateAttachmentProvider.CAMERA);
                Intent i = new Intent(getActivity(), StartAndValidateAttachmentProvider.class);
                i.putExtras(b);
                startActivityForResultTakingCareOfParent(
                        i,
                        PHOTO_CAMERA_ACTIVITY_REQUEST
                );
                restoreChatState();
            }
        }
    };
    /**
     * No permission check here, because the gallery buttons are only made visible when the storage
     * check in setupAttachmentSelectionToolbarButtons returned true.
     */
    private final View.OnClickListener openGalleryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle b = new Bundle();
            Intent i = new Intent(getActivity(), StartAndValidateAttachmentProvider.class);
            b.putInt(StartAndValidateAttachmentProvider.PARAM_KEY, StartAndValidateAttachmentProvider.GALLERY);
            i.putExtras(b);
            startActivityForResultTakingCareOfParent(
                    i,
                    GALLERY_ACTIVITY_REQUEST
            );
            restoreChatState();
        }
    };
    /**
     * The footer counts as open only when its translationY is exactly 0. Any other offset means
     * hidden, so a click opens it, closes the keyboard and re-evaluates which attachment buttons
     * to show.
     */
    private final View.OnClickListener toggleAttachmentListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getView() == null) return;
            final View footer = getView().findViewById(R.id.footer);
            if (footer.getTranslationY() != 0.0f){
                closeKeyboard();
                showFooter(footer);
                setupAttachmentSelectionToolbarButtons(getView());
            } else {
                hideFooter( footer);
            }
        }
    };
    /**
     * Text and image are handled separately, so one click can send both: first the typed text,
     * then the first selected image.
     */
    private final View.OnClickListener sendMessageListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // send text if there's something to send
            if (!mMessageField.getText().toString().replaceAll("\\r|\\n", "").trim().equals("")) {
                // MITANIX LISTENER
                final Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();
                if (mitanixListener != null) {
                    mitanixListener.mitanixChatDidSendMessage();
                }

                String messageBytes = null;
                try {
                    // Encodes with the platform default charset and decodes as UTF-8; if the
                    // exception is caught, the text passed to addMessage stays null.
                    messageBytes = new String(mMessageField.getText().toString().getBytes(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Clearing the field fires the TextWatcher, which updates the send button; the
                // draft is then dropped under the same key that onPause uses to save it.
                mMessageField.setText("");
                setIdentityInitiatedThread();
                mApiInstance.dataManager.addMessage(messageBytes, null, null, threadUuid, sendMessageCallback);
                if(Mitanix.getInstance().isThreadsEnabled()){
                    mApiInstance.dataManager.getUserDatas().removeLocalDraft(isNewThread ? "create_new_thread" : threadUuid);
                } else {
                    mApiInstance.dataManager.getUserDatas().removeLocalDraft();
                }
            }

            // send image if there's one to send
            if (!mSelectedGalleryImages.isEmpty()) {
                // A String entry is a camera file path; anything else is cast to a content Uri.
                Object uriObject = mSelectedGalleryImages.get(0);
                Bitmap bitmap = null;
                byte[] bytes = null;
                boolean isImgFromCamera = uriObject instanceof String;

                if (isImgFromCamera) {

                    bitmap = BitmapHelper.getBitmap((String) uriObject);
                    bytes = BitmapHelper.getBytes((String) uriObject);
                } else {
                    try {
                        // Any exception while reading the Uri is swallowed, leaving bitmap null so
                        // the check below stops the image send.
                        bitmap = BitmapHelper.getBitmap(getActivity(), (Uri) uriObject);
                        bytes = BitmapHelper.getBytes(getActivity(), (Uri) uriObject);
                    } catch(Exception e) {
                    }
                }

                // The selection is cleared before the null check, so an unreadable image is also
                // deselected.
                unselectGalleryImages();

                // Returns without sending the image; any text in the same click has already been
                // sent.
                if (bitmap == null) {
                    DimeLog.d("Cannot sendMessage: No image found for path or uri: " + uriObject);
                    return;
                } else {
                    hideFooterIfNeeded();
                }

                setIdentityInitiatedThread();
                // The path is the camera string itself, or is resolved from the Uri through
                // DMXUtils.
                mApiInstance.dataManager.addMessage(
                        new ImageData(bitmap, bytes),
                        isImgFromCamera ? (String) uriObject :
                                DMXUtils.getPathFromUri(getActivity(), (Uri) uriObject),
                        threadUuid,
                        sendMessageCallback
                );

            }
        }
    };

    /**
     * Mirrors onBackPressed. With backDisabled and only the welcome message listed, it hands over
     * to onBackPressed, which then stays put; otherwise it closes the keyboard, leaves the chat
     * and refreshes the threads list.
     */
    private void backToAllChat() {
        if (backDisabled && mApiInstance.dataManager.getMessagesList().size() == 1 && isWelcomeMessageDisplayed()){
            onBackPressed();
        } else {
            if (getActivity() != null) {
                closeKeyboard();
                // The chat is removed by its tag when found; without that tag it pops the back
                // stack instead.
                Chat fragment = (Chat)getActivity().getSupportFragmentManager().findFragmentByTag("mitanix_activity_chat_fragment");
                if (fragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                } else {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                refreshThreadsFragment();
            }
        }
    }

    /**
     * Pull-to-refresh, also triggered by the adapter's load-more Runnable, loads MESSAGE_LIMIT
     * older messages, scoped to the thread only when threads are enabled.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if(Mitanix.getInstance().isThreadsEnabled()) {
                requestOldMessages(MESSAGE_LIMIT, threadUuid);
            } else {
                requestOldMessages(MESSAGE_LIMIT, null);
            }

        }
    };

    /**
     * A change of the source's welcome text forces the welcome message to be rebuilt with the new
     * text.
     */
    private final SourceInfo.SourceInfoObserver sourceInfoObserver = new SourceInfo.SourceInfoObserver() {
        public void onWelcomeMessageChanged(String newMessage) {
            toggleWelcomeMessage(true);
        }
    };


    /**
     * Keeps a local system message holding the welcome text in the store whenever the list is
     * empty or holds only that message. forceRefresh rebuilds it even when its presence already
     * matches, so that edited text replaces the old one.
     */
    private void toggleWelcomeMessage(boolean forceRefresh) {

        boolean shouldWelcomeMessage = hasEmptyMessagesListOrOnlyWelcomeMessage();
        boolean isWelcomeMessage = isWelcomeMessageDisplayed();
        // Nothing happens before the first fetch, so a list that is empty only because it is still
        // loading never gets a welcome entry.
        if (isWelcomeMessage != shouldWelcomeMessage || forceRefresh) {
            if (!mApiInstance.dataManager.hasFetchedMessages()) {
                return;
            }
            // Always remove and add welcome message in the model
            Message currentWelcomeMsg = mApiInstance.dataManager.getMessages().getWelcomeMessage();
            // The index is read before removal so the adapter can be told which row went; if no
            // new message is added, this index is stored together with a null message.
            int msgIdx = mApiInstance.dataManager.getMessages().getWelcomeMessageIdx();
            if (currentWelcomeMsg != null) {
                mApiInstance.dataManager.getMessages().remove(currentWelcomeMsg);
                currentWelcomeMsg = null;
                refreshChatListView();
                // The full refresh above redraws the list; the ranged call passes a count of 0 and
                // goes through run(), which also schedules the mark-as-read check.
                processOnItemRangeRemoved(msgIdx, 0);
            }
            // Added only when the source has a welcome text. It is appended last, and its index is
            // the new last position: an empty list puts it at index 0.
            if (shouldWelcomeMessage &&
                    mApiInstance.dataManager.getSourceInfo().getWelcomeMessage() != null) {
                // Built with sender "system", the current thread uuid and closed flag, and the
                // welcome text.
                currentWelcomeMsg = new Message(
                        threadUuid,
                        threadIsClosed,
                        mApiInstance.dataManager.getSourceInfo().getWelcomeMessage(),
                        null,
                        null,
                        null,
                        "system"
                );
                mApiInstance.dataManager.getMessages().add(currentWelcomeMsg);
                msgIdx = mApiInstance.dataManager.getMessagesList().size() - 1;
                refreshChatListView();
                processOnItemRangeInserted(msgIdx, 0);
            }

            mApiInstance.dataManager.getMessages().setWelcomeMessage(currentWelcomeMsg, msgIdx);
        }
    }

    /**
     * Posts to the UI thread. A count of 0 or less hides the badge, 1 to 99 show the number, and
     * anything larger shows "99+", so 150 becomes "99+". The badge is resized for the count before
     * its text is set.
     */
    void updateUnreadCountLabel(final int count) {
        // badgeView is only assigned when onViewCreated found a toolbar, so without one this does
        // nothing.
        if (badgeView == null) return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count <= 0) {
                    badgeView.setVisibility(View.GONE);
                    return;
                }

                badgeView.setVisibility(View.VISIBLE);

                DMXUtils.resizeBadgeViewSize(badgeView, count);

                String countLabel;
                if (count > 99) {
                    countLabel = "99+";
                } else {
                    countLabel = "" + count;
                }
                badgeView.setText(countLabel);
            }
        });
    }

    /**
     * Full adapter refresh posted to the UI thread; toggleWelcomeMessage uses it after editing the
     * store directly.
     */
    private void refreshChatListView() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMessagesAdapter.notifyDataSetChanged();
            }
        });
    }

    private boolean isWelcomeMessageDisplayed() {
        return mApiInstance.dataManager.getMessages().getWelcomeMessage() != null;
    }

    /**
     * True for an empty list, or for a single entry while a welcome message is tracked; the single
     * entry itself is not compared with that message.
     */
    private boolean hasEmptyMessagesListOrOnlyWelcomeMessage() {
        return mApiInstance.dataManager.getMessagesList().isEmpty() ||
                (mApiInstance.dataManager.getMessagesList().size() == 1 && isWelcomeMessageDisplayed());
    }

    /**
     * Replays change events from the message store on the RecyclerView adapter through run(), so
     * each event also notifies the listener and reschedules mark-as-read; every event ends with a
     * welcome-message check.
     */
    private final RecyclerView.AdapterDataObserver messageObservable = new RecyclerView.AdapterDataObserver() {
        public void onChanged() {
            // Full refresh that scrolls to the last row unless a restored position has to be kept.
            final Runnable updater = new Runnable() {
                @Override
                public void run() {
                    mMessagesAdapter.notifyDataSetChanged();
                    if (!mKeepMessageListPosition &&
                            mMessagesAdapter.getItemCount() > 0) {
                        final int scrollPosition = mMessagesAdapter.getItemCount() - 1;
                        mMessagesRecyclerView.scrollToPosition(scrollPosition);
                        com.mitanix.dimelosdk.Models.Message m = mApiInstance.dataManager.getMessagesList().get(scrollPosition);
                        // Rows with attachments or a location get an extra nudge: half the row
                        // height when the row is laid out, or 100 px after 50 ms when it is not
                        // yet.
                        if (m.hasAttachments() || m.hasLocation()) {
                            View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                            if (view == null) {
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mMessagesRecyclerView != null) {
                                            mMessagesRecyclerView.scrollBy(0, 100);
                                        }
                                    }
                                }, 50);
                            } else {
                                mMessagesRecyclerView.scrollBy(0, view.getHeight()/2);
                            }
                        }
                    }
                    // Cleared on every full refresh, so a restored position survives only the
                    // first one.
                    mKeepMessageListPosition = false;
                }
            };
            run(updater, true);

            toggleWelcomeMessage(false);

            // Set stackFromEnd
            if (mMessagesAdapter.getItemCount() > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the first child's top is at or above the top padding, the list
                        // switches to stacking from the end; the scroll listener in onViewCreated
                        // switches it back once that child moves below the padding.
                        View firstVisibleView = mMessagesLayoutManager.getChildAt(0);
                        if (firstVisibleView != null &&
                                !mMessagesLayoutManager.getStackFromEnd() &&
                                firstVisibleView.getY() <= mMessagesRecyclerView.getPaddingTop()) {
                            mMessagesLayoutManager.setStackFromEnd(true);
                        }
                    }
                });
            }
        }

        // scrollPosition is taken when the event arrives, and the update only scrolls if the item
        // count is the same when it runs. One changed item scrolls to the last row, with the
        // attachment nudge; several scroll there offset by that row's height.
        public void onItemRangeChanged(final int positionStart, final int itemCount) {
            final int scrollPosition = mMessagesAdapter.getItemCount() - 1;
            final Runnable updater = itemCount == 1 ? new Runnable() {
                @Override
                public void run() {
                    mMessagesAdapter.notifyItemRangeChanged(positionStart, itemCount);
                    if (scrollPosition == mMessagesAdapter.getItemCount() - 1) {
                        mMessagesRecyclerView.scrollToPosition(scrollPosition);
                        com.mitanix.dimelosdk.Models.Message m = mApiInstance.dataManager.getMessagesList().get(scrollPosition);
                        if (m.hasAttachments() || m.hasLocation()) {
                            View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                            mMessagesRecyclerView.scrollBy(0, view == null ? 0 : view.getHeight()/2);
                        }
                    }
                }
            } : new Runnable() {
                @Override
                public void run() {
                    mMessagesAdapter.notifyItemRangeChanged(positionStart, itemCount);
                    if (scrollPosition == mMessagesAdapter.getItemCount() - 1) {
                        View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                        mMessagesLayoutManager.scrollToPositionWithOffset(scrollPosition, view == null ? 0 : view.getHeight());
                    }
                }
            };
            run(updater, true);

            toggleWelcomeMessage(false);
        }

        // Insertions are processed only when threads are enabled or the fragment has no arguments;
        // otherwise this event is ignored.
        public void onItemRangeInserted(int positionStart, int itemCount) {
                if (Mitanix.getInstance().isThreadsEnabled() || getArguments() == null) {
                    processOnItemRangeInserted(positionStart, itemCount);
                    toggleWelcomeMessage(false);
                }
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            processOnItemRangeRemoved(positionStart, itemCount);
            toggleWelcomeMessage(false);
        }

        // Only the first item is moved, and it is rebound at its new position. A move counts as no
        // received message, so the listener isn't told about new messages.
        public void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
            final Runnable updater = new Runnable() {
                @Override
                public void run() {
                    mMessagesAdapter.notifyItemMoved(fromPosition, toPosition);
                    mMessagesAdapter.notifyItemChanged(toPosition);
                }
            };
            run(updater, false);
            toggleWelcomeMessage(false);
        }
    };


    /**
     * Callback for polling and catch-up requests. Notification consumption is blocked when a
     * request starts and allowed again once it ends without needing another page; each such ending
     * restarts the poll timer.
     */
    private final DataManager.MessageViewUpdaterCallback requestMissedMessageCallback = new DataManager.MessageViewUpdaterCallback() {

        @Override
        public void onPreExecute() {
            Mitanix.getInstance().preventNotificationConsumption();
        }

        @Override
        public void onStartWaiting() {
        }

        @Override
        public void onSuccess(List<Message> newMessages, long startDate, long endDate,
                              boolean moreMessages, boolean closedThread) {
            // Results that arrive after the chat is gone are dropped, which also ends the poll
            // chain.
            if (isChatDestroyed()) return;
            toggleWelcomeMessage(false);
            if(Mitanix.getInstance().isThreadsEnabled()){
                if (mApiInstance.dataManager.getMessagesList() != null && mApiInstance.dataManager.getMessagesList().size() > 0) {
                    String agentNameForThisMessage = "";
                    // The last agent message in the list wins; its user name becomes the toolbar
                    // title when the chat was opened from the thread activity.
                    for(com.mitanix.dimelosdk.Models.Message m : mApiInstance.dataManager.getMessagesList()){
                        if(m.sender.equals("agent")) {
                            agentNameForThisMessage = m.userName;
                        }
                    }
                    if (fromThreadActivity && titleView != null && !agentNameForThisMessage.isEmpty()) {
                        titleView.setText(agentNameForThisMessage);
                    }
                    // The badge is recomputed only while Mitanix.getThreadUuidFromNotif() returns
                    // null.
                    if(Mitanix.getThreadUuidFromNotif() == null) {
                        int allUnreadThreadMessage = mApiInstance.dataManager.getUserDatas().getNumberMessageUnread();
                        int countMessagesWhaitingUnreadCount = mApiInstance.dataManager.getMessages().getUnreadMessages(threadUuid).size();
                        if (newMessages != null) {
                            // The badge shows the global unread count minus either the new
                            // messages (when the global count is below this thread's unread count,
                            // or the two sizes match) or this thread's unread count. With 10
                            // global, 3 here and 5 new: 10 - 3 = 7; with 2 global, 3 here and 4
                            // new: 2 - 4 = -2, which hides the badge.
                            if (allUnreadThreadMessage < countMessagesWhaitingUnreadCount || newMessages.size() == countMessagesWhaitingUnreadCount) {
                                if (newMessages.size() > 0) {
                                    allUnreadThreadMessage -= newMessages.size();
                                }
                            } else {
                                allUnreadThreadMessage -= countMessagesWhaitingUnreadCount;
                            }
                        }
                        updateUnreadCountLabel(allUnreadThreadMessage);
                    }
                    Chat.this.threadIsClosed = closedThread;
                    // The input bar follows the closed flag, except when the last message is an
                    // agent quick-reply whose first item disables text input.
                    if (mApiInstance.dataManager.getMessagesList().isEmpty() || !(mApiInstance.dataManager.getMessagesList().get(mApiInstance.dataManager.getMessagesList().size() - 1)).isAgentQuickRepliesMessage() || !(mApiInstance.dataManager.getMessagesList().get(mApiInstance.dataManager.getMessagesList().size() - 1)).structuredMessage.firstStructuredMessage.isTextInputDisabled){
                        updateKeyboardVisibility(threadIsClosed);
                    }
                }
            }
            // While unread messages remain and the server reports more, it fetches the range from
            // startDate to the first new message's date, and that result comes back here; the poll
            // restarts only once paging stops.
            if (mApiInstance.dataManager.getUserDatas().getNumberMessageUnread() > 0 && moreMessages && newMessages != null && !newMessages.isEmpty()) {
                if(Mitanix.getInstance().isThreadsEnabled()){
                    requestMessagesBetween(startDate, newMessages.get(0).date, MESSAGE_LIMIT, threadUuid);
                } else {
                    requestMessagesBetween(startDate, newMessages.get(0).date, MESSAGE_LIMIT, null);
                }

            } else {
                // Marking as read needs a non-empty store, a parent fragment, unread messages and
                // a visible chat; the result is ignored.
                if (!mApiInstance.dataManager.getMessages().isEmpty() && getParentFragment() != null) {
                    if (mApiInstance.dataManager.getUserDatas().getNumberMessageUnread() > 0 && isChatVisible()) {
                        mApiInstance.dataManager.markMessagesAsRead(
                                threadUuid,
                                new DataManager.ViewUpdaterCallback<Boolean>() {
                                    @Override
                                    public void onStartWaiting() {
                                    }

                                    @Override
                                    public void onPreExecute() {
                                    }

                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                    }

                                    @Override
                                    public void onError(MitanixConnection.MitanixError error) {
                                    }
                                });
                    }
                }
                Mitanix.getInstance().allowNotificationConsumption();
                startRefreshMessageTask();
            }
        }

        @Override
        public void onError(MitanixConnection.MitanixError error) {
            // Errors are not retried at once; they only re-enable notifications and re-arm the
            // poll timer.
            if (isChatDestroyed()) return;
            Mitanix.getInstance().allowNotificationConsumption();
            startRefreshMessageTask();
        }
    };

    /**
     * Visible only when this fragment's user-visible hint and isVisible both hold and, for a child
     * fragment, the parent's do as well. Polling and mark-as-read depend on it.
     */
    boolean isChatVisible() {
        boolean ancestorsVisible = true;
        if (getParentFragment() == null) {
            ancestorsVisible = getUserVisibleHint() &&
                    isVisible();
        }
        else {
            ancestorsVisible = getUserVisibleHint() &&
                    getParentFragment().getUserVisibleHint() &&
                    isVisible() &&
                    getParentFragment().isVisible();
        }
        return ancestorsVisible;
    }

    /**
     * Used for older and newest page loads. Unlike the missed-messages callback it never touches
     * notifications or paging; it only rechecks the welcome message and re-arms polling.
     */
    private final DataManager.MessageViewUpdaterCallback requestMessageCallback = new DataManager.MessageViewUpdaterCallback() {
        @Override
        public void onPreExecute() {
        }

        @Override
        public void onStartWaiting() {
        }

        @Override
        public void onSuccess(List<Message> newMessages, long startDate, long endDate,
                              boolean moreMessages, boolean closedThread) {
            if (isChatDestroyed()) return;
            toggleWelcomeMessage(false);
            startRefreshMessageTask();
        }

        @Override
        public void onError(MitanixConnection.MitanixError error) {
            if (isChatDestroyed()) return;
            startRefreshMessageTask();
        }
    };

    /**
     * Wraps every send: onPreExecute prevents polling's future tasks, and success and error both
     * allow them again and request missed messages, so the list picks up what the server now
     * holds.
     */
    private final DataManager.AddMessageViewUpdaterCallback<Void> sendMessageCallback = new DataManager.AddMessageViewUpdaterCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            if (getActivity() != null) {
                if(Mitanix.getInstance().isThreadsEnabled()) {
                    // The first successful send turns a new thread into a normal one, so later
                    // drafts use the threadUuid key.
                    isNewThread = false;
                    requestMissedMessages(threadUuid);
                } else {
                    requestMissedMessages(null);
                }
            }
            if (polling != null) {
                polling.allowFutureTasks();
            }
        }

        @Override
        public void onError(Message message, MitanixConnection.MitanixError error) {
            // An error whose statusCode is -3 skips the missed-messages request; any other status
            // triggers it. The listener hears about the failure in both cases.
            if (error.statusCode != -3) {
                if(Mitanix.getInstance().isThreadsEnabled()) {
                    requestMissedMessages(threadUuid);
                } else {
                    requestMissedMessages(null);
                }
            }
            if (polling != null) {
                polling.allowFutureTasks();
            }
            // MITANIX LISTENER
            final Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();
            if (mitanixListener != null) {
                mitanixListener.mitanixChatMessageSendFail(error);
            }
            return;
        }

        @Override
        public void onPreExecute() {
            if(polling != null) {
                polling.preventFutureTasks();
            }
            // Any send lifts backDisabled and reveals the toolbar if it was hidden.
            backDisabled = false;

            showFragmentNavigationBarAndEnableClick();
        }

        @Override
        public void onTaskStartWaiting() {
        }
    };

    /**
     * Finds or adds a headless fragment under a fixed tag and keeps the SDK internal object in it,
     * filling it from Mitanix only when it is empty, so mApiInstance is read from the same holder
     * when the fragment is recreated.
     */
    private void dealWithRetainedFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        RetainedFragment retainedFragment = (RetainedFragment) fm.findFragmentByTag
                ("mitanix_internal_retained_fragment");
        if (retainedFragment == null) {
            retainedFragment = new RetainedFragment();
            // commitAllowingStateLoss lets the holder be added even after the activity's state has
            // been saved, where a plain commit would throw.
            fm.beginTransaction().add(retainedFragment, "mitanix_internal_retained_fragment")
                    .commitAllowingStateLoss();
        }
        if (retainedFragment.getData() == null) {
            retainedFragment.setData((Mitanix.getInstancePrivate(getActivity()).mMitanixInternal));
        }
        mApiInstance = (Mitanix.MitanixInternal) retainedFragment.getData();
    }

    /**
     * Has to run before the view is built: it sets mApiInstance and the thread fields that
     * onViewCreated and onResume read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealWithRetainedFragment();

        Bundle args = getArguments();
        if(Mitanix.getInstance().isThreadsEnabled()) {
            if(args != null) {
                threadUuid = args.getString("threadUuid");
                threadIsClosed = args.getBoolean("threadClosed");
                isNewThread = args.getBoolean("isNewThread");
                fromThreadActivity = args.getBoolean("fromThreadActivity");
                fromCreateThreadButton = args.getBoolean("fromCreateThreadButton");
                if (fromThreadActivity && ((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
                    ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
            }
        }

        // Poll body: a fragment without an activity unregisters itself, then a visible chat
        // fetches missed messages and a hidden one only re-arms the timer.
        if (polling == null) {
            polling = new MitanixTaskDelayer(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        Mitanix.getInstance().unRegisterChat(Chat.this, "onCreate");
                    }
                    if (Mitanix.getInstance().isThreadsEnabled()) {
                        if (isChatVisible()) {
                            requestMissedMessages(threadUuid);
                        } else {
                            startRefreshMessageTask();
                        }
                    } else {
                        if (isChatVisible()) {
                            requestMissedMessages(null);
                        } else {
                            startRefreshMessageTask();
                        }
                    }
                }
            });
        }
        if (mApiInstance != null && mApiInstance.dataManager != null) {
            if(Mitanix.getInstance().isThreadsEnabled()) {
                // Pending unsynced messages are handled for this thread when its uuid is
                // non-empty, otherwise with null.
                if(threadUuid != null && threadUuid.length() > 0) {
                    mApiInstance.dataManager.takeCareOfMessagesWaitingForSync(threadUuid);
                } else {
                    mApiInstance.dataManager.takeCareOfMessagesWaitingForSync(null);
                }
            } else {
                mApiInstance.dataManager.takeCareOfMessagesWaitingForSync(null);
            }
        }
        // Retained across configuration changes only when threads are on and the chat is not
        // hosted by the thread activity.
        if(Mitanix.getInstance().isThreadsEnabled() && !fromThreadActivity) {
            setRetainInstance(true);
        }

    }

    /**
     * Saves the layout state only when the last row isn't fully visible; a chat scrolled to the
     * bottom saves nothing and reopens at the bottom.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mMessagesLayoutManager != null &&
                (mMessagesAdapter != null
                        && mMessagesLayoutManager.findLastCompletelyVisibleItemPosition() != mMessagesAdapter.getItemCount() - 1)) {
            outState.putParcelable("mitanix_chat_scroll_position",
                    mMessagesLayoutManager.onSaveInstanceState());
        }
    }

    /**
     * The button is enabled by a selected image or by any character in the field, even a space.
     * The animation and tint run only when isColored flips, so the first typed character triggers
     * them once and later ones don't.
     */
    void toggleSendButtonImageViewColor() {
        if (getView() == null) {
            return;
        }

        int currentMessageLength = mMessageField.getText().length();

        final View sendButton = getView().findViewById(R.id.mitanix_send_button);
        final ImageView imageView = (ImageView) getView().findViewById(R.id.mitanix_send_button_image_view);

        if (mSelectedGalleryImages.size() > 0) {
            if (!isColored) {
                MitanixChatAnimatorHelper.scaleHideAndShow(sendButton, new Runnable() {
                    @Override
                    public void run() {
                        setEnabledColorButton(imageView, R.drawable.mitanix_send_button);
                    }
                });
                isColored = true;
            }
        } else if (mSelectedGalleryImages.size() == 0) {
            if (currentMessageLength > 0) {
                if (!isColored) {
                    MitanixChatAnimatorHelper.scaleHideAndShow(sendButton, new Runnable() {
                        @Override
                        public void run() {
                            setEnabledColorButton(imageView, R.drawable.mitanix_send_button);
                        }
                    });
                    isColored = true;
                }
            } else {
                if (isColored) {
                    MitanixChatAnimatorHelper.scaleHideAndShow(sendButton, new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageDrawable(
                                    DrawableGenerator.getTintedDrawableWithColor(
                                            imageView.getContext(),
                                            R.drawable.mitanix_send_button,
                                            getCustomization().sendButtonDisabledColor));
                        }
                    });
                    isColored = false;
                }
            }
        }
        sendButton.setEnabled(isColored);
    }


    /**
     * Tint precedence: an explicit configured color; when the setting is -2, a color resource
     * named "mitanix_send_button_enabled_color" in the app package if it exists; otherwise
     * getTintedDrawable with no color given.
     */
    private void setEnabledColorButton(ImageView imageView, int imgId) {
        if (getCustomization().sendButtonEnabledColor == -2) {
            int id = Chat.this.getResources().getIdentifier(
                    "mitanix_send_button_enabled_color",
                    "color",
                    getContext().getPackageName());
            if (id != 0) {
                imageView.setImageDrawable(
                        DrawableGenerator.getTintedDrawableWithColorId(
                                imageView.getContext(),
                                imgId,
                                id));
            } else {
                imageView.setImageDrawable(
                        DrawableGenerator.getTintedDrawable(
                                imageView.getContext(),
                                imgId));
            }
        } else {
            imageView.setImageDrawable(
                    DrawableGenerator.getTintedDrawableWithColor(
                            imageView.getContext(),
                            imgId,
                            getCustomization().sendButtonEnabledColor));
        }
    }


    /**
     * Notifies the listener that the chat opened before inflating; onDestroy sends the matching
     * onClose.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // MITANIX LISTENER
        final Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();
        if (mitanixListener != null) {
            mitanixListener.onOpen(Mitanix.getInstance());
        }

        return inflater.inflate(R.layout.mitanix_chat_view, container, false);
    }

    /**
     * With attachments disabled the attachment icon is hidden, so the footer can't be opened.
     */
    private void setupAttachmentSelectionToolbar(View view) {
        final View openAttachmentSelection = view.findViewById(R.id.mitanix_attachment_image_view);

        if (AttachmentsState.isAttachmentsEnabled(view.getContext())) {
            openAttachmentSelection.setOnClickListener(toggleAttachmentListener);
        } else {
            openAttachmentSelection.setVisibility(View.GONE);
        }
    }

    public Boolean getAutomaticNewThread(){
        return isAutomaticNewThread;
    }

    public void setAutomaticNewThread(Boolean value){
        isAutomaticNewThread = value;
    }

    /**
     * Runs each time the footer opens and after a storage permission grant. The library buttons
     * and the gallery strip need both the library setting and askPermission returning true.
     */
    private void setupAttachmentSelectionToolbarButtons(View view) {
        boolean writeExternalStorageEnabled = AttachmentsState.isLibraryAttachmentEnabled() &&
                MitanixPermission.askPermission(Chat.this, MitanixPermission.Permission.WRITE_EXTERNAL_STORAGE) ;
        boolean cameraEnabled               = AttachmentsState.isCameraAttachmentEnabled(view.getContext());
        boolean locationEnabled             = AttachmentsState.isLocationAttachmentEnabled(view.getContext());

        toggleAttachmentOptionIfEnabled(view, R.id.open_gallery_fab,
                writeExternalStorageEnabled, openGalleryListener);
        toggleAttachmentOptionIfEnabled(view, R.id.gallery_image_view,
                writeExternalStorageEnabled, openGalleryListener);
        toggleAttachmentOptionIfEnabled(view, R.id.photo_camera_image_view,
                cameraEnabled, openPhotoCameraListener);
        toggleAttachmentOptionIfEnabled(view, R.id.my_location_image_view,
                locationEnabled, openMyLocationListener);

        toggleGalleryView(view, writeExternalStorageEnabled); // Library gallery
    }

    public void setToolbarVisibility(Boolean isVisible){
        toolbarVisibility = isVisible;
    }
    /**
     * With library access the footer takes its full dimension height and shows a horizontal
     * thumbnail strip; without it, the footer shrinks to the attachment selector's height.
     */
    private void toggleGalleryView(View view, boolean libraryAttachmentEnabled) {
        final View footer = view.findViewById(R.id.footer);
        final ViewGroup.LayoutParams footerParams = footer.getLayoutParams();
        if (libraryAttachmentEnabled) {
            initOrRefreshGallery();
            mGalleryRecyclerView.setNestedScrollingEnabled(true);
            mGalleryRecyclerView.setHasFixedSize(true);
            setSupportsChangeAnimations();
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mGalleryRecyclerView.setLayoutManager(manager);
            footerParams.height = getContext().getResources()
                    .getDimensionPixelSize(R.dimen.mitanix_footer_height);
        } else {
            // make footer only as high as the attachment selector view
            final View attachSelector = view.findViewById(R.id.attachment_selector);
            footerParams.height = attachSelector.getLayoutParams().height;
        }
        footer.setLayoutParams(footerParams);
    }

    private void toggleAttachmentOptionIfEnabled(View view,
                                                 int id,
                                                 Boolean isEnabled,
                                                 View.OnClickListener listener) {
        final View button = view.findViewById(id);
        if (isEnabled) {
            button.setOnClickListener(listener);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the chat UI in order: the toolbar and badge (threads only), the input bar and draft,
     * then the message list, the customization the adapter needs, a restored scroll state, the
     * welcome check and the gallery button styling.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // The Maps library is initialized up front only when location attachments are enabled.
        if (AttachmentsState.isLocationAttachmentEnabled(view.getContext().getApplicationContext())) {
            MapsInitializer.initialize(view.getContext().getApplicationContext());
        }
        // GUI
        mChatInputBar = view.findViewById(R.id.mitanix_chat_inputbar);
        if(Mitanix.getInstance().isThreadsEnabled()) {
            // Defaults to visible unless setToolbarVisibility ran first.
            if (toolbarVisibility == null) toolbarVisibility = true;
                if (getActivity().findViewById(R.id.toolbar_fragment) != null) {
                    getActivity().findViewById(R.id.toolbar_fragment).setVisibility(toolbarVisibility ? View.VISIBLE : View.GONE);
                    getActivity().findViewById(R.id.toolbar_fragment).setBackgroundColor(mCustomization.fragmentHeaderColor);
                }
                View toolbarForColor = null;
                // A custom toolbar takes precedence over the fragment toolbar as the source of the
                // back view, title and badge.
                if (getActivity().findViewById(R.id.rc_custom_toolbar) != null) {
                    toolbarForColor = getActivity().findViewById(R.id.rc_custom_toolbar);
                } else if (getActivity().findViewById(R.id.toolbar_fragment) != null) {
                    toolbarForColor = getActivity().findViewById(R.id.toolbar_fragment);
                }
                if (toolbarForColor != null) {
                    toolbarForColor.setVisibility(View.VISIBLE);
                    backButton = toolbarForColor.findViewById(R.id.back_button);
                    backView = toolbarForColor.findViewById(R.id.back_view);
                    titleView = toolbarForColor.findViewById(R.id.title_text_view);
                    badgeView = toolbarForColor.findViewById(R.id.backBadge);

                    // The badge background is recoloured in place as a GradientDrawable, and the
                    // badge font is only set when it differs.
                    GradientDrawable gradientDrawableBadge = (GradientDrawable) badgeView.getBackground();
                    badgeView.setTextColor(mCustomization.badgeTextColor);
                    gradientDrawableBadge.setColor(mCustomization.badgeBackgroundColor);
                    badgeView.setBackground(gradientDrawableBadge);

                    if (mCustomization.badgeFont != null && badgeView.getTypeface() != mCustomization.badgeFont) {
                        badgeView.setTypeface(mCustomization.badgeFont);
                    }
                    badgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.badgeTextSize);
                }

                Bundle args = getArguments();
                if (args != null) {
                    globalUnreadCount = args.getInt("globalUnreadCount");
                    currentThreadUnreadCount = args.getInt("localUnreadCount");
                    backDisabled = args.getBoolean("backDisabled");

                    // In the thread activity the title argument is shown; elsewhere the "back to
                    // all chats" string.
                    String backButtonTitle = fromThreadActivity ? args.getString("title") :
                            getResources().getString(R.string.rc_back_to_all_chats);

                    titleView.setText(backButtonTitle);

                    if (mCustomization.backToAllChatsFont != null && titleView.getTypeface() != mCustomization.backToAllChatsFont) {
                        titleView.setTypeface(mCustomization.backToAllChatsFont);
                    }

                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.backToAllChatsTextSize);

                    // Same quick-reply check as in the missed-messages callback: the bar stays as
                    // it is when the last agent quick-reply disables text input.
                    if (mApiInstance.dataManager.getMessagesList().isEmpty() || !(mApiInstance.dataManager.getMessagesList().get(mApiInstance.dataManager.getMessagesList().size() - 1)).isAgentQuickRepliesMessage() || !(mApiInstance.dataManager.getMessagesList().get(mApiInstance.dataManager.getMessagesList().size() - 1)).structuredMessage.firstStructuredMessage.isTextInputDisabled) {
                        updateKeyboardVisibility(threadIsClosed);
                    }
                    // The badge leaves out this thread's unread messages, and the local count is
                    // then zeroed: 8 global and 3 here show 5.
                    updateUnreadCountLabel((globalUnreadCount - currentThreadUnreadCount));
                    currentThreadUnreadCount = 0;
            }
                if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
                if (toolbarVisibility) {
                    if (backView != null) {
                        backView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                backToAllChat();
                            }
                        });
                }
                    if (titleView != null) {
                        titleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                backToAllChat();
                            }
                        });
                }
            }
        }

        view.findViewById(R.id.mitanix_send_button).
                setOnClickListener(sendMessageListener);
        openGalleryButton = (FloatingActionButton) view.findViewById(R.id.open_gallery_fab);
        mGalleryRecyclerView = (RecyclerView)
                view.findViewById(R.id.gallery_list_view);
        mGalleryRecyclerView.addItemDecoration(
                new DividerItemDecoration(getActivity()));
        setupAttachmentSelectionToolbar(view);

        // Created fresh with each view, so a selection does not survive the view being rebuilt.
        mSelectedGalleryImages = new ArrayList<>();

        mMessageField = (EditText) view.findViewById(R.id.mitanix_message_field);

        // The heights are read before layout and may still be 0. The cap is a fifth of the display
        // height minus their difference, so a 2000 px display with both heights at 0 allows 400
        // px.
        final int sizeWithoutEditText = mChatInputBar.getHeight() -
                mMessageField.getHeight();

        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        final int maxHeight = display.getHeight() / 5 - sizeWithoutEditText;

        mMessageField.setMaxHeight(maxHeight);

        // INIT MESSAGE FIELD WITH LOCAL DRAFT SAVED
        if(Mitanix.getInstance().isThreadsEnabled()){
            backButton.setImageResource(mCustomization.backToAllChatsImage);
            // A draft for a thread that doesn't exist yet lives under a fixed key, apart from
            // existing threads' drafts.
            final String localThreadUuid = isNewThread ? "create_new_thread" : threadUuid;
            if(mApiInstance.dataManager.getUserDatas().loadLocalDraft(localThreadUuid) != null){
                mMessageField.setText(mApiInstance.dataManager.getUserDatas().loadLocalDraft(localThreadUuid));
            }
            // For an existing thread, a lone welcome message is removed from the store while the
            // view is built.
            removeWelcomeMessageIfNeeded(!isNewThread);
        } else {
            if(mApiInstance.dataManager.getUserDatas().loadLocalDraft() != null){
                mMessageField.setText(mApiInstance.dataManager.getUserDatas().loadLocalDraft());
            }

        }
        // EVENT ON MESSAGE FIELD TEXT CHANGED//
        mMessageField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                toggleSendButtonImageViewColor();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mMessagesRecyclerView = (RecyclerView) view.findViewById(R.id.message_list);
        mMessagesRecyclerView.setHasFixedSize(false);
        mMessagesLayoutManager = new LinearLayoutManager(getActivity());
        mMessagesRecyclerView.setLayoutManager(mMessagesLayoutManager);

        // Outside the thread activity the list gets top padding equal to the theme's
        // actionBarSize, so the first row starts below the toolbar.
        if(Mitanix.getInstance().isThreadsEnabled() && !fromThreadActivity) {
            TypedValue tv = new TypedValue();
            if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                mMessagesRecyclerView.setPadding(0, actionBarHeight, 0, mMessagesRecyclerView.getPaddingBottom());
                // Cancel top padding effect
                mMessagesRecyclerView.setClipToPadding(false);
            }
        }


        Runnable updateView = new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        };
        // When customization already exists, a fresh instance initialised from resources and the
        // existing one are merged into each other with setCustomization; the existing one then
        // gets the update callback and is applied.
        if (mCustomization != null) {
            Customization customization = new Customization(updateView);
            customization.init(getContext(), getResources());
            customization.setCustomization(mCustomization);
            mCustomization.setCustomization(customization);
            mCustomization.setUpdate(updateView);
            mCustomization.apply();
        } else {
            mCustomization = new Customization(updateView);
            mCustomization.init(getContext(), getResources());
        }
        // The adapter reads the data manager's list directly, and its last Runnable starts the
        // same older-message load as pull-to-refresh.
        mMessagesAdapter =
                new MitanixChatAdapter(this,
                        mApiInstance,
                        mCustomization,
                        mApiInstance.dataManager.getMessagesList(), new Runnable() {
                    @Override
                    public void run() {
                        refreshListener.onRefresh();
                    }
                });
        mMessagesRecyclerView.setAdapter(mMessagesAdapter);
        // A null item animator turns off RecyclerView animations, so inserts and changes show at
        // once.
        mMessagesRecyclerView.setItemAnimator(null);

        // Restoring a saved position also sets mKeepMessageListPosition, so the first full refresh
        // keeps it.
        if (savedInstanceState != null) {
            Parcelable scrollPosition = savedInstanceState.getParcelable
                    ("mitanix_chat_scroll_position");
            if (scrollPosition != null) {
                mMessagesLayoutManager.onRestoreInstanceState(scrollPosition);
                mKeepMessageListPosition = true;
            }
        }

        // When no child is laid out yet, getChildAt(0) is null and stacking from the end is turned
        // off.
        if (mMessagesAdapter.getItemCount() > 0) {
            View firstVisibleView = mMessagesLayoutManager.getChildAt(0);
            if (firstVisibleView != null
                    && !mMessagesLayoutManager.getStackFromEnd() &&
                    firstVisibleView.getY() != mMessagesRecyclerView.getPaddingTop()) {
                mMessagesLayoutManager.setStackFromEnd(true);
            } else {
                mMessagesLayoutManager.setStackFromEnd(false);
            }
        }

        // Resize for the keyboard; keep the keyboard state after a configuration change
        if (savedInstanceState != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // First welcome check; it does nothing until messages have been fetched.
        toggleWelcomeMessage(false);

        // Stop stacking from the end once the first item moves below the top padding
    mMessagesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling until the first row sits below the top padding turns off stacking from
                // the end, the reverse of the check in onChanged.
                if (mMessagesAdapter.getItemCount() > 0) {
                    View firstVisibleView = mMessagesLayoutManager.getChildAt(0);
                    if (firstVisibleView != null &&
                            firstVisibleView.getY() > mMessagesRecyclerView.getPaddingTop() &&
                            mMessagesLayoutManager.getStackFromEnd()) {
                        mMessagesLayoutManager.setStackFromEnd(false);
                    }
                }
            }
    });

        // API 21 and above set the tint on the button itself; older versions go through
        // ViewCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            openGalleryButton.setBackgroundTintList(
                    ColorStateList.valueOf(mCustomization.openGalleryBackgroundColor));
        } else {
            ViewCompat.setBackgroundTintList(openGalleryButton,
                    ColorStateList.valueOf(mCustomization.openGalleryBackgroundColor));
        }
        // A missing custom icon resource falls back to the built-in photo library icon.
        try {
            openGalleryButton.setImageResource(mCustomization.openGalleryIcon);
        } catch (Resources.NotFoundException no) {
            openGalleryButton.setImageResource(R.drawable.ic_photo_library_black_24dp);
        }
        openGalleryButton.setColorFilter(mCustomization.openGalleryIconColor);
    }

    /**
     * Turns off change animations on the gallery strip, so item changes redraw without the change
     * animation.
     */
    void setSupportsChangeAnimations() {
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mGalleryRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
    }

    /**
     * The first call creates the loader and its selection callbacks; later calls, when the footer
     * reopens or a camera photo is saved, restart it so new pictures are listed.
     */
    void initOrRefreshGallery() {
        if (mGalleryLoader == null) {
            mGalleryLoader = new GalleryLoader(this, new GalleryLoader.OnLoadFinishedListener() {

                @Override
                public void onLoadFinished(CursorRecyclerViewAdapter adapter) {
                    if (getView() == null) {
                        return;
                    }

                    // The adapter is attached on the first load; later loads only notify it.
                    if (mGalleryRecyclerView.getAdapter() == null) {
                        mGalleryRecyclerView.setAdapter(adapter);
                    } else {
                        mGalleryRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }

            });
            mGalleryLoader.setOnClickListener(new GalleryCursorAdapter.GalleryCursorListener() {
                @Override
                public void onSelected(Object uri) {
                    // Duplicates are ignored, so each Uri is in the selection at most once.
                    if (mSelectedGalleryImages.contains(uri)) return;
                    mSelectedGalleryImages.add(uri);

                    // Show the enabled send button, in case it was disabled earlier
                    toggleSendButtonImageViewColor();
                }

                @Override
                public void onUnselected(Object uri, boolean preventUpdateColor) {
                    mSelectedGalleryImages.remove(uri);

                    // Update the send button color unless the caller prevents it
                    if (!preventUpdateColor) {
                        toggleSendButtonImageViewColor();
                    }
                }

            });
        } else {
            mGalleryLoader.restartLoader();
        }
    }

    /**
     * Reapplies the customization to the views and runs whenever Customization calls its update
     * Runnable. The list background is left alone when backgroundColor is -2.
     */
    void updateView() {
        if (mCustomization.backgroundColor != -2) {
            mMessagesRecyclerView.setBackgroundColor(mCustomization.backgroundColor);
        }

        final View view = getView();
        // Only the list background is set before this check for a missing view.
        if (view == null) return;

        mChatInputBar.setBackgroundColor(mCustomization.inputbarBackgroundColor);

        final ImageView sendButton =
                (ImageView) view.findViewById(R.id.mitanix_send_button_image_view);
        sendButton.setContentDescription(
                Mitanix.getInstance().getString(getActivity(),
                        "send_message_image",
                        R.string.rc_send_message_image));
        // The send icon is reset to its disabled tint here, whatever isColored says.
        sendButton.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(
                sendButton.getContext(),
                R.drawable.mitanix_send_button,
                getCustomization().sendButtonDisabledColor));

        final EditText messageField =
                (EditText) view.findViewById(R.id.mitanix_message_field);
        GradientDrawable gradientDrawable = (GradientDrawable) messageField.getBackground();
        gradientDrawable.setColor(mCustomization.inputbarBackgroundColor);
        messageField.setBackground(gradientDrawable);
        messageField.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomization.messageFieldTextSize);

        final View attachSelector = view.findViewById(R.id.attachment_selector);
        attachSelector.setBackgroundColor(mCustomization.inputbarBackgroundColor);

        ImageView attachment = (ImageView) getView().findViewById(R.id.mitanix_attachment_image_view);
        attachment.setContentDescription(Mitanix.getInstance().getString(
                getActivity(),
                "select_attachment_img",
                R.string.rc_select_attachment_img));

        final ImageView gallery =
                (ImageView) getView().findViewById(R.id.gallery_image_view);
        final ImageView camera =
                (ImageView) getView().findViewById(R.id.photo_camera_image_view);
        final ImageView location =
                (ImageView) getView().findViewById(R.id.my_location_image_view);

        gallery.setContentDescription(Mitanix.getInstance().getString(
                getActivity(),"select_from_album_img", R.string.rc_select_from_album_img));
        camera.setContentDescription(Mitanix.getInstance().getString(
                getActivity(),"select_from_camera_img", R.string.rc_select_from_camera_img));
        location.setContentDescription(Mitanix.getInstance().getString(
                getActivity(),"select_from_map_img", R.string.rc_select_from_map_img));

        // The gallery icon gets the enabled tint, while the attachment, camera and location icons
        // get the disabled one.
        setBottomSheetEnabledIconColorTo(gallery, R.drawable.ic_photo_white);
        attachment.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(
                getActivity(),
                mCustomization.attachmentIcon,
                mCustomization.bottomSheetIconsDisabledColor));
        camera.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(
                view.getContext(),
                R.drawable.ic_photo_camera_white,
                mCustomization.bottomSheetIconsDisabledColor));
        location.setImageDrawable(DrawableGenerator.getTintedDrawableWithColor(
                view.getContext(),
                R.drawable.ic_my_location_white,
                mCustomization.bottomSheetIconsDisabledColor));
    }

    /**
     * Same precedence as setEnabledColorButton, with the resource named
     * "mitanix_bottom_sheet_icons_enabled_color".
     */
    private void setBottomSheetEnabledIconColorTo(ImageView imageView, int imageId) {
        if (getCustomization().bottomSheetIconsEnabledColor == -2) {
            int id = Chat.this.getResources().getIdentifier(
                    "mitanix_bottom_sheet_icons_enabled_color",
                    "color",
                    getContext().getPackageName());
            if (id != 0) {
                imageView.setImageDrawable(
                        DrawableGenerator.getTintedDrawableWithColorId(
                                imageView.getContext(),
                                imageId,
                                id));
            } else {
                imageView.setImageDrawable(
                        DrawableGenerator.getTintedDrawable(
                                imageView.getContext(),
                                imageId));
            }
        } else {
            imageView.setImageDrawable(
                    DrawableGenerator.getTintedDrawableWithColor(
                            imageView.getContext(),
                            imageId,
                            getCustomization().bottomSheetIconsEnabledColor));
        }
    }



    /**
     * Resolves a MediaStore Uri to its DATA column path. It falls back to Uri.getPath() when there
     * is no cursor, no row, no DATA column or a null value, and the cursor is closed in every
     * case.
     */
    private String getImagePath(Uri data) {
        String[] filePathColumn = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        Cursor cursor = MediaStore.Images.Media.query(getActivity().getContentResolver(),
                data, filePathColumn);
        if (cursor == null) {
            return data.getPath();
        }
        String imagePath = null;
        try {
            if (cursor.getCount() <= 0) {
                return data.getPath();
            }

            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[1]);
            if (columnIndex >= 0) {
                imagePath = cursor.getString(columnIndex);
            }
        } finally {
            cursor.close();
        }
        return imagePath != null ? imagePath : data.getPath();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The footer closes on every result, cancellations included.
        super.onActivityResult(requestCode, resultCode, data);
        if (getView() != null) {
            View footer = getView().findViewById(R.id.footer);
            hideFooter(footer);
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GALLERY_ACTIVITY_REQUEST:
                case PHOTO_CAMERA_ACTIVITY_REQUEST:
                    ImageData selectedBitmap;
                    String imagePath;
                    // Library images come already decoded from the provider activity. Camera
                    // images come from the helper's current file, which goes to galleryAddPic
                    // before the gallery strip reloads.
                    if (requestCode == GALLERY_ACTIVITY_REQUEST) {
                        selectedBitmap = StartAndValidateAttachmentProvider.getSelectedImage();
                        imagePath = getImagePath(data.getData());
                    } else {
                        // A camera image carries only its bitmap; the byte array is null.
                        selectedBitmap = new ImageData(CameraIntentHelper.getCurrentImageBitmap(), null);
                        imagePath = CameraIntentHelper.getCurrentImagePath();
                        CameraIntentHelper.galleryAddPic(getActivity());
                        initOrRefreshGallery();
                    }
                    uploadImage(selectedBitmap, imagePath);
                    break;
                case PLACE_PICKER_REQUEST:
                    final Location location
                            = StartAndValidateAttachmentProvider.getSelectedLocation();
                    setIdentityInitiatedThread();
                    mApiInstance.dataManager.addMessage(location,threadUuid, sendMessageCallback);
                    break;
                default:
                    break;
            }
        }
        // Checked whatever the result code, so the share chooser's return always dismisses the
        // progress dialog.
        if (requestCode == DIALOG_REQUEST) {
            dialog.dismiss();
        }
    }

    /**
     * Animates the footer away and resets the attachment icon to its disabled tint; showFooter
     * does the reverse with the enabled tint.
     */
    void hideFooter(View footer) {
        if (getView() == null) return;
        MitanixChatAnimatorHelper.hide(footer);
        ((ImageView) getView().findViewById(R.id.mitanix_attachment_image_view)).setImageDrawable(
                DrawableGenerator.getTintedDrawableWithColor(
                        getActivity(),
                        mCustomization.attachmentIcon,
                        getCustomization().bottomSheetIconsDisabledColor));
    }

    void showFooter(View footer) {
        if (getView() == null) return;
        MitanixChatAnimatorHelper.show(footer);
        setBottomSheetEnabledIconColorTo(
                (ImageView) getView().findViewById(R.id.mitanix_attachment_image_view),
                mCustomization.attachmentIcon);
    }

    /**
     * Sends an already decoded image with its path in the current thread, after the
     * identity-initiated flag is set.
     */
    void uploadImage(ImageData image, String imagePath) {
        setIdentityInitiatedThread();
        mApiInstance.dataManager.addMessage(image, imagePath, threadUuid, sendMessageCallback);
    }

    /**
     * One-shot: applies the state saved in onPause and clears it, so a second call does nothing.
     */
    private void restoreChatState() {
        if (messageListState != null) {
            mMessagesLayoutManager.onRestoreInstanceState(messageListState);
            messageListState = null;
        }
    }

    /**
     * A child fragment starts the activity through its parent, so the result reaches the parent's
     * onActivityResult.
     */
    private void startActivityForResultTakingCareOfParent(Intent intent, int requestCode) {
        if (getParentFragment() != null) {
            getParentFragment().startActivityForResult(intent, requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * A closed thread hides the whole input bar and closes the keyboard and footer; an open one
     * shows the bar again.
     */
    void updateKeyboardVisibility(boolean isThreadClosed) {
        if (isThreadClosed) {
            closeKeyboard();
            hideFooterIfNeeded();
        }
        mChatInputBar.setVisibility(isThreadClosed ? View.GONE : View.VISIBLE);
    }

    /**
     * "url" items open a VIEW intent and only log when no app can handle it; every other type is
     * sent back as a text reply with the item's uuid and the uuid it answers.
     */
    void didClickTemplateAgentItem(RCStructuredMessageItem item) {
        if (item.type.equals("url")) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item.url)));
            } catch (ActivityNotFoundException err) {
                DimeLog.d("Please configure your deeplink (AndroidManifest)");
            }
        } else {
            sendStructuredMessageResponseText(item);
        }
    }

    void didClickQuickRepliesAgentItem(RCStructuredMessageItem item) {
        sendStructuredMessageResponseText(item);
    }

    private void sendStructuredMessageResponseText(RCStructuredMessageItem item){
        sendMessageText(item.title, item.uuid, item.inReplyToUuid);
    }

    /**
     * The static flag blocks repeated taps until onResume clears it. Images open in
     * AttachmentActivity; any other file opens by URL and content type in an outside viewer or, if
     * none can take it, is fetched by ShareDocTask behind a progress dialog.
     */
    void displayAttachementFullScreen(View v, Attachment att) {
        if (Chat.attachmentViewOpened) return;
        Chat.attachmentViewOpened = true;
        if (getActivity() == null) return;
        if (!att.isImage()) {
            String name = att.dataURL + "?jwt=" + Mitanix.getInstance().getJwt();
            // The token stays in the app: another app gets the address without it.
            Uri path = Uri.parse(att.dataURL);
            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.setDataAndType(path, att.contentType);
            try{
                startActivity(pdfOpenintent);
            }
            catch(Exception ex) {
                // No app can open the document: download and share it instead
                String[] params = new String[2];
                params[0] = name;
                params[1] = att.fileName;
                // The static dialog is reused only when it belongs to the current activity.
                if (dialog == null || dialog.getOwnerActivity() != getActivity()) {
                    dialog = new ProgressDialog(getActivity());
                    dialog.setOwnerActivity(getActivity());
                    dialog.setMessage(Mitanix.getInstance().
                            getString(getActivity(), "loading",
                                    R.string.rc_loading));
                    dialog.setIndeterminate(true);
                    dialog.setCancelable(false);
                }
                // A finishing activity gets no dialog, but the fetch still starts.
                if (!getActivity().isFinishing()){
                    dialog.show();
                }

                new ShareDocTask(getActivity(), this).execute(params);

            }
        }
        else {
            Intent intent = new Intent(getActivity(), AttachmentActivity.class);
            Bundle                bundle = new Bundle();

            // A Typeface can't be put in a Bundle, so the title font travels inside a binder;
            // putBinder needs API 18.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder(NAVIGATION_BAR_TITLE_FONT, new MitanixBinder(mCustomization.navigationBarTitleFont));
            }
            bundle.putString("dataURL", att.dataURL);
            bundle.putString(FILE_NAME_ARG, att.fileName);
            bundle.putInt(NAVIGATION_BAR_TITLE_COLOR, mCustomization.navigationBarTitleColor);
            bundle.putInt(NAVIGATION_BAR_ITEM_TINT_COLOR, mCustomization.navigationBarItemTintColor);

            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
    /**
     * Returns true only when it actually closed an open footer; without threads, onBackPressed
     * returns this as its handled result.
     */
    private boolean hideFooterIfNeeded() {
        if (getView() == null) return false;
        final View footer = getView().findViewById(R.id.footer);
        if (footer.getTranslationY() == 0.0f) {
            hideFooter(footer);
            return true;
        }
        return false;
    }

    /**
     * Reports false when there is no view.
     */
    boolean footerIsHidden(){
        if (getView() == null) return false;
        return getView().findViewById(R.id.footer).getTranslationY() != 0.0f;
    }
    /**
     * Returns whether the back press was handled. Without threads, only an open footer consumes
     * it. With threads it returns false when backDisabled and only the welcome message is listed;
     * otherwise it hides the custom toolbar, removes this fragment, refreshes the threads list and
     * returns true.
     */
    @Override
    public boolean onBackPressed() {
        if(!Mitanix.getInstance().isThreadsEnabled()) {
            return hideFooterIfNeeded();
        } else {
            closeKeyboard();
            hideFooterIfNeeded();

            if (backDisabled && mApiInstance.dataManager.getMessagesList().size() == 1 && isWelcomeMessageDisplayed()){
                return false;
            } else {
                if (getActivity() != null) {
                    View customToolbar = getActivity().findViewById(R.id.rc_custom_toolbar);
                    if (customToolbar != null) {
                        customToolbar.setVisibility(View.GONE);
                    }
                    getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                    refreshThreadsFragment();
                }
                return true;
            }
        }
    }

    /**
     * Gets the threads list by tag in the thread activity, elsewhere from the static field, and
     * refreshes it only if visible, passing whether this chat was still a new thread.
     */
    private void refreshThreadsFragment(){
        if(fromThreadActivity){
            ThreadsListFragment fragment = (ThreadsListFragment)getActivity().getSupportFragmentManager().findFragmentByTag("mitanix_activity_thread_fragment");
            if (fragment != null && fragment.isVisible()) {
                fragment.refreshListThreads(isNewThread);
            }
        } else {
            ThreadsListFragment fragment = mThreadsListFragment;
            if (fragment != null && fragment.isVisible()) {
                fragment.refreshListThreads(isNewThread);
            }
        }
    }
    /**
     * Hides the soft keyboard through the message field's window token; it does nothing without a
     * view or a field.
     */
    private void closeKeyboard() {
        if(getView() != null) {
            if (mMessageField != null) {
                InputMethodManager imm = (InputMethodManager) mMessageField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mMessageField.getWindowToken(), 0);
            }
        }
    }

    /**
     * Clears the selection and the thumbnails' selected state, then recomputes the send button.
     */
    void unselectGalleryImages() {
        mSelectedGalleryImages.clear();
        mGalleryLoader.unselectedAllView();
        toggleSendButtonImageViewColor();
    }

    /**
     * Shared path for structured replies: the same blank check, listener call and encoding as the
     * send button, but with the item's uuids and without touching the field or the draft.
     */
    private void sendMessageText(String msg, String messageUuid, String inReplyToUuid) {

        // send text if there's something to send
        if (msg.replaceAll("\\r|\\n", "").trim().equals("")) {
            // if contains only line breaks
            return;
        }

        // MITANIX LISTENER
        final Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();
        if (mitanixListener != null) {
            mitanixListener.mitanixChatDidSendMessage();
        }

        String messageBytes = null;
        try {
            messageBytes = new String(msg.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        setIdentityInitiatedThread();
        mApiInstance.dataManager.addMessage(messageBytes, messageUuid, inReplyToUuid,threadUuid, sendMessageCallback);
    }

    /**
     * Acts only with threads on, outside the thread activity and while the toolbar is hidden: it
     * shows the fragment toolbar and wires the back view and title to backToAllChat.
     */
    private void showFragmentNavigationBarAndEnableClick(){
        if(Mitanix.getInstance().isThreadsEnabled()) {
            if (fromThreadActivity == false) {
                if (toolbarVisibility == false) {
                    toolbarVisibility = true;
                    getActivity().findViewById(R.id.toolbar_fragment).setVisibility(View.VISIBLE);
                    if (backView != null) {
                        backView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                backToAllChat();
                            }
                        });
                    }
                    if (titleView != null) {
                        titleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                backToAllChat();
                            }
                        });
                    }
                }
            }
        }
    }
    /**
     * Registers the chat and the data observers, then loads: the newest page when the list is
     * empty, missed messages otherwise. Both are skipped while a send has prevented polling's
     * future tasks.
     */
    @Override
    public void onResume() {
        super.onResume();
        Chat.attachmentViewOpened = false;
        if (getActivity() != null) {
            Mitanix.getInstance().startConnectionStateReceiver(getActivity().getApplicationContext());
        }
        Mitanix.getInstance().registerChat(this, "onResume");

        // register messages for updates:
        mApiInstance.dataManager.getMessages().registerForDataChanges(messageObservable);
        mApiInstance.dataManager.getSourceInfo().registerForDataChanges(sourceInfoObserver);

        if (polling.isFutureTaskAllowed()) {
            if (mApiInstance.dataManager.getMessagesList().size() == 0) {
                if(Mitanix.getInstance().isThreadsEnabled()){
                    requestNewMessages(MESSAGE_LIMIT, threadUuid);
                } else {
                    requestNewMessages(MESSAGE_LIMIT, null);
                }

            } else {
                if(Mitanix.getInstance().isThreadsEnabled()) {
                    requestMissedMessages(threadUuid);
                } else {
                    requestMissedMessages(null);
                }

            }
        }
        restoreChatState();

        // Restores the draft and puts the cursor at its end.
        if(Mitanix.getInstance().isThreadsEnabled()){
            final String localThreadUuid = isNewThread ? "create_new_thread" : threadUuid;
            if(mApiInstance.dataManager.getUserDatas().loadLocalDraft(localThreadUuid) != null){
                mMessageField.setText(mApiInstance.dataManager.getUserDatas().loadLocalDraft(localThreadUuid));
                mMessageField.setSelection(mMessageField.getText().length());
            }
        } else {
            if(mApiInstance.dataManager.getUserDatas().loadLocalDraft() != null){
                mMessageField.setText(mApiInstance.dataManager.getUserDatas().loadLocalDraft());
                mMessageField.setSelection(mMessageField.getText().length());
            }
        }

        // If the first row sits exactly at the top padding, stacking from the end is turned off.
        if (mMessagesAdapter.getItemCount() > 0) {
            View firstVisibleView = mMessagesLayoutManager.getChildAt(0);
            if (firstVisibleView != null &&
                    firstVisibleView.getY() == mMessagesRecyclerView.getPaddingTop() &&
                    mMessagesLayoutManager.getStackFromEnd()){
                mMessagesLayoutManager.setStackFromEnd(false);
            }
        }
    }

    /**
     * Stops polling, unregisters the chat and the observers, saves the list position for
     * restoreChatState and flushes data. After super.onPause the field's text becomes the draft,
     * or the draft is removed when the field is empty.
     */
    @Override
    public void onPause() {
        if (getActivity() != null) {
            Mitanix.getInstance().stopConnectionStateReceiver(getActivity().getApplicationContext());
        }
        stopRefreshMessageTask();
        Mitanix.getInstance().unRegisterChat(this, "onPause");

        messageListState = mMessagesLayoutManager.onSaveInstanceState();

        // unregister from messages updates:
        mApiInstance.dataManager.getMessages().unRegisterForDataChanges(messageObservable);
        mApiInstance.dataManager.getSourceInfo().unregisterForDataChanges(sourceInfoObserver);
        mApiInstance.dataManager.forceSaveData();

        super.onPause();

        // SAVE LOCAL DRAFT
        if(!mMessageField.getText().toString().isEmpty())
        {
            if(Mitanix.getInstance().isThreadsEnabled()){
                // The same key rule as the send button and onResume, so saving, loading and
                // removing all address one draft.
                final String varThreadUuid = !isNewThread ?  threadUuid :  "create_new_thread";
                mApiInstance.dataManager.getUserDatas().saveLocalDraft(mMessageField.getText().toString(), varThreadUuid);
            } else {
                mApiInstance.dataManager.getUserDatas().saveLocalDraft(mMessageField.getText().toString());
            }
        } else {
            if(Mitanix.getInstance().isThreadsEnabled()){
                final String varThreadUuid = !isNewThread ? threadUuid : "create_new_thread";
                mApiInstance.dataManager.getUserDatas().removeLocalDraft(varThreadUuid);
            } else {
                mApiInstance.dataManager.getUserDatas().removeLocalDraft();
            }
        }
    }

    /**
     * Sends onClose and drops the references that isChatDestroyed and startRefreshMessageTask
     * check, so callbacks arriving later return early.
     */
    @Override
    public void onDestroy() {
        // MITANIX LISTENER
        final Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();
        if (mitanixListener != null) {
            mitanixListener.onClose(Mitanix.getInstance());
        }

        mApiInstance = null;
        polling = null;
        mMessageField = null;

        super.onDestroy();
    }

    /**
     * Detaches the adapters and clears the view-bound fields; onViewCreated rebuilds them for a
     * new view.
     */
    @Override
    public void onDestroyView() {
        if (Mitanix.getInstance() != null) {
            Mitanix.getInstance().unRegisterChat(this, "onDestroyView");
        }
        mMessagesRecyclerView.setAdapter(null);
        if (mGalleryRecyclerView != null) {
            mGalleryRecyclerView.setAdapter(null);
            mGalleryRecyclerView = null;
        }
        mMessagesRecyclerView = null;
        mMessagesAdapter = null;
        mMessagesLayoutManager = null;
        mGalleryLoader = null;
        mSelectedGalleryImages = null;
        super.onDestroyView();
    }

    /**
     * Registration with Mitanix follows the user-visible hint, as it does for the hidden state and
     * the lifecycle callbacks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser) {
            Mitanix.getInstance().registerChat(this, "setUserVisibleHint");
        } else {
            Mitanix.getInstance().unRegisterChat(this, "setUserVisibleHint");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Mitanix.getInstance().unRegisterChat(this, "onHiddenChanged");
        } else {
            Mitanix.getInstance().registerChat(this, "onHiddenChanged");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Mitanix.getInstance().unRegisterChat(this, "onDetach");
    }

    /**
     * Does nothing once onDestroy has nulled polling.
     */
    private void startRefreshMessageTask() {
        if (polling != null) {
            polling.startDelayedTask();
        }
    }

    private void stopRefreshMessageTask() {
        polling.stopDelayedTask();
    }


    /**
     * Older and newest page loads report to requestMessageCallback; missed-message and
     * between-dates loads report to requestMissedMessageCallback, which can page further and
     * re-enables notifications.
     */
    void requestOldMessages(int numberMessages, String threadUuid) {
        mApiInstance.dataManager.requestOldestMessages(numberMessages, threadUuid, requestMessageCallback);
    }

    void requestNewMessages(int numberMessages, String threadUuid) {
        mApiInstance.dataManager.requestNewestMessages(numberMessages, threadUuid, requestMessageCallback);
    }

    private void requestMissedMessages(String threadUuid) {
        mApiInstance.dataManager.requestNewestMessages(MESSAGE_LIMIT, threadUuid, requestMissedMessageCallback);
    }

    /**
     * True when the SDK reference is gone or the activity is missing or finishing; callbacks and
     * view updates check it first.
     */
    private boolean isChatDestroyed() {
        return mApiInstance == null ||
                getActivity() == null ||
                getActivity().isFinishing();
    }

    /**
     * Every adapter notification passes through here. On the UI thread it skips a destroyed chat,
     * tells the listener about new messages when messageReceived is set, applies the update, then
     * cancels any pending mark-as-read check and schedules a new one 500 ms later.
     */
    private void run( final Runnable viewUpdater, final boolean messageReceived) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isChatDestroyed()) return;
                final Mitanix.MitanixListener mitanixListener = Mitanix.getInstance().getMitanixListener();
                if (messageReceived && mitanixListener != null) {
                    mitanixListener.mitanixChatDidReceiveNewMessages();
                }
                viewUpdater.run();



                if (markMessagesHandler == null) {
                    markMessagesHandler = new Handler(Looper.getMainLooper());
                }

                //this code delays the code inside, so it's done only once
                if (markMessagesRunnable != null) {
                    markMessagesHandler.removeCallbacks(markMessagesRunnable);
                }

                markMessagesRunnable = new Runnable() {
                    @Override
                    public void run() {
                    // The delayed check re-tests the view, visibility and unread count when it
                    // fires, and clears the pending reference afterwards.
                    if (getView() == null) return;
                        if (isChatVisible() && mApiInstance.dataManager.getUserDatas().getNumberMessageUnread() > 0) {
                            mApiInstance.dataManager.markMessagesAsRead(threadUuid);
                        }
                        markMessagesRunnable = null;
                    }
                };
                markMessagesHandler.postDelayed(markMessagesRunnable, 500);
            }
        };

        // Notifying an adapter while RecyclerView computes a layout throws, so during layout the
        // update is posted to the main looper to run after the current pass.
        if (mMessagesRecyclerView.isComputingLayout()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * The scroll target is the row after the inserted range, clamped to the last row: inserting 1
     * item at 9 in a 10-item list gives 10, clamped to 9. A single insert scrolls to the bottom
     * when the target is last; a range scrolls there offset by that row's height.
     */
    private void processOnItemRangeInserted(final int positionStart, final int itemCount) {
        int scrollPositionUnfixed = positionStart + itemCount;
        if (scrollPositionUnfixed > mMessagesAdapter.getItemCount() - 1) {
            scrollPositionUnfixed = mMessagesAdapter.getItemCount() - 1;
        }
        final int scrollPosition = scrollPositionUnfixed;
        final Runnable updater = itemCount == 1 ? new Runnable() {
            @Override
            public void run() {
                mMessagesAdapter.notifyItemInserted(positionStart);
                // A hidden chat always jumps to the last row, whatever the target.
                if(!isChatVisible()) {
                    mMessagesRecyclerView.scrollToPosition(mMessagesAdapter.getItemCount() - 1);
                } else {
                    if (scrollPosition == mMessagesAdapter.getItemCount() - 1) {
                        mMessagesRecyclerView.scrollToPosition(scrollPosition);
                        com.mitanix.dimelosdk.Models.Message m = mApiInstance.dataManager.getMessagesList().get(scrollPosition);
                        if (m.hasAttachments() || m.hasLocation()) {
                            View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                            mMessagesRecyclerView.scrollBy(0, view == null ? 0 : view.getHeight() / 2);
                        }
                    }
                }
            }
        } : new Runnable() {
            @Override
            public void run() {
                mMessagesAdapter.notifyItemRangeInserted(positionStart, itemCount);
                if (scrollPosition == mMessagesAdapter.getItemCount() - 1) {
                    View view = mMessagesLayoutManager.findViewByPosition(scrollPosition);
                    mMessagesLayoutManager.scrollToPositionWithOffset(scrollPosition, view == null ? 0 : view.getHeight());
                }
            }
        };
        run(updater, true);
    }
    /**
     * Removals are replayed as updates with no received messages, so the listener isn't notified.
     */
    private void processOnItemRangeRemoved(final int positionStart, final int itemCount) {
        final Runnable updater = new Runnable() {
            @Override
            public void run() {
                mMessagesAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
        run(updater, false);
    }

    /**
     * Fetches up to limit messages between two timestamps as a refresh; the result goes to
     * requestMissedMessageCallback, so paging can go on.
     */
    void requestMessagesBetween(long afterTimeUnixMicros, long beforeTimeUnixMicros, int limit, String threadUuid) {
        mApiInstance.dataManager.refreshMessages(limit, afterTimeUnixMicros, beforeTimeUnixMicros, threadUuid, requestMissedMessageCallback);
    }

    /**
     * When the keyboard opens it closes the footer, keeps the list at the bottom if the last row
     * was fully visible, and recomputes stack-from-end; closing the keyboard does nothing here.
     */
    public void keyboardToggle(boolean isKeyboardOpen) {
        if (isKeyboardOpen) {
            hideFooterIfNeeded();

            // Scroll to bottom if we're at the bottom
            if (mMessagesLayoutManager.findLastCompletelyVisibleItemPosition() ==
                    mMessagesAdapter.getItemCount() - 1) {
                mMessagesRecyclerView.scrollToPosition(mMessagesAdapter.getItemCount() - 1);
            }
            if (mMessagesAdapter.getItemCount() > 0) {
                View firstVisibleView = mMessagesLayoutManager.getChildAt(0);
                if (firstVisibleView != null && !mMessagesLayoutManager.getStackFromEnd() &&
                        firstVisibleView.getY() != mMessagesRecyclerView.getPaddingTop()) {
                    mMessagesLayoutManager.setStackFromEnd(true);
                } else {
                    mMessagesLayoutManager.setStackFromEnd(false);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String permissions[],
            int[] grantResults) {

        // The request code is used as an index into Permission.values(). Only a granted first
        // result reruns an action: camera and location call their listeners again, and storage
        // rebuilds the attachment buttons.
        final MitanixPermission.Permission permission =
                MitanixPermission.Permission.values()[requestCode];

        final Boolean success = grantResults.length > 0 && grantResults[0]
                == PackageManager.PERMISSION_GRANTED;
        if (!success) return;

        switch (permission) {
            case CAMERA:
                openPhotoCameraListener.onClick(null);
                break;
            case LOCATION:
                openMyLocationListener.onClick(null);
                break;
            case WRITE_EXTERNAL_STORAGE:
                setupAttachmentSelectionToolbarButtons(getView());
                break;
            default:
                break;
        }
    }
    /**
     * Runs before every send when threads are on. It removes a lone welcome message when
     * isNewThread is true; then the first send from the create-thread button sets the flag in the
     * shared context info, creating the object if absent, while any other send removes a true
     * flag.
     */
    private void setIdentityInitiatedThread() {
        if(!Mitanix.getInstance().isThreadsEnabled()) return;
        removeWelcomeMessageIfNeeded(isNewThread);
        if(!fromCreateThreadButton) {
            if(Mitanix.getInstance().getMessageContextInfo() != null && Mitanix.getInstance().getMessageContextInfo().has(IDENTITY_INITIATED_THREAD) && Mitanix.getInstance().getMessageContextInfo().optBoolean(IDENTITY_INITIATED_THREAD)) {
                Mitanix.getInstance().getMessageContextInfo().remove(IDENTITY_INITIATED_THREAD);
            }
            return;
        } else {
            try {
                if(Mitanix.getInstance().getMessageContextInfo() != null) {
                    Mitanix.getInstance().getMessageContextInfo().put(IDENTITY_INITIATED_THREAD, true);
                } else {
                    JSONObject tmpMessageContext = new JSONObject();
                    tmpMessageContext.put(IDENTITY_INITIATED_THREAD, true);
                    Mitanix.getInstance().setMessageContextInfo(tmpMessageContext);
                }
                fromCreateThreadButton = false;
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Removes the tracked welcome message from the store and the list only when it is the sole
     * entry and actually in the list; it does not notify the adapter itself.
     */
    private void removeWelcomeMessageIfNeeded(boolean existingThread) {
        if(hasEmptyMessagesListOrOnlyWelcomeMessage() && existingThread == true) {
            Message currentWelcomeMessage = mApiInstance.dataManager.getMessages().getWelcomeMessage();
            if(currentWelcomeMessage != null && mApiInstance.dataManager.getMessagesList().contains(currentWelcomeMessage)){
                mApiInstance.dataManager.getMessages().remove(currentWelcomeMessage);
                mApiInstance.dataManager.getMessagesList().remove(currentWelcomeMessage);
            }
        }
    }

}
