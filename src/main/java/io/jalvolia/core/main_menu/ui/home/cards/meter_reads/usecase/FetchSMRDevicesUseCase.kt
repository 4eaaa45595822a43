/*
 * Contract to load SMR devices for an account and to clear data.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

interface FetchSMRDevicesUseCase {
    suspend operator fun invoke(billingAccountId: String)
    suspend fun clearData()
}
