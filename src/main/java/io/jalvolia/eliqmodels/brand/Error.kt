/*
 * Holds an error's type, message and title as plain strings.
 */
package io.jalvolia.eliqmodels.brand

data class Error(
    val error_type: String,
    val message: String,
    val title: String
)
