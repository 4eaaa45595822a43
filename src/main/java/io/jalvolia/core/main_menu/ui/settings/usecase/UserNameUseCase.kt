/*
 * Callable contract yielding one String; UserNameUseCaseImpl builds it from the stored user.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

interface UserNameUseCase {

    operator fun invoke(): String

}
