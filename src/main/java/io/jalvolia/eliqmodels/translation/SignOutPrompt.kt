/*
 * Holds three mutable string fields, each empty unless set.
 */
package io.jalvolia.eliqmodels.translation

data class SignOutPrompt
(
        var are_you_sure_you_want_to_logout: String = "",
        var cancel: String = "",
        var yes_logout: String = ""
)
