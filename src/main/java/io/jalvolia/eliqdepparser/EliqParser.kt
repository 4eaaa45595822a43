package io.jalvolia.eliqdepparser

import io.jalvolia.eliqmodels.dep.BrandConfig
import io.jalvolia.eliqmodels.translation.Translation
import java.io.InputStream

/**
 * Reads the brand-config export and the translation file.
 */
interface EliqParser {
    fun parseExportedJson(stream: InputStream): BrandConfig
    fun parseTranslationJson(stream: InputStream): Translation
}
