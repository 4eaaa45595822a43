package io.jalvolia.eliqmodels.chat

/**
 * The address of the web chat.
 */
data class ChatWebResponse(
    val url: String
)
