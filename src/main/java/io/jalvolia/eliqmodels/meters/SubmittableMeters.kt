/*
 * A meter, its registers and the dates on which a read may be submitted.
 */
package io.jalvolia.eliqmodels.meters

data class SubmittableMeters(val available_submit_dates: List<String>?, val id: String, val display_name: String?, val registers: List<Register>, val status: String?, val supply_end_date: String?, val supply_start_date: String, val type: String)
