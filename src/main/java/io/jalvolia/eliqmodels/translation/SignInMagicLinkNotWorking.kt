/*
 * Groups five mutable text values into one data class that compares by value.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every field defaults to an empty string, so it can be built without arguments.
 */
data class SignInMagicLinkNotWorking(
    var check_email_address: String ="",
    var check_junk_folder_request_new: String="",
    var if_you_are_still_having_trouble_contact: String="",
    var send_email_again: String="",
    var sign_in_not_working: String=""
)
