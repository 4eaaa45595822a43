/*
 * Pairs a category name with a numeric value that can be reassigned after construction.
 */
package io.jalvolia.eliqmodels.breakdown

data class Breakdown (
    val category: String,
    var value: Double
)
