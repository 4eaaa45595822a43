/*
 * Gson decodes five non-null string fields from the JSON reply (type, category, transaction_id,
 * message and description), each from its snake-case key.
 */
package io.jalvolia.network.service.remote.billing

import com.google.gson.annotations.SerializedName

data class BillDeliveryStatusRequestResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("description")
    val description: String
)
