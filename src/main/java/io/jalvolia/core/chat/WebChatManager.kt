package io.jalvolia.core.chat

import android.content.Context
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.dep.ChatType

/**
 * The chat is a web page: show opens the url fetched from config/web-based-chat.
 */
class WebChatManager : ChatManager() {
    override fun show(context: Context, url: String, title: String) {
        Utilities.openWeb(context, url, title)
    }

    override val type: ChatType get() = ChatType.WEB_BASED
}
