/*
 * Passes its three use cases into a new MarketingPrefsViewModel each time ViewModelProvider asks
 * for an instance.
 */
package io.jalvolia.core.user.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCase
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCase

class MarketingPrefsViewModelFactory(
    private val getUserMarketingPrefsUseCase: GetUserMarketingPrefsUseCase,
    private val patchUserMarketingPrefsUseCase: PatchMarketingPrefsUseCase,
    private val trackEventUseCase: TrackEventUseCase
) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the result is a MarketingPrefsViewModel whatever class is
        // requested.
        return MarketingPrefsViewModel(getUserMarketingPrefsUseCase, patchUserMarketingPrefsUseCase, trackEventUseCase) as T
    }
}
