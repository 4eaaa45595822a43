/*
 * Contract for fetching translations by language and reading the current translation.
 */
package io.jalvolia.core.translation.domain.repository

import io.jalvolia.eliqmodels.translation.Translation

interface TranslationRepository {
    suspend fun fetchTranslations(languageCode: String): Boolean
    fun getTranslation(): Translation
}
