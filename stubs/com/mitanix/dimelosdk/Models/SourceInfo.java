// Replacement for the chat service SDK (not served by any reachable registry): the settings of the
// chat source; here only its welcome message, which observers follow. Members the chat files use only.
package com.mitanix.dimelosdk.Models;

import java.util.ArrayList;
import java.util.List;

public class SourceInfo {
    public interface SourceInfoObserver {
        void onWelcomeMessageChanged(String newMessage);
    }

    private final List<SourceInfoObserver> observers = new ArrayList<>();
    private String welcomeMessage;

    public SourceInfo(String welcomeMessage) { this.welcomeMessage = welcomeMessage; }

    public String getWelcomeMessage() { return welcomeMessage; }

    public void registerForDataChanges(SourceInfoObserver observer) { observers.add(observer); }

    public void unregisterForDataChanges(SourceInfoObserver observer) { observers.remove(observer); }
}
