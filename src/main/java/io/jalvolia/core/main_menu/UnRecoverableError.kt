/*
 * A closed set of unrecoverable conditions: a missing user or a missing location.
 */
package io.jalvolia.core.main_menu

sealed class UnRecoverableError {
    object NoUser : UnRecoverableError()
    object NoLocation : UnRecoverableError()
}
