/*
 * Gson decodes four JSON keys into these properties; only ticket_id is nullable, so readers must
 * handle it being missing.
 */
package io.jalvolia.network.service.remote.bankid

import com.google.gson.annotations.SerializedName

data class BankIdTicketResponse(
    @SerializedName("bankid_status")
    val bankIdStatus: String,
    @SerializedName("order_ref")
    val orderRef: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("ticket_id")
    val ticketId: String?
)
