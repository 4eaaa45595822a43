/*
 * Wraps a single ChatProviderType; equality compares that nested value.
 */
package io.jalvolia.eliqmodels.dep

data class ChatConfig(
        val chatProviderType : ChatProviderType
)
