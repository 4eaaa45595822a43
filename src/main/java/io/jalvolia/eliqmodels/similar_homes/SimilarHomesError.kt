/*
 * Carries a result status with a Date range whose bounds stay reassignable.
 */
package io.jalvolia.eliqmodels.similar_homes

import java.util.Date

data class SimilarHomesError(
        val result_status: ResultStatus,
        var to: Date,
        var from: Date
)
