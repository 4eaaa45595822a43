/*
 * Contract for reading the user's known vehicles as a list, without suspending.
 */
package io.jalvolia.core.ev.domain

interface GetEVsUseCase {
    operator fun invoke(): List<Vehicle>
}
