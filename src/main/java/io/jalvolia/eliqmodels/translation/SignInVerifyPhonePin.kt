/*
 * Holds nine mutable string fields, and the data class compares and copies instances by their
 * values.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments.
 */
data class SignInVerifyPhonePin
(
        var code_successfully_resent: String = "",
        var having_trouble_logging_in: String = "",
        var incorrect_code: String = "",
        var please_enter_six_digit_code: String = "",
        var resend_code: String = "",
        var success: String = "",
        var verify: String = "",
        var verify_your_phone_number: String = "",
        var verifying: String = ""
)
