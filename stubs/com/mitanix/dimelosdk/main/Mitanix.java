package com.mitanix.dimelosdk.main;

import android.content.ActivityNotFoundException;
import android.content.Context;

import java.util.Map;
import java.util.UUID;

/**
 * Replacement for the entry point of the chat service SDK, which no reachable registry serves.
 * It holds only the members the app calls: setup and credentials, the user identity, the JWT, the
 * push token, the open/close listener and the push hand-over. The SDK's own chat activity is not
 * part of the build, so openRcActivity fails the way a missing activity does.
 */
public class Mitanix {
    public interface OnActivitySetupAppearenceListener {
        void onActivitySetupAppearence(RcFragment.Customization customization);
    }

    public abstract static class MitanixListener {
        public void onOpen(Mitanix mitanix) {}

        public void onClose(Mitanix mitanix) {}
    }

    private static Mitanix instance;

    private final Context context;
    private final String installationIdentifier = UUID.randomUUID().toString();
    private String apiKey;
    private String apiSecret;
    private String domainName;
    private String userIdentifier;
    private String userName;
    private String jwt;
    private String deviceToken;
    private MitanixListener mitanixListener;
    private OnActivitySetupAppearenceListener appearenceListener;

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

    /**
     * Takes a push only when it comes from the chat service (its data names the chat source).
     */
    public static boolean consumeReceivedRemoteNotification(Context context, Map<String, String> data, Object intent) {
        return instance != null && data != null && "mitanix".equals(data.get("sender"));
    }

    public void initWithApiSecret(String apiSecret, String domainName, Object identity) {
        this.apiSecret = apiSecret;
        this.domainName = domainName;
    }

    public void initWithApiKey(String apiKey, String domainName, Object identity) {
        this.apiKey = apiKey;
        this.domainName = domainName;
    }

    public void setOnActivitySetupAppearenceListener(OnActivitySetupAppearenceListener listener) {
        this.appearenceListener = listener;
    }

    public String getUserIdentifier() { return userIdentifier; }

    public void setUserIdentifier(String userIdentifier) { this.userIdentifier = userIdentifier; }

    public String getUserName() { return userName; }

    public void setUserName(String userName) { this.userName = userName; }

    public String getInstallationIdentifier() { return installationIdentifier; }

    public String getJwt() { return jwt; }

    public void setJwt(String jwt) { this.jwt = jwt; }

    public String getDeviceToken() { return deviceToken; }

    public void setDeviceToken(String deviceToken) { this.deviceToken = deviceToken; }

    public MitanixListener getMitanixListener() { return mitanixListener; }

    public void setMitanixListener(MitanixListener mitanixListener) { this.mitanixListener = mitanixListener; }

    public void openRcActivity(Context context) {
        throw new ActivityNotFoundException("The chat SDK's chat activity is not in this build");
    }
}
