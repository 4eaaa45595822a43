package io.jalvolia.appstructure.domain.usecase

/**
 * Tells callers whether the home-profile wizard is turned on.
 */
interface ShouldShowHomeWizardUseCase {
    operator fun invoke(): Boolean
}
