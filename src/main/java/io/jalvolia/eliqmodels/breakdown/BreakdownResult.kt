/*
 * Pairs a breakdown Result with a ResultStatus taken from the similar_homes package.
 */
package io.jalvolia.eliqmodels.breakdown

import io.jalvolia.eliqmodels.similar_homes.ResultStatus

data class BreakdownResult (
        val result: Result,
        val result_status : ResultStatus
)
