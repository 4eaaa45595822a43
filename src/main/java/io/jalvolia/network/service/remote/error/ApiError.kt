/*
 * Describes an error payload from the API. Every field has a default, so Kotlin emits a no-arg
 * constructor and Gson leaves missing keys as empty strings.
 */
package io.jalvolia.network.service.remote.error

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("type") val type: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("transaction_id") val transactionId: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("description") val description: String = ""
)
