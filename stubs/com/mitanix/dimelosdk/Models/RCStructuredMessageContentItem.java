// Replacement for the chat service SDK (not served by any reachable registry): the body of an
// agent's structured message. Members the chat files read only.
package com.mitanix.dimelosdk.Models;

import java.util.List;

public class RCStructuredMessageContentItem {
    public String title;
    public String subtitle;
    public String url;
    public String urlText;
    public String attachmentUuid;
    public List<RCStructuredMessageItem> structuredContentItems;
    public boolean isStructuredMessageCenterItems;
    public boolean isTextInputDisabled;
}
