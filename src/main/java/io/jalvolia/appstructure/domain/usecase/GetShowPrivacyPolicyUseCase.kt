/*
 * Contract for whether the privacy policy should be shown.
 */
package io.jalvolia.appstructure.domain.usecase

interface GetShowPrivacyPolicyUseCase {
    operator fun invoke(): Boolean
}
