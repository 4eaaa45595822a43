/*
 * Saves a list of consents as accepted or declined, accepted by default.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.domain.model.ConsentData

interface UpdateConsentUseCase {
   suspend operator fun invoke(consents: List<ConsentData>, accepted: Boolean = true)
}
