/*
 * Pairs a ChatType with a domain name, key and secret strings, all required.
 */
package io.jalvolia.eliqmodels.dep

data class ChatProviderType(
        val type : ChatType,
        val domainName: String,
        val apiKey: String,
        val apiSecret: String
)
