/*
 * Supplies the home screen with one stream per card, covering temperature, balance, transactions,
 * CO2, budget, PV, price, meter reads, EV and consumption, plus one-shot payment URL and invoice
 * results. Most cards are first checked against the configured home card list or card features.
 * When a card is not configured, it gets an empty LiveData, a StateFlow holding null, or a flow
 * emitting one Error instead of real data. fetchInitials must run before fetchInvoiceUrl, because
 * only its billing-account collection assigns locationBillingAccount. refreshData asks for weather
 * and EV data again.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase
import io.jalvolia.core.consumption.domain.usecase.GetCO2UseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.ev.domain.EvCardData
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase
import io.jalvolia.core.login.model.CustomMessageUi
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.consumption.ConsumptionCardData
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.info.LinkInfoViewData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPrice
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVCardData
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

class HomeViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    internal val getCurrentWeatherUseCase: GetCurrentWeatherUseCase,
    private val shouldShowCustomMessageUseCase: ShouldShowCustomMessageUseCase,
    private val getInfoLinkCardsUseCase: GetInfoLinkCardsUseCase,
    private val getTranslationUseCase: GetTranslationUseCase,
    getCO2UseCase: GetCO2UseCase,
    getBudgetUseCase: GetBudgetUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getConsumptionCardDataUseCase: GetConsumptionCardDataUseCase,
    private val getHomePVCardDataUseCase: GetHomePVCardDataUseCase,
    getDailyEnergyPriceDataUseCase: GetEnergyPriceCardDataUseCase,
    internal val fetchLocationBillsUseCase: FetchLocationBillsUseCase,
    getLocationBillsUseCase: GetLocationBillsUseCase,
    internal val homeProfileRepository: HomeProfileRepository,
    getMeterReadCardUseCase: GetMeterReadCardUseCase,
    private val appStructureRepository: AppStructureRepository,
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase,
    internal val fetchSMRDevicesUseCase: FetchSMRDevicesUseCase,
    private val getEvCardDataUseCase: GetEvCardDataUseCase,
    private val updateEvDataUseCase: UpdateEvDataUseCase
) : ViewModel() {

    /**
     * Assigned for each account that the billing-account collection in fetchInitials delivers.
     * fetchInvoiceUrl reads it, so it must only run after that collection has produced an account,
     * since lateinit access before then throws.
     */
    internal lateinit var locationBillingAccount: BillingAccount

    /**
     * Created with no replay, so an invoice body reaches only the collectors that are active when
     * fetchInvoiceUrl emits.
     */
    private val _invoiceUrl: MutableSharedFlow<ResponseBody> = MutableSharedFlow()
    val invoiceUrl: SharedFlow<ResponseBody>
        get() = _invoiceUrl

    // --- Temperature ---
    val currentTemperature: Flow<Outcome<Weather>> =
        getLocationUseCase.getCurrentLocationFlow().transformLatest {
            // Each new location forces a weather fetch, even when the top view shows no weather.
            // transformLatest cancels the previous location's emission once a newer location
            // arrives.
            getTemperature(true)
            // When the top view shows neither temperature nor weather icon, this location gets
            // only Outcome.Loading, so the card never leaves its loading state.
            val weatherFlow = if (shouldFetchTemperature()) {
                getCurrentWeatherUseCase.weatherResult
            } else flowOf(Outcome.Loading)
            emitAll(weatherFlow)
        }

    /**
     * The feature gate is read once, at construction. Without ACCOUNT_BALANCE the card gets a
     * single AccountBalanceData.Error with a default ApiError, and later changes to the structure
     * do not switch this flow.
     */
    val accountBalance: Flow<AccountBalanceData> = with(appStructureRepository.accountBalanceCardFeaturesStructure.cardFeatures) {
            if (contains(CardFeature.ACCOUNT_BALANCE)) getLocationBillsUseCase.getAccountBalance()
            else flow { emit(AccountBalanceData.Error(ApiError())) }
        }

    /**
     * Same gate as accountBalance, keyed on LATEST_BILL; without it the card gets one
     * TransactionsData.Error.
     */
    val latestTransactionData: Flow<TransactionsData> = with(appStructureRepository.accountBalanceCardFeaturesStructure.cardFeatures) {
            if (contains(CardFeature.LATEST_BILL)) getLocationBillsUseCase.getInvoicesStatement()
            else flow { emit(TransactionsData.Error(ApiError())) }
        }

    /**
     * When the CO2 card is not configured, a MutableLiveData with no value is returned, so its
     * observers are never called.
     */
    val co2Data: LiveData<CO2Emission?> = if (getHomeCardsUseCase().contains(HomeCard.CO2_CARD)) getCO2UseCase() else
        MutableLiveData()

    /**
     * Each value from the use case is passed through getFilteredBudgetData, so only cost budgets
     * with week or month resolution reach the card.
     */
    val budgetData: LiveData<BudgetsUI> = if (getHomeCardsUseCase().contains(HomeCard.BUDGET)) getBudgetUseCase().map { getFilteredBudgetData(it) } else
        MutableLiveData()

    /**
     * Starts with loading = true, so the PV card shows loading until the use case posts its first
     * value.
     */
    internal val _homePvData = MutableLiveData(HomePVCardData(loading = true))
    private var homePvCollectionStarted = false
    fun getHomePvData(): LiveData<HomePVCardData> {
        // The first call starts a single collection of the use case, which posts into this
        // LiveData; later calls return the same LiveData.
        if (!homePvCollectionStarted) {
            homePvCollectionStarted = true
            onDefault {
                getHomePVCardDataUseCase().collect {
                    // postValue is used because the value is set from inside a launched coroutine.
                    // Several posts made before the main thread runs can collapse into the latest
                    // one.
                    _homePvData.postValue(it)
                }
            }
        }
        return _homePvData
    }

    val dailyEnergyPrice: LiveData<DailyEnergyPrice> = if (getHomeCardsUseCase().contains(HomeCard.DAILY_ENERGY_PRICE)) getDailyEnergyPriceDataUseCase() else
        MutableLiveData()

    /**
     * Unlike the other card streams, meter read data is not checked against the home card list.
     */
    val meterReadData: Flow<MeterReadCardData> = getMeterReadCardUseCase()

    /**
     * Without EV_CARD this is a StateFlow that holds null for good, so the EV card must treat null
     * as having no data.
     */
    val evData: Flow<EvCardData?> = if (getHomeCardsUseCase().contains(HomeCard.EV_CARD)) getEvCardDataUseCase.cardData else MutableStateFlow(null)

    /**
     * The card list is checked and the use case started on the first call; later calls return the
     * same LiveData. The use case is tied to viewModelScope, so its work ends with this ViewModel.
     */
    private val consumptionCardLiveData: LiveData<ConsumptionCardData> by lazy {
        if (HomeCard.CONSUMPTION_SUMMARY !in getHomeCardsUseCase()) MutableLiveData() else getConsumptionCardDataUseCase(
            viewModelScope
        )
    }

    fun getConsumptionCardData(): LiveData<ConsumptionCardData> = consumptionCardLiveData

    private val _paymentURL = MutableSharedFlow<PaymentUrlData>()
    val paymentURL: SharedFlow<PaymentUrlData>
        get() = _paymentURL

    fun fetchPaymentURL() {
        onDefault {
            // Uses the repository's first billing account rather than locationBillingAccount. A
            // missing id is sent as an empty string instead of skipping the request.
            val result = billingRepository.fetchPaymentURL(billingRepository.firstBillingAccountId.orEmpty())
            // Both success and failure results are emitted. Since paymentURL has no replay, a
            // result emitted with no active collector is lost.
            _paymentURL.emit(result)
        }
    }

    fun getPDFName() = billingRepository.itemBlocks.sharedPdfNamePrefix

    fun fetchInvoiceUrl(invoiceId: String) {
        onDefault {
            // Every non-Success result emits EMPTY_RESPONSE, so collectors always receive a body
            // and must recognise the empty one as a failure.
            when (val result = billingRepository.getInvoiceUrl(locationBillingAccount.id, invoiceId)) {
                is ApiResult.Success -> _invoiceUrl.emit(result.data)
                else -> _invoiceUrl.emit(EMPTY_RESPONSE)
            }
        }
    }

    /**
     * Launches three independent coroutines. The first clears meter read devices on every location
     * change. The second stores each billing account and fetches bills and meter read devices for
     * its id. The third calls the billing-accounts use case.
     */
    fun fetchInitials() {
        onIO {
            getLocationUseCase.getCurrentLocationFlow().collectLatest {
                onIO {
                    // Clearing on each location change drops the devices of the previous location.
                    // The account collection below fetches devices again for the new account id.
                    fetchSMRDevicesUseCase.clearData()
                }
            }
        }

        onIO {
            locationBillingAccountsUseCase.getLocationBillingAccount().collectLatest { billingAccount ->
                locationBillingAccount = billingAccount
                onIO {
                    // The bill fetch and the device fetch are launched separately, so neither
                    // waits for the other and they finish in no fixed order.
                    fetchLocationBillsUseCase(billingAccount.id)
                }
                onIO {
                    fetchSMRDevicesUseCase(billingAccount.id)
                }
            }
        }

        onIO {
            locationBillingAccountsUseCase()
        }
    }

    /**
     * Removes the info card only when there are no info link cards. For example, [INFO_CARD,
     * BUDGET] with no info links becomes [BUDGET], while every other card always passes through.
     */
    fun getHomeCards() = getHomeCardsUseCase().filterNot { it == HomeCard.INFO_CARD && getInfoLinkCardsUseCase().isEmpty() }

    private fun getFilteredBudgetData(inBudgets : BudgetsUI) : BudgetsUI{
        when(inBudgets){
            is BudgetsUI.Success -> {
                val budgets = Budgets()
                // Compares the remote name strings. For example, budgets (cost, week), (cost, day)
                // and (energy, month) reduce to just the first. Non-success states are returned
                // unchanged.
                budgets.addAll(inBudgets.data.filter { item ->
                    item.unit == ConsumptionUnit.COST.remoteName && (
                            item.resolution == Resolution.WEEK.remoteName || item.resolution == Resolution.MONTH.remoteName)
                })
                return BudgetsUI.Success(budgets)
            }
            else -> return inBudgets
        }
    }

    internal fun getTemperature(forceFetch: Boolean = false) {
        // Fetches when the top view shows weather or when forced. If there is no current location,
        // nothing is fetched. forceFetch is passed on so the use case can skip its own freshness
        // checks.
        if (shouldFetchTemperature() || forceFetch)
            getLocationUseCase.getCurrentLocation()?.let { location ->
                onIO {
                    getCurrentWeatherUseCase.fetchWeather(location.id, forceFetch = forceFetch)
                }
            }
    }

    private fun updateEvData() {
        // Runs only when the EV card is configured. The two updates are separate coroutines, with
        // no ordering between them.
        if (getHomeCardsUseCase().contains(HomeCard.EV_CARD)) {
            onIO {
                updateEvDataUseCase()
            }
            onIO {
                getEvCardDataUseCase.update()
            }
        }
    }

    internal fun shouldFetchTemperature() =
        appStructureRepository.homeTopView.hasTemperature || appStructureRepository.homeTopView.hasWeatherIcon

    /**
     * getTemperature is called without force here, so a refresh fetches weather only when the top
     * view shows temperature or a weather icon.
     */
    fun refreshData() {
        getTemperature()
        updateEvData()
    }

    /**
     * The texts are fixed English strings rather than translations. They appear only when the
     * POST_LOGIN custom message should be shown. url pairs a button label with its target.
     */
    fun getCustomMessage() = if (shouldShowCustomMessageUseCase(SupportedCustomMessage.POST_LOGIN))
        CustomMessageUi.Message(
            entryText = "Help us improve the app",
            title = "What do you think?",
            description = "We hope you are enjoying our brand new app and we’d love to know what you think. " +
                    "Please send us your feedback and ideas for features you’d like to see added to your app.",
            ok = "OK",
            url = "Send feedback" to "https://forms.office.com/Pages/ResponsePage.aspx?id=FEEDBACK_FORM_ID_PLACEHOLDER"
        )
    else
        CustomMessageUi.NoMessage

    fun getLinkInfoCardData(context: Context): LinkInfoViewData? {
        // Maps every info link card but keeps only the first; returns null when there are none.
        // Title and description become empty strings when their flags are off.
        return getInfoLinkCardsUseCase().map {
            val homeInfoCard = getTranslationUseCase().home_info_card
            LinkInfoViewData(
                url = it.url,
                linkText = homeInfoCard.link_text,
                description = if (it.hasDescription) homeInfoCard.description else "",
                imageRes = context.resources.getIdentifier(
                    it.imageResource,
                    "drawable",
                    context.packageName
                ),
                title = if (it.hasTitle) homeInfoCard.title else "",
            )
        }.firstOrNull()
    }

    /**
     * The home image URL is offered as a flow here and as a local value in getHomeImageLocal; both
     * come from homeProfileRepository.
     */
    fun getHomeImageFlow() = homeProfileRepository.homeImageUrlFlow

    fun getHomeImageLocal() = homeProfileRepository.homeImageUrlLocal

    fun getHomeTopView(): TopView = appStructureRepository.homeTopView
}
