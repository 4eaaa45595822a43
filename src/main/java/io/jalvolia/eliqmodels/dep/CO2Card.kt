/*
 * Holds two gradient colour strings; their format is not checked here.
 */
package io.jalvolia.eliqmodels.dep

data class CO2Card(
        val gradientStartColor : String,
        val gradientEndColor : String
)
