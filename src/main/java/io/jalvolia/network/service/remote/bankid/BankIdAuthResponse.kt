/*
 * Gson maps auto_start_token, order_ref and status JSON keys onto three non-null string
 * properties.
 */
package io.jalvolia.network.service.remote.bankid

import com.google.gson.annotations.SerializedName

data class BankIdAuthResponse(
    @SerializedName("auto_start_token")
    val autoStartToken: String,
    @SerializedName("order_ref")
    val orderRef: String,
    @SerializedName("status")
    val status: String
)
