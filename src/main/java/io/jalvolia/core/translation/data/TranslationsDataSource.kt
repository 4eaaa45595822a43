/*
 * Wraps the API call that gets all translations for a client and language in BaseDataSource's
 * getResult, yielding an ApiResult.
 */
package io.jalvolia.core.translation.data

import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

class TranslationsDataSource(private val service: EliqApi) : BaseDataSource() {
    suspend fun getTranslations(clientId: Long, languageCode: String): ApiResult<Translation> =
        getResult { service.getAllTranslations(clientId, languageCode) }
}
