package io.jalvolia.network.service.remote.auth

/**
 * The supported grant types for the API.
 */
enum class GrantType(val remoteName: String) {
    TICKET("ticket"),
    /**
     * remoteName, not the constant name, is the value sent to the API.
     */
    REFRESH_TOKEN("refresh_token");
}
