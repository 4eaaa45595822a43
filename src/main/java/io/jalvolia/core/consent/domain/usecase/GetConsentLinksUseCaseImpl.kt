/*
 * Answers link lookups from the URLs the repository holds.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.ConsentRepository
import io.jalvolia.core.consent.domain.model.ConsentName

import javax.inject.Inject

class GetConsentLinksUseCaseImpl @Inject constructor(
    private val consentRepository: ConsentRepository
) : GetConsentLinksUseCase {
    /**
     * Only privacy policy and terms have URLs here; HIGH_RES_DATA and OTHER always return null.
     */
    override fun invoke(name: ConsentName): String? = when (name) {
        ConsentName.PRIVACY_AND_POLICY -> consentRepository.privacyPolicyUrl
        ConsentName.TERMS_AND_CONDITIONS -> consentRepository.termsAndConditionUrl
        else -> null
    }
}
