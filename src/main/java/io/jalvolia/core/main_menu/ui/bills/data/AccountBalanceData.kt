/*
 * Holds the three states of an account balance request: a loaded balance model, an API error, or a
 * loading flag.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.network.service.remote.error.ApiError

sealed class AccountBalanceData {

    data class Success(val accountBalance: AccountBalanceModel) : AccountBalanceData()
    data class Error(val error: ApiError) : AccountBalanceData()
    data class Loading(val isLoading: Boolean) : AccountBalanceData()
}
