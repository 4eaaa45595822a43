/*
 * Holds error titles and descriptions for user-not-found, no-location and third-party errors. The
 * latter two also carry a URL.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Only the user_not_found fields are mutable.
 */
data class ErrorTranslation(
    var user_not_found_title: String = "",
    var user_not_found: String = "",
    val no_location_error_title: String = "",
    val no_location_error_description: String = "",
    val no_location_error_url: String = "",
    val third_party_error_title: String = "",
    val third_party_error_description: String = "",
    val third_party_error_url: String = ""
)
