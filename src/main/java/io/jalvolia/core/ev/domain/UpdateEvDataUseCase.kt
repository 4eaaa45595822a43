/*
 * Declares a suspending use case invoked with no arguments and no result.
 */
package io.jalvolia.core.ev.domain

interface UpdateEvDataUseCase {
    suspend operator fun invoke()
}
