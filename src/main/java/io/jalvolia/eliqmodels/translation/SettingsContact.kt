/*
 * Holds six mutable string fields that default to empty, so it can be built with some or none of
 * them set.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsContact(
    var contact: String = "",
    var contact_us: String = "",
    var get_in_touch: String = "",
    var social_media: String = "",
    var contact_form: String = "",
    var chat_button: String = ""
)
