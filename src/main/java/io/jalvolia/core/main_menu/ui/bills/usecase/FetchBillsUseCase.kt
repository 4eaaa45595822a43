/*
 * Declares a suspending refresh of bills data for one billing account.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

interface FetchBillsUseCase {
    suspend operator fun invoke(billingAccountId: String)
}
