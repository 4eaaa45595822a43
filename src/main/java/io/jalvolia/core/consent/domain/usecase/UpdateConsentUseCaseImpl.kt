/*
 * Passes consent updates to ConsentRepository.updateConsent unchanged; the accepted default comes
 * from the interface, because an override cannot declare its own default values.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.ConsentRepository
import io.jalvolia.core.consent.domain.model.ConsentData
import javax.inject.Inject

class UpdateConsentUseCaseImpl @Inject constructor(
   private val repo: ConsentRepository
): UpdateConsentUseCase {
   override suspend operator fun invoke(consents: List<ConsentData>, accepted: Boolean) {
      repo.updateConsent(consents, accepted)
   }
}
