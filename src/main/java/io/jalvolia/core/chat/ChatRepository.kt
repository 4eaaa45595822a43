/*
 * Contract for reaching the chat manager, triggering a fetch and collecting its outcome.
 */
package io.jalvolia.core.chat

import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    fun getChatManager(): ChatManager
    fun setFCMToken(token: String)
    suspend fun fetchChatData()
    fun getResult(): Flow<ChatResult>
}
