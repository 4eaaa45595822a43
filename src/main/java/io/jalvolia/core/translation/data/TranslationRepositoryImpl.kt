/*
 * Keeps one in-memory translation, loaded at construction from a JSON copy in preferences or, when
 * that copy is empty, parsed from the bundled asset and then cached. getTranslation returns that
 * object. fetchTranslations replaces it with a remote result and rewrites the cache, so later
 * constructions load the fetched version first. The asset file name doubles as the preference key.
 */
package io.jalvolia.core.translation.data

import android.content.res.AssetManager
import com.google.gson.Gson
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult

class TranslationRepositoryImpl(
    private val translationDataSource: TranslationsDataSource,
    private val parser: EliqParser,
    private val assets: AssetManager,
    private val preferenceManager: PreferenceManager
) : TranslationRepository {

    private var initiated = false

    private val translationFileName = "translation.json"

    private val gson = Gson()

    private var translation: Translation = Translation()

    /**
     * Loading here means construction reads preferences, and possibly the asset, on the calling
     * thread.
     */
    init {
        initTranslationObject()
    }

    /**
     * Saving straight after parsing means the asset is read only while the preference copy is
     * empty.
     */
    private fun parseLocalJson(): Translation {
        assets.open(translationFileName).use {
            translation = parser.parseTranslationJson(it)
            preferenceManager.save(translationFileName, gson.toJson(translation))
            return translation
        }
    }

    override fun getTranslation(): Translation {
        if (!initiated) {
            initTranslationObject()
        }
        return translation
    }

    // Prefers the cached translation; falls back to the bundled asset file.
    private fun initTranslationObject() {
        preferenceManager.getValueString(translationFileName, "").run {
            translation = if (isNotNullOrEmpty())
                gson.fromJson(this, Translation::class.java)
            else
                parseLocalJson()
        }
        initiated = true
    }

    override suspend fun fetchTranslations(languageCode: String): Boolean {
        translationDataSource.getTranslations(5435964696L, languageCode)
            .run {
                // On any other result the in-memory translation and cache stay unchanged and false
                // is returned.
                if (this is ApiResult.Success) {
                    translation = data
                    preferenceManager.save(translationFileName, gson.toJson(translation))
                    return true
                }
                return false
            }
    }
}
