/*
 * Fetches the data a chat session needs and publishes the outcome through a shared flow.
 * fetchChatData branches on the injected manager's type and calls the matching ChatDataSource
 * method. It maps success to a ChatResult variant and any other ApiResult to Error. Callers must
 * already be collecting getResult before calling fetchChatData, because results are not stored.
 */
package io.jalvolia.core.chat

import io.jalvolia.eliqmodels.chat.RingCentralChatRequest
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.network.service.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ChatRepositoryImpl @Inject constructor(
    private val chatManager: ChatManager,
    private val chatDataSource: ChatDataSource
) : ChatRepository {

    override fun getChatManager(): ChatManager {
        return chatManager
    }

    override fun setFCMToken(token: String) {
        chatManager.initFCM(token)
    }

    /**
     * Created with no replay or buffer. A value emitted while nothing collects is lost, and emit
     * suspends until every current collector has taken the value.
     */
    private val chatResult = MutableSharedFlow<ChatResult>()
    private suspend fun getChatToken(body: RingCentralChatRequest) {
        val result = chatDataSource.getChatToken(body)
        when (result) {
            is ApiResult.Success -> {
                chatResult.emit(ChatResult.RingCentralChat(result.data))
            }
            else -> {
                chatResult.emit(ChatResult.Error)
            }
        }
    }

    private suspend fun getChatUrl() {
        val result = chatDataSource.getChatWebUrl()
        when (result) {
            is ApiResult.Success -> {
                chatResult.emit(ChatResult.WebChat(result.data))
            }
            else -> {
                chatResult.emit(ChatResult.Error)
            }
        }
    }

    override suspend fun fetchChatData() {
        // Only RING_CENTRAL fetches a token. RING_CENTRAL_FINAL, NONE and any other type all emit
        // Error.
        when (chatManager.type) {
            ChatType.RING_CENTRAL -> {
                // The request pairs a fixed numeric value with the manager's installId. The
                // installId is an empty string unless the manager overrides it.
                val body = RingCentralChatRequest(
                    5435964696L,
                    chatManager.installId,
                )
                getChatToken(body)
            }
            ChatType.WEB_BASED -> {
                getChatUrl()
            }
            else -> {
                chatResult.emit(ChatResult.Error)
            }
        }
    }

    override fun getResult(): Flow<ChatResult> {
        return chatResult
    }
}
