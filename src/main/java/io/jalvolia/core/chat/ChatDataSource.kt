/*
 * Wraps the two chat endpoints of EliqApi so that each call goes through BaseDataSource.getResult
 * and returns an ApiResult for the repository to branch on. Neither method retries or caches.
 */
package io.jalvolia.core.chat

import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatRequest
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

class ChatDataSource(
    private val service: EliqApi
) : BaseDataSource() {
    suspend fun getChatToken(body: RingCentralChatRequest): ApiResult<RingCentralChatResponse> =
        getResult { service.getRingCentralToken(body) }

    suspend fun getChatWebUrl(): ApiResult<ChatWebResponse> =
        getResult { service.getChatWebUrl() }
}
