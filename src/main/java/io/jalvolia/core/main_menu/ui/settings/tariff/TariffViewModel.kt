/*
 * Loads tariff agreements for a billing account and exposes them as LiveData, where null stands
 * for any failure or unusable result. The agreement PDF request reads whatever agreement list was
 * last stored and uses the first agreement's id, so it depends on an earlier fetchAgreements
 * result. Selecting an account by position stores it in defaultAccount and emits it on a shared
 * flow.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

class TariffViewModel @Inject constructor(
    private val tariffRepository: TariffRepository,
    getTranslationUseCase: GetTranslationUseCase
) : ViewModel() {
    /**
     * Reading this before setDefaultAccount has run throws UninitializedPropertyAccessException.
     */
    lateinit var defaultAccount: BillingAccount
    private val translation = getTranslationUseCase().settings_tariff

    private val _tariffResult: MutableLiveData<List<TariffModel>?> = MutableLiveData()
    val tariffResult: LiveData<List<TariffModel>?> = _tariffResult

    /**
     * With no replay, an emission made while nothing is collecting is lost.
     */
    private val _agreementPDF = MutableSharedFlow<ResponseBody>()
    val agreementPDF: SharedFlow<ResponseBody> = _agreementPDF

    val billingAccountsFlow = tariffRepository.getBillingAccountsFlow()

    private val _billingAccount = MutableSharedFlow<BillingAccount>()
    val billingAccount: Flow<BillingAccount> = _billingAccount

    fun fetchAgreements(billingAccountId: String) {
        // The user id is read on the calling thread, before the coroutine starts.
        val userId = tariffRepository.getUserId()

        viewModelScope.launch {
            if (userId == null) {
                _tariffResult.postValue(null)
                return@launch
            }
            when (val result = tariffRepository.fetchAgreements(
                billingAccountId,
                userId
            )) {
                is ApiResult.Success -> {
                    // Only the first agreement's fuels are checked, so a list whose first entry
                    // has no fuels posts null even if later entries have some.
                    if (!result.data.isNullOrEmpty()) {
                        if (result.data.first().fuels.isNullOrEmpty())
                            _tariffResult.postValue(null)
                        else
                            _tariffResult.postValue(result.data)
                    } else
                        _tariffResult.postValue(null)
                }
                else -> _tariffResult.postValue(null)
            }
        }

    }

    /**
     * A missing key falls back to the key itself, so "x" yields "x".
     */
    fun getTranslation(key: String) = translation[key] ?: key

    // An empty response body is emitted whenever no agreement PDF can be loaded
    fun getAgreementPDF(billingAccountId: String) {
        viewModelScope.launch {
            // postValue applies its value later on the main thread, so a result posted moments ago
            // may not be visible here yet.
            val tariff = tariffResult.value

            if (tariff == null)
                _agreementPDF.emit(EMPTY_RESPONSE)
            else if (tariff.isEmpty())
                _agreementPDF.emit(EMPTY_RESPONSE)
            else {
                val id = tariff.first().id

                when (val result = tariffRepository.getAgreementPDF(
                    billingAccountId,
                    id
                )) {
                    is ApiResult.Success -> _agreementPDF.emit(result.data)
                    else -> _agreementPDF.emit(EMPTY_RESPONSE)
                }
            }
        }
    }

    fun setDefaultAccount(position: Int) {
        // Position must be a valid index into the repository's accounts, or the lookup throws
        // before anything is emitted.
        defaultAccount = tariffRepository.getBillingAccounts()[position]

        viewModelScope.launch {
            _billingAccount.emit(defaultAccount)
        }
    }
}
