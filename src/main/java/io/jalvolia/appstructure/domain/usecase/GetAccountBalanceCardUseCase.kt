/*
 * Contract for fetching the account-balance card features through call syntax.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.AccountBalanceCardFeatures

interface GetAccountBalanceCardUseCase {
    operator fun invoke(): AccountBalanceCardFeatures
}
