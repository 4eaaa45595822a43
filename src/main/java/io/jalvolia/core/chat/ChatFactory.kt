/*
 * Picks the ChatManager the app uses from the configured chat provider type. When no usable
 * provider is set, it falls back to a manager that does nothing.
 */
package io.jalvolia.core.chat

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.eliqmodels.login.UserModel

class ChatFactory(
    private val chatConfig: ChatConfig,
    private val userModel: () -> UserModel?,
    private val analyticsRepository: AnalyticsRepository
) {
    fun createInstance(): ChatManager {
        return when (chatConfig.chatProviderType.type) {
            ChatType.RING_CENTRAL,
            ChatType.RING_CENTRAL_FINAL -> {
                // Both RingCentral variants need an API key. A blank or whitespace-only key yields
                // NoneChatManager, not a RingCentral manager.
                if (chatConfig.chatProviderType.apiKey.isNotBlank())
                    RingCentralChatManager(chatConfig, userModel, analyticsRepository)
                else
                    NoneChatManager()
            }
            ChatType.WEB_BASED -> WebChatManager()
            ChatType.NONE -> NoneChatManager()
        }
    }
}
