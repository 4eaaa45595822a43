/*
 * Contract for a suspending call that starts a consent fetch and returns no value.
 */
package io.jalvolia.core.consent.domain.usecase

interface FetchUserConsentsUseCase {
    suspend operator fun invoke()
}
