/*
 * Groups one screen's errors, links and login data, keyed by screen_identifier; title is typed
 * Any.
 */
package io.jalvolia.eliqmodels.brand

data class SignUpFlow(
    val errors: List<Error>,
    val links: List<Link>,
    val login_data: List<LoginData>,
    val root_view: Boolean,
    val screen_identifier: String,
    val text: String,
    val title: Any
)
