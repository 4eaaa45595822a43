// Replacement for the chat service SDK (not served by any reachable registry): a chat message as the
// chat screen shows it. Members the chat files read only.
package com.mitanix.dimelosdk.Models;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Message {
    /** The attachments of a message, looked up by position or by uuid. */
    public static class Attachments {
        private final List<Attachment> list = new ArrayList<>();

        public List<Attachment> getList() { return list; }

        public Attachment getAttachmentByUUID(String uuid) {
            for (Attachment a : list) if (a.uuid.equals(uuid)) return a;
            return null;
        }
    }

    /** An agent's structured message (quick replies, template, carousel or rich link). */
    public static class StructuredMessage {
        public String type;
        public RCStructuredMessageContentItem firstStructuredMessage;
        public ArrayList<RCStructuredMessageContentItem> items = new ArrayList<>();
    }

    public String uuid = UUID.randomUUID().toString();
    public final String threadUuid;
    public boolean threadIsClosed;
    public String text;
    public String userName;
    public final String sender;
    /** Seconds since the epoch. */
    public long date = System.currentTimeMillis() / 1000;
    public Location location;
    public final Attachments attachments = new Attachments();
    public final Attachments structuredAttachments = new Attachments();
    public StructuredMessage structuredMessage;
    public Attachment avatarAttachment;
    public boolean hasAvatar;
    public boolean syncedWithServer;
    public boolean isErrored;
    public int retryCount;

    public Message(String threadUuid, boolean threadIsClosed, String text, String userName,
                   Location location, Attachment attachment, String sender) {
        this.threadUuid = threadUuid;
        this.threadIsClosed = threadIsClosed;
        this.text = text == null ? "" : text;
        this.userName = userName;
        this.location = location;
        if (attachment != null) attachments.list.add(attachment);
        this.sender = sender;
    }

    public boolean hasLocation() { return location != null; }
    public boolean hasAttachments() { return !attachments.list.isEmpty(); }
    public boolean isSenderUser() { return "user".equals(sender); }
    public boolean isFromSystem() { return "system".equals(sender); }
    private boolean isStructured(String type) { return structuredMessage != null && type.equals(structuredMessage.type); }
    public boolean isAgentQuickRepliesMessage() { return isStructured("quick_replies"); }
    public boolean isAgentTemplateMessage() { return isStructured("template"); }
    public boolean isAgentCarouselMessage() { return isStructured("carousel"); }
    public boolean isAgentRichLinkMessage() { return isStructured("rich_link"); }
}
