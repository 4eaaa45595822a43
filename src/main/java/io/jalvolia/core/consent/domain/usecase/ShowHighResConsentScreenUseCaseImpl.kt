/*
 * Builds a boolean flow telling whether the high-res consent screen should show. A true feature
 * flag or a missing HALF_HOUR_CONSENT settings row gives a fixed false; otherwise the location
 * flow is combined with the repository's consent state.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.consent.data.ConsentRepository
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.core.consent.domain.model.ConsentState
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.utilities.extensions.hasSmartMeter
import io.jalvolia.features.toggle.Features
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class ShowHighResConsentScreenUseCaseImpl @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val repo: ConsentRepository,
    private val features: Features,
) : ShowHighResConsentScreenUseCase {

    override operator fun invoke(): Flow<Boolean> =
        if (features.useConsentFlag.value) MutableStateFlow(false) else {
            // The settings are read once per call, so rows added later do not change the returned
            // flow.
            val hasConsentConsentRow: Boolean =
                getSettingsItemsUseCase().any { it.type == SettingsType.HALF_HOUR_CONSENT }
            // combine emits nothing until both flows have emitted, then re-evaluates on every new
            // value from either.
            if (!hasConsentConsentRow) MutableStateFlow(false)
            else getLocationUseCase.getCurrentLocationFlow().combine(
                repo.consents
            ) { location, consent ->
                val hasNoRemoteConsent: Boolean = consent.let { state ->
                    state is ConsentState.Success && state.data.any {
                        // Loading or error states, or a HIGH_RES_DATA entry whose consent was
                        // already given, give false here.
                        !it.givenConsent && it.name == ConsentName.HIGH_RES_DATA
                    }
                }
                hasNoRemoteConsent && location.hasSmartMeter()
            }
        }
}
