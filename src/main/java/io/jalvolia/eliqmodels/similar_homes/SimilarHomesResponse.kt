/*
 * Wraps an optional consumption result and an optional result status, both reassignable.
 */
package io.jalvolia.eliqmodels.similar_homes

data class SimilarHomesResponse(
        var result: SimilarHomesConsumption?,
        var result_status: ResultStatus?
)
