package io.jalvolia.eliqmodels.home_profile

import java.io.Serializable

/**
 * One choice of a home-profile property: the key of its text and the value stored when chosen.
 */
data class PossibleValue(
    var name: String,
    var value: Any?
) : Serializable
