/*
 * One patch operation at path; op defaults to replace, value may be null.
 */
package io.jalvolia.eliqmodels.home_profile

data class PatchHomeProfile(
    var op: String = "replace",
    var path: String,
    var value: Any?
)
