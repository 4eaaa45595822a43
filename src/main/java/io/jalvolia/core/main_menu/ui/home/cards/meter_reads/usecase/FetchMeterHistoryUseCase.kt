/*
 * Contract for loading one meter's reading history for a billing account.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

interface FetchMeterHistoryUseCase {
    suspend operator fun invoke(billingAccountId: String, meterId: String)
}
