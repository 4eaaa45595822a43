/*
 * Outcomes of a chat data fetch: a RingCentral token response, a web chat response, or a single
 * shared Error object carrying no detail.
 */
package io.jalvolia.core.chat

import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse

sealed class ChatResult {
    data class RingCentralChat(val data: RingCentralChatResponse) : ChatResult()
    data class WebChat(val data: ChatWebResponse) : ChatResult()
    object Error : ChatResult()
}
