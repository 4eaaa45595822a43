/*
 * Contract for reading the integer offset of one insights period.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod

interface GetInsightsOffsetUseCase {
    operator fun invoke(period: InsightsPeriod): Int
}
