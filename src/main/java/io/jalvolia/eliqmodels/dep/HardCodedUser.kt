/*
 * Groups an enabled flag with a numeric user ID and an access token.
 */
package io.jalvolia.eliqmodels.dep

data class HardCodedUser(
    val enabled: Boolean,
    val userID: Int,
    val accessToken: String
) {}
