/*
 * Chat manager that keeps every ChatManager default, so its chat calls do nothing and its type
 * reads NONE.
 */
package io.jalvolia.core.chat

class NoneChatManager : ChatManager() {
}
