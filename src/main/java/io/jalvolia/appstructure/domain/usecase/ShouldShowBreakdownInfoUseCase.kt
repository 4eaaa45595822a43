/*
 * Contract for whether breakdown info should be shown.
 */
package io.jalvolia.appstructure.domain.usecase

interface ShouldShowBreakdownInfoUseCase {
    operator fun invoke(): Boolean
}
