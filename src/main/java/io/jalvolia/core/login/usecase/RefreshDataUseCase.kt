/*
 * Declares a suspending invoke operator that callers run as a refresh function.
 */
package io.jalvolia.core.login.usecase

interface RefreshDataUseCase {
  suspend operator fun invoke()
}
