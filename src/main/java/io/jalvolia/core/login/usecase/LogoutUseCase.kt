/*
 * Declares a suspending invoke operator, so callers run logout as a function call.
 */
package io.jalvolia.core.login.usecase

interface LogoutUseCase {
  suspend operator fun invoke()
}
