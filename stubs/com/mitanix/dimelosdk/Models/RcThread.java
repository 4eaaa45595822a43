// Replacement for the chat service SDK (not served by any reachable registry): one conversation in
// the threads list. Members the chat files read only.
package com.mitanix.dimelosdk.Models;

public class RcThread {
    /** Text, sender and agent name of the last message. */
    public String text;
    public String sender;
    public String userName;
    /** Seconds since the epoch of the last message. */
    public Long date;
    public int unreadCount;
    public boolean closed;
}
