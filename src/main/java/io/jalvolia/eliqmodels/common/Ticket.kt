/*
 * Holds an id, a status and a nullable ErrorCode payload.
 */
package io.jalvolia.eliqmodels.common

data class Ticket(
    val id: String,
    val status: String,
    val payload: ErrorCode?
)
