/*
 * Callable contract that yields one String, invoked like a function.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

interface UserEmailUseCase {

    operator fun invoke(): String

}
