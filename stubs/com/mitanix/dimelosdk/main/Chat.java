package com.mitanix.dimelosdk.main;

/**
 * Stand-in for the chat SDK's chat screen. The screen itself (src/main/java/.../main/Chat.java)
 * stays out of the build until the rest of the chat service SDK it builds on has a replacement;
 * this holds only the member RcFragment calls. Delete it when Chat.java enters the build.
 */
public class Chat extends RcFragment {
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
