/*
 * Loads the account balance and then the invoice statement through the repository, in that order,
 * for the given billing account. It does this only when the home cards include ACCOUNT_BALANCE;
 * otherwise it returns without any repository call. Nothing is returned to the caller.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository

import javax.inject.Inject

class FetchLocationBillsUseCaseImpl @Inject constructor(
    private val homeBillingRepository: HomeBillingRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase
) : FetchLocationBillsUseCase {
    override suspend operator fun invoke(billingAccountId: String) {
        if (!getHomeCardsUseCase().contains(HomeCard.ACCOUNT_BALANCE)) return
        homeBillingRepository.fetchAccountBalance(billingAccountId)
        homeBillingRepository.fetchInvoiceStatement(billingAccountId)
    }
}
