// Replacement for the chat service SDK (not served by any reachable registry): the SDK's link to
// the chat server, here the in-process stand-in chatserver.ChatServer of the chat domain, with the
// API secret, the user's JWT and identity of the Mitanix instance.
package com.mitanix.dimelosdk.main;

import com.mitanix.dimelosdk.Models.Message;

import java.util.ArrayList;
import java.util.List;

import chatserver.ChatServer;

public class MitanixConnection {
    public static class MitanixError extends Exception {
        public final int statusCode;

        MitanixError(int statusCode, String message) {
            super(message);
            this.statusCode = statusCode;
        }
    }

    /** Messages of one request, oldest first; more is true when older ones were left out. */
    static class Page {
        final List<Message> messages = new ArrayList<>();
        boolean more;
    }

    private final Mitanix mitanix;
    private final String apiSecret;
    private final String domainName;

    MitanixConnection(Mitanix mitanix, String apiSecret, String domainName) {
        this.mitanix = mitanix;
        this.apiSecret = apiSecret;
        this.domainName = domainName;
    }

    void send(Message message, String text) throws MitanixError {
        try {
            ChatServer.at(domainName).post(apiSecret, mitanix.getJwt(), mitanix.getUserIdentifier(), mitanix.getUserName(), message.uuid, text);
        } catch (SecurityException e) {
            throw new MitanixError(401, e.getMessage());
        }
    }

    Page fetch(long after, long before, int limit) throws MitanixError {
        ChatServer.Page page;
        try {
            page = ChatServer.at(domainName).messages(apiSecret, mitanix.getJwt(), mitanix.getUserIdentifier(), after, before, limit);
        } catch (SecurityException e) {
            throw new MitanixError(401, e.getMessage());
        }
        Page result = new Page();
        result.more = page.more;
        for (ChatServer.Entry e : page.entries) {
            Message m = new Message(null, false, e.text, e.userName, null, null, e.sender);
            m.uuid = e.uuid;
            m.date = e.date;
            m.syncedWithServer = true;
            result.messages.add(m);
        }
        return result;
    }
}
