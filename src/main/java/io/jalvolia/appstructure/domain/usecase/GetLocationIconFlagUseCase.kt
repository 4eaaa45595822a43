/*
 * Contract for reading a flag on showing the multiple-location icon.
 */
package io.jalvolia.appstructure.domain.usecase

interface GetLocationIconFlagUseCase {
    operator fun invoke(): Boolean
}
