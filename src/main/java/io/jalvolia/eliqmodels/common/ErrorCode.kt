/*
 * Wraps a single error code string as an immutable value object.
 */
package io.jalvolia.eliqmodels.common

data class ErrorCode(
    val error_code: String
)
