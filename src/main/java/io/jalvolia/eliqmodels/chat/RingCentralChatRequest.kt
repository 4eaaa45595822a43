/*
 * Holds a client id and an installation id as one immutable value.
 */
package io.jalvolia.eliqmodels.chat

data class RingCentralChatRequest(
    val client_id: Long,
    val installation_id: String
)
