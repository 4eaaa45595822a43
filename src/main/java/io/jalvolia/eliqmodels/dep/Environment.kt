/*
 * Holds seven string settings together as one immutable value, with generated equality, hashing
 * and copy.
 */
package io.jalvolia.eliqmodels.dep

data class Environment(
    val translationLanguageCode: String,
    val currencyUnit: String,
    val languageCode: String,
    val countryCode: String,
    val clientPath: String,
    val clientID: String,
    val baseURL: String
) {}
