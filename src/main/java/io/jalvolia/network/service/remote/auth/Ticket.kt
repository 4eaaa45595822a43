/*
 * Ticket id and status shared by magic-link and OAuth replies. The payload is nullable and is
 * parsed as an ErrorCode.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.common.ErrorCode

data class Ticket(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("payload") val payload: ErrorCode?
)
