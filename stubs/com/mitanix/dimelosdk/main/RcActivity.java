// Replacement for the chat service SDK (not served by any reachable registry): the chat activity
// that Mitanix.openRcActivity opens. It shows the Chat screen, styled by the app's appearance
// listener, and hands the back press to it first.
package com.mitanix.dimelosdk.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class RcActivity extends AppCompatActivity {
    private static final String TAG = "mitanix_activity_chat_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Chat chat = new Chat();
            Mitanix.OnActivitySetupAppearenceListener listener = Mitanix.getInstance().appearenceListener;
            if (listener != null) listener.onActivitySetupAppearence(chat.getCustomization());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat, TAG).commit();
        }
    }

    @Override
    public void onBackPressed() {
        Chat chat = (Chat) getSupportFragmentManager().findFragmentByTag(TAG);
        if (chat == null || !chat.onBackPressed()) super.onBackPressed();
    }
}
