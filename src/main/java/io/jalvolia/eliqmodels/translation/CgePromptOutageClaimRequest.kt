/*
 * Holds the title and description texts for the success and failure outcomes of claim, power
 * outage and request prompts. Each field defaults to an empty string.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every field is a var, so texts can be assigned after construction.
 */
data class CgePromptOutageClaimRequest(
    var description_failed_claim: String = "",
    var description_failed_power_outage: String = "",
    var description_failed_request: String = "",
    var description_success: String = "",
    var title_failed_claim: String = "",
    var title_failed_power_outage: String = "",
    var title_failed_request: String = "",
    var title_success_claim: String = "",
    var title_success_power_outage: String = "",
    var title_success_request: String = ""
)
