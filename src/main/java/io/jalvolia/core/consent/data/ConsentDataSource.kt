/*
 * Declares the remote consent calls: one reads all consents, and one sends a batch of consents
 * under a single acceptance flag that defaults to true.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.Consent

interface ConsentDataSource {
    suspend fun putConsent(consents: List<ConsentData>, accepted: Boolean = true): ApiResult<List<Consent>>

    suspend fun fetchConsents(): ApiResult<List<Consent>>
}
