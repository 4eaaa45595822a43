/*
 * Ties each login method to the name the backend uses. fromRemote maps those names back, and
 * throws IllegalArgumentException for null or any other name.
 */
package io.jalvolia.core.login.model

enum class LoginType(val remoteName: String) {
    EMAIL("email"),
    ACCOUNT_NUMBER("account_number"),
    EMAIL_ACCOUNT_NUMBER("custom");

    companion object {
        fun fromRemote(name: String?) = when(name) {
            "custom" -> EMAIL_ACCOUNT_NUMBER
            "email" -> EMAIL
            "account_number" -> ACCOUNT_NUMBER
            else -> throw IllegalArgumentException("$name is not a valid LoginType")
        }
    }
}
