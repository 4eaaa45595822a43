/*
 * Stands in for the consent backend in memory, starting with the optional initial consent and
 * answering each call after a 400 ms delay. Fetches return the held list. Each put replaces that
 * list with one consent built from the first requested item, marked mandatory and updated, with
 * the given acceptance.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.remote.consent.Consent
import kotlinx.coroutines.delay

class MockedConsentDataSourceImpl(private val initialValue: Consent?) : BaseDataSource(), ConsentDataSource {
    private val mockedConsents = mutableListOf<Consent>()

    init {
        if (initialValue != null) mockedConsents.add(initialValue)
    }

    override suspend fun fetchConsents(): ApiResult<List<Consent>> {
        delay(400)
        return ApiResult.Success(mockedConsents)
    }

    override suspend fun putConsent(
        consents: List<ConsentData>,
        accepted: Boolean
    ): ApiResult<List<Consent>> {
        delay(400)
        // Only the first requested consent is kept; an empty request list makes first() throw
        // NoSuchElementException.
        mockedConsents.clear()
        mockedConsents.add(
            Consent(
                versionId = consents.first().versionId,
                name = ConsentName.toRemote(consents.first().name),
                type = "",
                givenConsent = accepted,
                isMandatory = true,
                isUpdated = true,
                consents.first().langCode,
                null
            )
        )

        return ApiResult.Success(mockedConsents)
    }
}
