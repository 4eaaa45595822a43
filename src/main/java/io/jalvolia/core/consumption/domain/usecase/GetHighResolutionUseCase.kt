/*
 * Contract for picking a single resolution when invoked with no arguments.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.insights.Resolution

interface GetHighResolutionUseCase {
    operator fun invoke(): Resolution
}
