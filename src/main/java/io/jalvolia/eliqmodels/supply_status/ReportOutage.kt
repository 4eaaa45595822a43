package io.jalvolia.eliqmodels.supply_status

/** A model for reporting an outage. */
data class ReportOutage(val account_id: String, val phone_number: String)
