/*
 * Carries a claim request result to the UI as an optional API error, an optional model and a
 * success flag, all unset by default.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.remote.error.ApiError

data class ClaimRequestFormState(
    val error: ApiError? = null,
    val data: ClaimRequestModel? = null,
    val isSuccess: Boolean = false
)
