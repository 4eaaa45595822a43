/*
 * The activity renders these three states: a loading dialog, switches built from the prefs, or
 * error text.
 */
package io.jalvolia.core.user.ui

import io.jalvolia.core.user.domain.model.UserMarketingPref

sealed class MarketingPrefsViewState {
    data class Data(val prefs: List<UserMarketingPref>): MarketingPrefsViewState()
    object Loading: MarketingPrefsViewState()
    object Error: MarketingPrefsViewState()
}
