// Replacement for the chat service SDK (not served by any reachable registry): one choice of an
// agent's structured message. Members the chat files read only.
package com.mitanix.dimelosdk.Models;

public class RCStructuredMessageItem {
    public String uuid;
    public String title;
    /** "url" opens url; any other type sends the title back as the answer. */
    public String type;
    public String url;
    public String inReplyToUuid;
}
