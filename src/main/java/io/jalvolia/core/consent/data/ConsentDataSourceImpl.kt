/*
 * Implements ConsentDataSource over EliqApi, running each call inside BaseDataSource.getResult so
 * that both methods return ApiResult.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.consent.Consent
import io.jalvolia.network.service.remote.consent.PutConsent

class ConsentDataSourceImpl(private val service: EliqApi) : BaseDataSource(), ConsentDataSource {

    override suspend fun fetchConsents(): ApiResult<List<Consent>> = getResult {
        service.getConsents()
    }

    override suspend fun putConsent(consents: List<ConsentData>, accepted: Boolean) =
        getResult {
            // Every item gets the same accepted value, and the domain ConsentName is converted to
            // its remote form; an empty input list is passed on as an empty list.
            val consentData = consents.map {
                PutConsent(
                    it.versionId,
                    ConsentName.toRemote(it.name),
                    accepted,
                    it.langCode,
                )
            }
            service.putConsent(consentData)
        }

}
