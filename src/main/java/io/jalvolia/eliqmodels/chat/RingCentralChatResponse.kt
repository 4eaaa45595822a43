package io.jalvolia.eliqmodels.chat

/**
 * The token that opens the in-app chat.
 */
data class RingCentralChatResponse(
    val token: String
)
