/*
 * Holds five mutable string fields in one data class, each starting empty until assigned.
 */
package io.jalvolia.eliqmodels.translation

data class SignInVerifyMagicLink
(
        var check_email_inbox: String = "",
        var having_trouble_logging_in: String = "",
        var link_expires_in_30_min: String = "",
        var please_open_email_inbox: String = "",
        var open_email_app: String = ""
)
