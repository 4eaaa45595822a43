/*
 * Result of a marketing-preferences call: Success holds preferences, defaulting to empty, and
 * Error holds nothing.
 */
package io.jalvolia.core.user.data

import io.jalvolia.core.user.domain.model.UserMarketingPref

sealed class MarketingPreferencesResponse {
    data class Success(val prefs: List<UserMarketingPref> = emptyList()) :
        MarketingPreferencesResponse()

    object Error : MarketingPreferencesResponse()
}
