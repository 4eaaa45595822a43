// Replacement for the chat service SDK (not served by any reachable registry): the list of the
// user's conversations, shown with RcThreadsListAdapter. Without threads (Mitanix.isThreadsEnabled)
// there is one conversation: one row, with its last message; tapping it opens the Chat screen.
package com.mitanix.dimelosdk.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.dimelosdk.Models.Message;
import com.mitanix.dimelosdk.Models.RcThread;

import java.util.ArrayList;
import java.util.List;

public class ThreadsListFragment extends RcFragment {
    private RcThreadsListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getCustomization().init(requireContext(), getResources());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RcThreadsListAdapter(new ArrayList<>(), (position, fromUser) -> getParentFragmentManager().beginTransaction()
                .add(container.getId(), new Chat(), "mitanix_activity_chat_fragment").addToBackStack(null).commit(), getCustomization());
        list.setAdapter(adapter);
        refreshListThreads(false);
        return list;
    }

    void refreshListThreads(boolean isNewThread) {
        DataManager data = Mitanix.getInstance().mMitanixInternal.dataManager;
        List<Message> messages = data.getMessagesList();
        List<RcThread> threads = new ArrayList<>();
        if (!messages.isEmpty()) {
            Message last = messages.get(messages.size() - 1);
            RcThread thread = new RcThread();
            thread.text = last.text;
            thread.sender = last.sender;
            for (Message m : messages) if (!m.isSenderUser()) thread.userName = m.userName;
            thread.date = last.date;
            thread.unreadCount = data.getUserDatas().getNumberMessageUnread();
            thread.closed = last.threadIsClosed;
            threads.add(thread);
        }
        adapter.update(threads);
    }
}
