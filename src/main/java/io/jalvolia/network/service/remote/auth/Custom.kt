/*
 * Holds a customer number and email, sent nested under the JSON key custom.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

data class Custom(
    @SerializedName("customer_number") val customerNumber: String,
    @SerializedName("email") val email: String
)
