package io.jalvolia.appstructure.domain.usecase

/**
 * Tells callers whether personalised home images are turned on.
 */
interface ShouldShowPersonalisedImagesUseCase {
    operator fun invoke(): Boolean
}
