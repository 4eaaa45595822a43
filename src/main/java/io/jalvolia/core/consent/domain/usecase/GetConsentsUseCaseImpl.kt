/*
 * Derives per-type consent state from the repository's consents flow, passing loading and error
 * states through unchanged.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.ConsentRepository
import io.jalvolia.core.consent.domain.model.ConsentState
import io.jalvolia.core.consent.domain.model.ConsentType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetConsentsUseCaseImpl @Inject constructor(
    private val consentRepository: ConsentRepository
) : GetConsentsUseCase {
    override fun invoke(type: ConsentType): Flow<ConsentState> =
        consentRepository.consents.map { consent ->
            if (consent is ConsentState.Success) {
                ConsentState.Success(
                    consent.data.filter {
                        // Keeps only entries of the requested type that the user has not yet
                        // given; given ones drop out, and an empty result is still Success.
                        it.type == type && !it.givenConsent
                    }
                )
            } else {
                consent
            }
        }
}
