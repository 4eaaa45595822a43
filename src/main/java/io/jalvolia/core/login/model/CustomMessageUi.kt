/*
 * Holds either a message to show, made of entry text, title, description, button label and an
 * optional link pair, or no message.
 */
package io.jalvolia.core.login.model

sealed class CustomMessageUi {
    data class Message(
        val entryText: String,
        val title: String,
        val description: String,
        val ok: String,
        val url: Pair<String, String>?
    ) : CustomMessageUi()

    object NoMessage : CustomMessageUi()
}
