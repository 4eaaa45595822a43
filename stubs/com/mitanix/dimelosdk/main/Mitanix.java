package com.mitanix.dimelosdk.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/**
 * Replacement for the entry point of the chat service SDK, which no reachable registry serves.
 * It holds only the members the app and the chat files call: setup with the credentials and the
 * chat domain, the user identity, the JWT, the push token, the listeners, the push hand-over and
 * the chat activity (RcActivity, showing the Chat screen). Its DataManager talks to the chat
 * server through MitanixConnection; the server is the in-process stand-in chatserver.ChatServer.
 */
public class Mitanix {
    public interface OnActivitySetupAppearenceListener {
        void onActivitySetupAppearence(RcFragment.Customization customization);
    }

    public interface RecyclerViewClickListener {
        void recyclerViewListClicked(int position, boolean fromUser);
    }

    public abstract static class MitanixListener {
        public void onOpen(Mitanix mitanix) {}

        public void onClose(Mitanix mitanix) {}

        public void mitanixChatDidSendMessage() {}

        public void mitanixChatDidReceiveNewMessages() {}

        public void mitanixChatMessageSendFail(MitanixConnection.MitanixError error) {}
    }

    /** What the chat screen works with: the conversation store of this setup. */
    public static class MitanixInternal {
        public final DataManager dataManager;

        MitanixInternal(DataManager dataManager) { this.dataManager = dataManager; }
    }

    private static Mitanix instance;
    private static String threadUuidFromNotif;

    private final Context context;
    private final String installationIdentifier = UUID.randomUUID().toString();
    private String userIdentifier;
    private String userName;
    private String jwt;
    private String deviceToken;
    private JSONObject messageContextInfo;
    private MitanixListener mitanixListener;
    OnActivitySetupAppearenceListener appearenceListener;
    MitanixInternal mMitanixInternal;
    private Chat registeredChat;
    private boolean notificationConsumptionAllowed = true;
    private BroadcastReceiver connectionStateReceiver;

    private Mitanix(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Mitanix setup(Context context) {
        if (instance == null) instance = new Mitanix(context);
        return instance;
    }

    public static boolean isInstantiated() {
        return instance != null;
    }

    public static Mitanix getInstance() {
        if (instance == null) throw new IllegalStateException("Mitanix.setup has not been called");
        return instance;
    }

    static Mitanix getInstancePrivate(Context context) {
        return setup(context);
    }

    /**
     * Takes a push only when it comes from the chat service (its data names the chat source) and the
     * chat screen is not fetching at that moment; a chat screen on show fetches the new message now.
     */
    public static boolean consumeReceivedRemoteNotification(Context context, Map<String, String> data, Object intent) {
        if (instance == null || data == null || !"mitanix".equals(data.get("sender")) || !instance.notificationConsumptionAllowed)
            return false;
        threadUuidFromNotif = data.get("thread_uuid");
        Chat chat = instance.registeredChat;
        if (chat != null) new Handler(Looper.getMainLooper()).post(() -> chat.requestNewMessages(20, null));
        return true;
    }

    static String getThreadUuidFromNotif() { return threadUuidFromNotif; }

    static void disableGlideModules() {
        if (!com.mitanix.glide.Glide.isSetup()) com.mitanix.glide.Glide.setModulesEnabled(false);
    }

    public void initWithApiSecret(String apiSecret, String domainName, Object identity) {
        init(apiSecret, domainName);
    }

    public void initWithApiKey(String apiKey, String domainName, Object identity) {
        init(apiKey, domainName);
    }

    private void init(String credential, String domainName) {
        mMitanixInternal = new MitanixInternal(new DataManager(context, this, new MitanixConnection(this, credential, domainName)));
    }

    public void setOnActivitySetupAppearenceListener(OnActivitySetupAppearenceListener listener) {
        this.appearenceListener = listener;
    }

    public String getUserIdentifier() { return userIdentifier; }

    /** One conversation per user: the messages of an earlier user are not shown to the next. */
    public void setUserIdentifier(String userIdentifier) {
        if (mMitanixInternal != null && this.userIdentifier != null && !this.userIdentifier.equals(userIdentifier))
            mMitanixInternal.dataManager.userChanged();
        this.userIdentifier = userIdentifier;
    }

    public String getUserName() { return userName; }

    public void setUserName(String userName) { this.userName = userName; }

    public String getInstallationIdentifier() { return installationIdentifier; }

    public String getJwt() { return jwt; }

    public void setJwt(String jwt) { this.jwt = jwt; }

    public String getDeviceToken() { return deviceToken; }

    public void setDeviceToken(String deviceToken) { this.deviceToken = deviceToken; }

    public MitanixListener getMitanixListener() { return mitanixListener; }

    public void setMitanixListener(MitanixListener mitanixListener) { this.mitanixListener = mitanixListener; }

    public JSONObject getMessageContextInfo() { return messageContextInfo; }

    public void setMessageContextInfo(JSONObject messageContextInfo) { this.messageContextInfo = messageContextInfo; }

    /** There is one conversation per user: threads are not enabled. */
    public boolean isThreadsEnabled() { return false; }

    /** The app's string named key (an older way to override texts) when it has one, else the default. */
    public String getString(Context context, String key, int defaultResource) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return context.getString(id != 0 ? id : defaultResource);
    }

    void preventNotificationConsumption() { notificationConsumptionAllowed = false; }
    void allowNotificationConsumption() { notificationConsumptionAllowed = true; }

    /** The chat screen on show; reason names the caller. */
    void registerChat(Chat chat, String reason) { registeredChat = chat; }

    void unRegisterChat(Chat chat, String reason) {
        if (registeredChat == chat) registeredChat = null;
    }

    /** While the chat is on show, messages that could not be sent go again when the network returns. */
    void startConnectionStateReceiver(Context context) {
        if (connectionStateReceiver != null) return;
        connectionStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
                    mMitanixInternal.dataManager.takeCareOfMessagesWaitingForSync(null);
            }
        };
        context.registerReceiver(connectionStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    void stopConnectionStateReceiver(Context context) {
        if (connectionStateReceiver == null) return;
        context.unregisterReceiver(connectionStateReceiver);
        connectionStateReceiver = null;
    }

    public void openRcActivity(Context context) {
        if (mMitanixInternal == null) throw new IllegalStateException("Mitanix has not been initialised");
        Intent intent = new Intent(context, RcActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
