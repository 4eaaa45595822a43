package io.jalvolia.eliqmodels.brand

/**
 * values is non-null, so an absent set of values is an empty list.
 */
data class LoginData(
    val type: String,
    val values: List<Value>
)
