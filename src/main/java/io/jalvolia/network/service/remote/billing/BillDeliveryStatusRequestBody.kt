/*
 * Gson-serialized request body with account_id and bill_delivery_type; the suggestedEmailAddress
 * property is sent under the email_address JSON key.
 */
package io.jalvolia.network.service.remote.billing

import com.google.gson.annotations.SerializedName

data class BillDeliveryStatusRequestBody(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("bill_delivery_type")
    val billDeliveryType: String,
    @SerializedName("email_address")
    val suggestedEmailAddress: String
)
