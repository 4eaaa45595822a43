/*
 * By default, an operation replaces /terms_accepted, and value starts empty.
 */
package io.jalvolia.eliqmodels.login

data class ReplaceUserTermsItem(
    var op: String = "replace",
    var path: String = "/terms_accepted",
    var value: String = ""
)
