/*
 * Gson-serialized request body holding a single auto_start flag.
 */
package io.jalvolia.network.service.remote.bankid

import com.google.gson.annotations.SerializedName

data class BankIdAuthRequest(
    @SerializedName("auto_start")
    val autoStart: Boolean
)
