/*
 * Contract for fetching the vendors available to the current user.
 */
package io.jalvolia.core.ev.domain

interface GetAvailableVendorsUseCase {
    suspend operator fun invoke(): Result<List<Vendor>>
}
