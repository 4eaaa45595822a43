/*
 * Holds four login-help text strings, each empty unless supplied.
 */
package io.jalvolia.eliqmodels.translation

data class LoginHelp(
    val entry_text: String = "",
    val title: String = "",
    val description: String = "",
    val additional_info: String = ""
)
