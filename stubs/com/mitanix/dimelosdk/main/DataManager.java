// Replacement for the chat service SDK (not served by any reachable registry): the conversation
// store of the chat screen. It keeps the messages in date order, sends the user's messages and
// fetches new and older ones through MitanixConnection on a background thread, and reports back on
// the main thread. Members the chat files call only.
package com.mitanix.dimelosdk.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.dimelosdk.Models.Attachment;
import com.mitanix.dimelosdk.Models.Location;
import com.mitanix.dimelosdk.Models.Message;
import com.mitanix.dimelosdk.Models.SourceInfo;
import com.mitanix.dimelosdk.helpers.Image.ImageData;
import com.mitanix.dimelosdk.main.MitanixConnection.MitanixError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataManager {
    public interface ViewUpdaterCallback<T> {
        void onStartWaiting(); void onPreExecute(); void onSuccess(T result); void onError(MitanixError error);
    }

    /** startDate and endDate (seconds) bound the request; moreMessages: older ones were left out. */
    public interface MessageViewUpdaterCallback {
        void onPreExecute(); void onStartWaiting(); void onError(MitanixError error);
        void onSuccess(List<Message> newMessages, long startDate, long endDate, boolean moreMessages, boolean closedThread);
    }

    public interface AddMessageViewUpdaterCallback<T> {
        void onPreExecute(); void onTaskStartWaiting(); void onSuccess(T result); void onError(Message message, MitanixError error);
    }

    public interface AttachmentViewUpdaterCallback {
        void onTaskStartWaiting(); void onPreExecute(); void onSuccess(ImageData imageData, boolean fromCacheOrDevice); void onError(MitanixError error);
    }

    /**
     * The messages shown, with the welcome message the chat screen places. add and remove change the
     * list only: the caller tells the view. Changes made by the DataManager go to the observers.
     */
    public static class Messages {
        private final List<Message> list = new ArrayList<>();
        private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
        private Message welcomeMessage;
        private int welcomeMessageIdx;
        private int unread;

        public void add(Message message) { list.add(message); }
        public void remove(Message message) { list.remove(message); }
        public boolean isEmpty() { return list.isEmpty(); }
        public Message getWelcomeMessage() { return welcomeMessage; }
        public int getWelcomeMessageIdx() { return welcomeMessageIdx; }

        public void setWelcomeMessage(Message message, int index) {
            welcomeMessage = message;
            welcomeMessageIdx = index;
        }

        /** The last unread messages from the agent side. */
        public List<Message> getUnreadMessages(String threadUuid) {
            List<Message> result = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0 && result.size() < unread; i--)
                if (!list.get(i).isSenderUser()) result.add(0, list.get(i));
            return result;
        }

        public void registerForDataChanges(RecyclerView.AdapterDataObserver observer) { observers.add(observer); }
        public void unRegisterForDataChanges(RecyclerView.AdapterDataObserver observer) { observers.remove(observer); }

        void insert(Message message) {
            int index = list.size();
            while (index > 0 && list.get(index - 1).date > message.date) index--;
            list.add(index, message);
            for (RecyclerView.AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeInserted(index, 1);
        }

        void clear() {
            list.clear();
            unread = 0;
            for (RecyclerView.AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }

        void changed(Message message) {
            int index = list.indexOf(message);
            if (index < 0) return;
            for (RecyclerView.AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(index, 1);
        }
    }

    /** The user's unread count and message drafts (per thread; "" without threads), kept on the device. */
    public class UserDatas {
        private final SharedPreferences prefs;
        private final Map<String, String> drafts;

        UserDatas(Context context) {
            prefs = context.getSharedPreferences("mitanix_drafts", Context.MODE_PRIVATE);
            @SuppressWarnings("unchecked") Map<String, String> saved = (Map<String, String>) prefs.getAll();
            drafts = new HashMap<>(saved);
        }

        public int getNumberMessageUnread() { return messages.unread; }
        public String loadLocalDraft() { return loadLocalDraft(""); }
        public String loadLocalDraft(String threadUuid) { return drafts.get(String.valueOf(threadUuid)); }
        public void saveLocalDraft(String text) { saveLocalDraft(text, ""); }
        public void saveLocalDraft(String text, String threadUuid) { drafts.put(String.valueOf(threadUuid), text); }
        public void removeLocalDraft() { removeLocalDraft(""); }
        public void removeLocalDraft(String threadUuid) { drafts.remove(String.valueOf(threadUuid)); }

        void save() {
            SharedPreferences.Editor editor = prefs.edit().clear();
            for (Map.Entry<String, String> e : drafts.entrySet()) editor.putString(e.getKey(), e.getValue());
            editor.apply();
        }
    }

    private final Mitanix mitanix;
    private final MitanixConnection connection;
    private final Messages messages = new Messages();
    private final UserDatas userDatas;
    private final SourceInfo sourceInfo = new SourceInfo(null);
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean fetchedMessages;

    DataManager(Context context, Mitanix mitanix, MitanixConnection connection) {
        this.mitanix = mitanix;
        this.connection = connection;
        this.userDatas = new UserDatas(context);
    }

    public Messages getMessages() { return messages; }
    public List<Message> getMessagesList() { return messages.list; }
    public SourceInfo getSourceInfo() { return sourceInfo; }
    public UserDatas getUserDatas() { return userDatas; }
    public boolean hasFetchedMessages() { return fetchedMessages; }
    public void forceSaveData() { userDatas.save(); }

    public void addMessage(String text, String messageUuid, String inReplyToUuid, String threadUuid, AddMessageViewUpdaterCallback<Void> callback) {
        Message message = new Message(threadUuid, false, text, mitanix.getUserName(), null, null, "user");
        if (messageUuid != null) message.uuid = messageUuid;
        send(message, callback);
    }

    public void addMessage(ImageData image, String imagePath, String threadUuid, AddMessageViewUpdaterCallback<Void> callback) {
        File file = new File(String.valueOf(imagePath));
        Attachment attachment = new Attachment(file.getName(), "image/jpeg", image.bytes == null ? file.length() : image.bytes.length,
                Uri.fromFile(file).toString());
        attachment.imageSize = new int[]{image.bitmap.getWidth(), image.bitmap.getHeight()};
        send(new Message(threadUuid, false, "", mitanix.getUserName(), null, attachment, "user"), callback);
    }

    public void addMessage(Location location, String threadUuid, AddMessageViewUpdaterCallback<Void> callback) {
        send(new Message(threadUuid, false, "", mitanix.getUserName(), location, null, "user"), callback);
    }

    private void send(Message message, AddMessageViewUpdaterCallback<Void> callback) {
        messages.insert(message);
        callback.onPreExecute();
        io.execute(() -> {
            MitanixError error = sendNow(message);
            main.post(() -> {
                sent(message, error);
                if (error == null) callback.onSuccess(null);
                else callback.onError(message, error);
            });
        });
    }

    /** The server keeps text; an image or a place goes as its description. */
    private MitanixError sendNow(Message message) {
        String text = message.hasAttachments() ? "[" + message.attachments.getList().get(0).fileName + "]"
                : message.hasLocation() ? "[" + message.location + "]" : message.text;
        try {
            connection.send(message, text);
            return null;
        } catch (MitanixError e) {
            return e;
        }
    }

    private void sent(Message message, MitanixError error) {
        message.syncedWithServer = error == null;
        message.isErrored = error != null;
        if (error != null) message.retryCount++;
        messages.changed(message);
    }

    public void sendUnsyncedMessage(Message message) {
        io.execute(() -> {
            MitanixError error = sendNow(message);
            main.post(() -> sent(message, error));
        });
    }

    public void takeCareOfMessagesWaitingForSync(String threadUuid) {
        for (Message m : new ArrayList<>(messages.list))
            if (m.isSenderUser() && !m.syncedWithServer && !m.isErrored) sendUnsyncedMessage(m);
    }

    /** Messages from the newest one shown on. */
    public void requestNewestMessages(int limit, String threadUuid, MessageViewUpdaterCallback callback) {
        List<Message> list = messages.list;
        fetch(list.isEmpty() ? 0 : list.get(list.size() - 1).date, Long.MAX_VALUE, limit, callback);
    }

    /** Messages up to the oldest one shown. */
    public void requestOldestMessages(int limit, String threadUuid, MessageViewUpdaterCallback callback) {
        fetch(0, messages.list.isEmpty() ? Long.MAX_VALUE : messages.list.get(0).date, limit, callback);
    }

    public void refreshMessages(int limit, long after, long before, String threadUuid, MessageViewUpdaterCallback callback) {
        fetch(after, before, limit, callback);
    }

    /** Fetches the dates from after to before; messages already shown (by uuid) are skipped. */
    private void fetch(long after, long before, int limit, MessageViewUpdaterCallback callback) {
        callback.onPreExecute();
        io.execute(() -> {
            try {
                MitanixConnection.Page page = connection.fetch(after, before, limit);
                main.post(() -> {
                    List<Message> added = new ArrayList<>();
                    for (Message m : page.messages) {
                        if (isShown(m.uuid)) continue;
                        if (fetchedMessages && !m.isSenderUser()) messages.unread++;
                        messages.insert(m);
                        added.add(m);
                    }
                    fetchedMessages = true;
                    callback.onSuccess(added, after, before, page.more, false);
                });
            } catch (MitanixError e) {
                main.post(() -> callback.onError(e));
            }
        });
    }

    private boolean isShown(String uuid) {
        for (Message m : messages.list) if (m.uuid.equals(uuid)) return true;
        return false;
    }

    /** Another user's conversation starts from nothing shown. */
    void userChanged() {
        messages.clear();
        fetchedMessages = false;
    }

    public void markMessagesAsRead(String threadUuid) { messages.unread = 0; }

    public void markMessagesAsRead(String threadUuid, ViewUpdaterCallback<Boolean> callback) {
        callback.onPreExecute();
        markMessagesAsRead(threadUuid);
        callback.onSuccess(true);
    }

    /** Loads the preview (or the image) of an attachment: a file of this device, or a download with the JWT. */
    public void getAttachmentPreview(Message message, Attachment attachment, Context context, AttachmentViewUpdaterCallback callback) {
        callback.onPreExecute();
        String url = attachment.previewURL != null ? attachment.previewURL : attachment.dataURL;
        boolean fromDevice = url.startsWith("file:");
        String jwt = mitanix.getJwt();
        io.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = fromDevice ? new FileInputStream(Uri.parse(url).getPath()) : new URL(url + "?jwt=" + jwt).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) callback.onSuccess(new ImageData(result, null), fromDevice);
                else callback.onError(new MitanixError(404, "no preview"));
            });
        });
    }
}
