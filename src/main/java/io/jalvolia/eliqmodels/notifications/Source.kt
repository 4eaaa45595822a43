/*
 * Groups a source's cost, energy, invoice and status values with an optional action; only the last
 * six properties accept null.
 */
package io.jalvolia.eliqmodels.notifications

data class Source(
    val cost: Int,
    val date: String,
    val energy: Double,
    val fuel: String,
    val id: String,
    val location_id: Int,
    val type: String,
    val amount: Double,
    val created_date: String,
    val due_date: String?,
    val invoice_number: String,
    val status: SourceStatus?,
    val meters: List<String>?,
    val action: String?,
    val action_button_label: String?,
    val action_payload: ActionPayload?
)
