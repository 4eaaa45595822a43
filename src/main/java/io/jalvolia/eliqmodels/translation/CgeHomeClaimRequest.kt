package io.jalvolia.eliqmodels.translation

/**
 * Holds translations for home pane Claim & Request form.
 */
data class CgeHomeClaimRequest
(
    var claim_and_request: String = "",
    var claim_and_request_description: String = ""
)
