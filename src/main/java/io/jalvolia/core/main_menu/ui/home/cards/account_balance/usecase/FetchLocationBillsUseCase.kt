/*
 * Contract for a suspend call that loads bills for a billing account id.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

interface FetchLocationBillsUseCase {
    suspend operator fun invoke(billingAccountId: String)
}
