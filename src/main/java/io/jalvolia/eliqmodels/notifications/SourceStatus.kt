/*
 * Records a status as a checked string, triggered flag and value.
 */
package io.jalvolia.eliqmodels.notifications

data class SourceStatus(
    val checked: String,
    val triggered: Boolean,
    val value: String
)
