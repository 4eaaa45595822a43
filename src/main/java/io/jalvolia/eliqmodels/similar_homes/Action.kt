package io.jalvolia.eliqmodels.similar_homes

/**
 * Why a comparison has no result, as a code.
 */
data class Action(
    val code: String
)
