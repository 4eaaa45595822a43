/*
 * Names each contact channel and maps it to and from its lowercase remote string form.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

enum class ContactUsKey {
    MAIL,
    PHONE,
    WEB_LINK,
    CHAT,

    FACEBOOK,
    INSTAGRAM,
    TWITTER,
    LINKEDIN,

    SOCIAL_MEDIA_LINKS,

    NOT_IMPLEMENTED;

    companion object {
        fun ContactUsKey.toRemote(): String = name.lowercase()
        /**
         * The input is uppercased, so "mail" gives MAIL, and any unknown string gives
         * NOT_IMPLEMENTED.
         */
        fun fromRemote(key: String): ContactUsKey = try {
            ContactUsKey.valueOf(key.uppercase())
        } catch (e: Exception) {
            NOT_IMPLEMENTED
        }
    }
}
