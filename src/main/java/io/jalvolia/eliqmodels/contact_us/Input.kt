/*
 * Describes one field by key and type, with its item list and flags.
 */
package io.jalvolia.eliqmodels.contact_us

data class Input(
    val is_editable: Boolean,
    val is_required: Boolean,
    val items: List<String>,
    val key: String,
    val type: String
)
