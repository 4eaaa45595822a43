/*
 * Pairs an Action with a string code describing a result's status.
 */
package io.jalvolia.eliqmodels.similar_homes

data class ResultStatus(
    val action: Action,
    val code: String
)
