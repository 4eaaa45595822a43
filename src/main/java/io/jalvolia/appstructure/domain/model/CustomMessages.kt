/*
 * Pair of independent booleans; the data class gives value equality and copy.
 */
package io.jalvolia.appstructure.domain.model

data class CustomMessages(
    val preLoginMessage: Boolean,
    val postLoginMessage: Boolean
)
