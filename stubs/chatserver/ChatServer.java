// Stand-in for the chat service's server, which can't be had. It runs in the app's process (the SDK
// replacement's MitanixConnection calls it), keeps one conversation per user of each chat domain,
// stores every message the user sends and answers each with an agent message made from it.
package chatserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatServer {
    public static final String AGENT_NAME = "Agent";

    /** A stored message. date is in seconds since the epoch. */
    public static class Entry {
        public final String uuid, sender, userName, text;
        public final long date;

        Entry(String uuid, String sender, String userName, String text, long date) {
            this.uuid = uuid;
            this.sender = sender;
            this.userName = userName;
            this.text = text;
            this.date = date;
        }
    }

    /** Entries of a date range, oldest first; more is true when older ones in the range were left out. */
    public static class Page {
        public final List<Entry> entries;
        public final boolean more;

        Page(List<Entry> entries, boolean more) {
            this.entries = entries;
            this.more = more;
        }
    }

    private static final Map<String, ChatServer> servers = new HashMap<>();

    public static synchronized ChatServer at(String domain) {
        ChatServer server = servers.get(domain);
        if (server == null) servers.put(domain, server = new ChatServer());
        return server;
    }

    private final Map<String, List<Entry>> conversations = new HashMap<>();

    private List<Entry> conversation(String secret, String jwt, String user) {
        if (secret == null || secret.trim().isEmpty() || jwt == null || jwt.isEmpty() || user == null)
            throw new SecurityException("unauthorized");
        List<Entry> list = conversations.get(user);
        if (list == null) conversations.put(user, list = new ArrayList<>());
        return list;
    }

    /**
     * Stores the user's message (once per uuid) and the agent's answer to it, which repeats the
     * message and counts the user's messages so far.
     */
    public synchronized void post(String secret, String jwt, String user, String userName, String uuid, String text) {
        List<Entry> list = conversation(secret, jwt, user);
        int sent = 1;
        for (Entry e : list) {
            if (e.uuid.equals(uuid)) return;
            if (e.sender.equals("user")) sent++;
        }
        long now = System.currentTimeMillis() / 1000;
        list.add(new Entry(uuid, "user", userName, text, now));
        String name = userName == null || userName.isEmpty() ? "" : " " + userName;
        String answer = "Hello" + name + ", I have your message " + sent + ": \"" + text.trim() + "\". I am looking into it.";
        list.add(new Entry(uuid + "-answer", "agent", AGENT_NAME, answer, now));
    }

    /** The newest limit entries dated from after to before, both included. */
    public synchronized Page messages(String secret, String jwt, String user, long after, long before, int limit) {
        List<Entry> range = new ArrayList<>();
        for (Entry e : conversation(secret, jwt, user)) if (e.date >= after && e.date <= before) range.add(e);
        int from = Math.max(0, range.size() - limit);
        return new Page(new ArrayList<>(range.subList(from, range.size())), from > 0);
    }
}
