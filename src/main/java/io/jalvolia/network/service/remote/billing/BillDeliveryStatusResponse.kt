/*
 * Gson decodes account_id, bill_delivery_type and suggested_email_address as non-null strings;
 * email_address is nullable, so callers must handle null.
 */
package io.jalvolia.network.service.remote.billing

import com.google.gson.annotations.SerializedName

data class BillDeliveryStatusResponse(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("bill_delivery_type")
    val billDeliveryType: String,
    @SerializedName("suggested_email_address")
    val suggestedEmailAddress: String,
    @SerializedName("email_address")
    val emailAddress: String?
)
