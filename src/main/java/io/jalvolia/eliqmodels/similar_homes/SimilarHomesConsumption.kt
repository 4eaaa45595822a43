/*
 * Holds a mutable consumption series whose entries may be null, plus its from–to range.
 */
package io.jalvolia.eliqmodels.similar_homes

data class SimilarHomesConsumption(
    var consumption: MutableList<Double?>,
    var from: String,
    val fuel: String,
    val resolution: String,
    var to: String,
    val unit: String
)
