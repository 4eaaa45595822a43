/*
 * Defines the consent repository contract. Both suspend calls return nothing, so the interface
 * exposes its data only through the consents flow and two nullable document URLs.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.model.ConsentState
import kotlinx.coroutines.flow.Flow

interface ConsentRepository {

    suspend fun fetchConsents()

    suspend fun updateConsent(consentList: List<ConsentData>, accepted: Boolean = true)

    val consents: Flow<ConsentState>

    val privacyPolicyUrl: String?
    val termsAndConditionUrl: String?
}
