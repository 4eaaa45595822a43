/*
 * Loads the user's billing accounts, lets the screen choose one by list position, then fetches
 * that account's payment method, publishing each result on its own shared flow. Calls must come in
 * that order, since each step reads the lateinit state the step before set.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.home.model.BillingAccountIdResult
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.PaymentMethod
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class BillingDetailViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
) : ViewModel() {

    /**
     * These flows keep no replay, so a value emitted while nothing collects is lost; collectors
     * must subscribe before the matching call.
     */
    private val _billingAccounts = MutableSharedFlow<List<BillingAccount>>()
    private val _billingAccount = MutableSharedFlow<BillingAccount>()
    private val _paymentMethods = MutableSharedFlow<PaymentMethod?>()

    val billingAccounts: SharedFlow<List<BillingAccount>> = _billingAccounts
    val billingAccount: SharedFlow<BillingAccount> = _billingAccount
    val paymentMethods: SharedFlow<PaymentMethod?> = _paymentMethods

    private lateinit var accountsList: List<BillingAccount>
    private lateinit var defaultAccount: BillingAccount

    fun getBillingAccounts() {
        viewModelScope.launch {
            val res = billingRepository.fetchUserBillingAccounts()
            when (res) {
                is BillingAccountIdResult.SuccessAll -> {
                    // Only SuccessAll sets accountsList; any other result emits an empty list and
                    // leaves it unset, so setDefaultAccount would then throw.
                    accountsList = res.billingAccounts
                    _billingAccounts.emit(res.billingAccounts)
                }
                else -> {
                    _billingAccounts.emit(listOf())
                }
            }
        }
    }

    fun setDefaultAccount(position: Int) {
        // position indexes the last loaded list and must lie in 0 until its size.
        defaultAccount = accountsList[position]
        viewModelScope.launch {
            _billingAccount.emit(defaultAccount)
        }
    }


    fun fetchPaymentMethod() {
        viewModelScope.launch {
            val id = defaultAccount.id
            val res = billingRepository.fetchPaymentMethod(id)
            when (res) {
                is PaymentMethodResult.Success -> {
                    // Emits the first enabled payment method, or null when none is enabled
                    val pm = res.paymentMethods.firstOrNull { it.is_enabled }
                    _paymentMethods.emit(pm)
                }
                else -> {
                    // Any non-success result emits null, the same value as a success with no
                    // enabled method.
                    _paymentMethods.emit(null)
                }
            }
        }
    }

}
