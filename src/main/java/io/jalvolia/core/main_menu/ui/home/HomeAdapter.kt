/*
 * Runs the home screen's list of cards, where each card kind is one integer view type and appears
 * at most once. addViews records the configured card order and inserts every configured type into
 * views, the ordered list whose index is the adapter position. Each data method stores the latest
 * value in a field, pushes it to the last holder created for that type, then inserts or refreshes
 * the card through notifyChange. onBindViewHolder reads the same fields, so a recycled or rebound
 * holder still shows the latest data. Cards whose data comes back empty or null are taken out
 * through itemRemoved and return through notifyChange when data arrives again.
 */
package io.jalvolia.core.main_menu.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase
import io.jalvolia.core.databinding.ActivityAccountBalanceCardBinding
import io.jalvolia.core.databinding.ActivityHomeProfileCardBinding
import io.jalvolia.core.databinding.ActivityOutagesCardBinding
import io.jalvolia.core.databinding.ActivityUsageCardBinding
import io.jalvolia.core.databinding.CardCo2Binding
import io.jalvolia.core.databinding.CardEnergyPriceBinding
import io.jalvolia.core.databinding.CardEvBinding
import io.jalvolia.core.databinding.CardLinkInfoBinding
import io.jalvolia.core.databinding.ClaimRequestCardBinding
import io.jalvolia.core.databinding.HomePvCardBinding
import io.jalvolia.core.databinding.HomeSubmitMeterReadCardBinding
import io.jalvolia.core.databinding.LayoutBudgetCardBinding
import io.jalvolia.core.ev.domain.EvCardData
import io.jalvolia.core.ev.presentation.EvCardListener
import io.jalvolia.core.ev.presentation.EvCardViewHolder
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.listener.ItemRemoveListener
import io.jalvolia.core.listener.MeterReadCardListener
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.ui.AccountBalanceViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.budget.BudgetViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ClaimRequestViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.co2.CO2ViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.consumption.ConsumptionCardData
import io.jalvolia.core.main_menu.ui.home.cards.consumption.HomeConsumptionViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.home_profile.HomeProfileCardViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.home_profile.HomeProfileCardViewHolder_MembersInjector
import io.jalvolia.core.main_menu.ui.home.cards.info.LinkInfoCardViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.info.LinkInfoViewData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.card.SubmitMeterReadViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.outage.HomeOutagesViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPrice
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVCardData
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.core.utilities.extensions.isNull
import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.translation.Translation

/**
 * Keeps one data field and one cached holder per card type. A holder field points to the last
 * holder created for that type, so data methods can redraw it at once and not wait for a rebind.
 * The adapter is also the ItemRemoveListener handed to the home profile card.
 */
class HomeAdapter(
    private val homeFragment: HomeFragment,
    private val getAccountBalanceCardUseCase: GetAccountBalanceCardUseCase,
    private val translation: Translation,
    private val openUrlListener: (String) -> Unit,
    private val dailyEnergyPriceViewDetailsListener: View.OnClickListener,
    private val openInfoListener: (String) -> Unit,
    private val billsListener: BillAdapterListener,
    private val analyticsRepository: AnalyticsRepository,
    private val meterReadCardListener: MeterReadCardListener,
    private val evCardListener: EvCardListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemRemoveListener {

    private var accountBalanceViewHolder: AccountBalanceViewHolder? = null
    /**
     * Invoice and balance are kept apart. The account balance card stays listed while at least one
     * of them is non-null.
     */
    private var transactionData: BillingInvoice? = null
    private var accountBalance: AccountBalanceModel? = null
    private var meterReadViewHolder: SubmitMeterReadViewHolder? = null
    private var evCardViewHolder: EvCardViewHolder? = null

    private var homeConsumptionViewHolder: HomeConsumptionViewHolder? = null
    private var homePVViewHolder: HomePVViewHolder? = null
    private var linkInfoCardViewHolder: LinkInfoCardViewHolder? = null
    private var homePvCardData: HomePVCardData? = null
    private var linkInfoCard: LinkInfoViewData? = null
    private var budgetData: Budgets = Budgets()
    private var dailyEnergyPriceData: DailyEnergyPrice = DailyEnergyPrice.NoData
    private var dailyEnergyPriceViewHolder: DailyEnergyPriceViewHolder? = null
    /**
     * Starts as loading, so the consumption card shows a loading state until addConsumptionData
     * replaces it.
     */
    private var consumptionCardData: ConsumptionCardData = ConsumptionCardData(loading = true)
    private var cO2ViewHolder: CO2ViewHolder? = null
    private var co2Data: CO2Emission? = null
    /**
     * Meter read and EV cards also start as Loading. A meter read NoData later removes the card
     * instead of storing a visible state.
     */
    private var meterReadData: MeterReadCardData = MeterReadCardData.Loading
    private var evCardData: EvCardData = EvCardData.Loading

    /**
     * Types currently shown, in display order. Each type appears once, because notifyChange adds a
     * type only when it is absent.
     */
    private var views: MutableList<Int> = ArrayList()

    private var budgetViewHolder: BudgetViewHolder? = null


    /**
     * Set only by addViews. getIndexForType reads it, so any data method that reaches notifyChange
     * throws if it runs before addViews.
     */
    private lateinit var cardOrder: List<HomeCard>


    /**
     * Only stores the card; nothing is refreshed. The info card picks it up on its next bind, and
     * while it is null that bind leaves the holder untouched.
     */
    fun setLinkCard(@Nullable newCard: LinkInfoViewData?) {
        linkInfoCard = newCard
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the layout for the type and caches the new holder in its field where data
        // methods need it. Unknown types get an EmptyViewHolder.
        return when (viewType) {
            TYPE_ACCOUNT_BALANCE -> {
                val binding = ActivityAccountBalanceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The feature set is fetched again each time an account balance holder is created.
                val accountBalanceCardFeatures = getAccountBalanceCardUseCase.invoke()
                AccountBalanceViewHolder(binding, accountBalanceCardFeatures, billsListener).also {
                    accountBalanceViewHolder = it
                }
            }

            TYPE_CONSUMPTION -> {
                // Hard cast: the host activity must implement OnMoveTabListener, or creating this
                // card throws. The meter read card has the same requirement.
                val onMoveTabListener = homeFragment.activity as OnMoveTabListener
                val binding = ActivityUsageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeConsumptionViewHolder(onMoveTabListener, binding).also { homeConsumptionViewHolder = it }
            }

            TYPE_OUTAGES -> {
                val binding = ActivityOutagesCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeOutagesViewHolder(homeFragment, binding)
            }

            TYPE_CLAIM_AND_REQUEST -> {
                val binding = ClaimRequestCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ClaimRequestViewHolder(binding)
            }

            TYPE_HOME_PROFILE -> {
                val binding = ActivityHomeProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Gets this adapter as its remove callback, and has the view model's home profile
                // repository set on it right after construction.
                HomeProfileCardViewHolder(homeFragment, this, binding).also {
                    HomeProfileCardViewHolder_MembersInjector.injectHomeProfileRepository(it, homeFragment.homeViewModel.homeProfileRepository)
                }
            }

            TYPE_CO2 -> {
                val co2Translation = translation.home_co2_card
                val binding = CardCo2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                CO2ViewHolder(co2Translation, binding).also {
                    cO2ViewHolder = it
                }
            }

            TYPE_BUDGET -> {
                val binding = LayoutBudgetCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BudgetViewHolder(binding, analyticsRepository).also { budgetViewHolder = it }
            }

            TYPE_INFO -> {
                val binding = CardLinkInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinkInfoCardViewHolder(binding).also { linkInfoCardViewHolder = it }
            }


            TYPE_PV -> {
                val binding = HomePvCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply {
                        // The PV translation is set on the binding before the holder exists, so
                        // the layout has it from its first bind.
                        translation = this@HomeAdapter.translation.home_pv_card
                    }
                // Soft cast, unlike the consumption and meter read cards: if the activity does not
                // implement OnMoveTabListener, the PV holder receives null.
                HomePVViewHolder(binding, homeFragment.activity as? OnMoveTabListener).also { homePVViewHolder = it }
            }

            TYPE_DAILY_ENERGY_PRICE -> {
                val binding = CardEnergyPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DailyEnergyPriceViewHolder(binding, dailyEnergyPriceViewDetailsListener, openInfoListener).also {
                    dailyEnergyPriceViewHolder = it
                }
            }

            TYPE_METER_READ -> {
                val binding = HomeSubmitMeterReadCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubmitMeterReadViewHolder(binding, meterReadCardListener, homeFragment.activity as OnMoveTabListener)
                    .also { meterReadViewHolder = it }
            }

            TYPE_EV -> {
                val binding = CardEvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EvCardViewHolder(binding, evCardListener).also { evCardViewHolder = it }
            }

            else -> EmptyViewHolder(parent.context)
        }
    }


    /**
     * Maps each configured card to its type and inserts any type not yet shown through
     * notifyChange, which also refreshes it. Example: cards [BUDGET, CO2_CARD, EV_CARD] with empty
     * views gives [7], then [7, 6], then [7, 6, 12], sorted by positions 0, 1 and 2. Types already
     * in views are never removed here.
     */
    fun addViews(cards: List<HomeCard>) {
        cardOrder = cards
        val newOrder = cards.map { card ->
            when (card) {
                HomeCard.CONSUMPTION_SUMMARY -> TYPE_CONSUMPTION
                HomeCard.ACCOUNT_BALANCE -> TYPE_ACCOUNT_BALANCE
                HomeCard.OUTAGES -> TYPE_OUTAGES
                HomeCard.CLAIM_REQUEST -> TYPE_CLAIM_AND_REQUEST
                HomeCard.HOME_PROFILE -> TYPE_HOME_PROFILE
                HomeCard.CO2_CARD -> TYPE_CO2
                HomeCard.BUDGET -> TYPE_BUDGET
                HomeCard.INFO_CARD -> TYPE_INFO
                HomeCard.PV_CARD -> TYPE_PV
                HomeCard.DAILY_ENERGY_PRICE -> TYPE_DAILY_ENERGY_PRICE
                HomeCard.METER_READ_CARD -> TYPE_METER_READ
                HomeCard.EV_CARD -> TYPE_EV
            }
        }

        // When views already equals the mapped order, nothing is notified. cardOrder is still
        // replaced.
        if (views != newOrder) {
            newOrder.map { notifyChange(it) }
        }
    }

    override fun getItemCount(): Int {
        return views.size
    }

    /**
     * Draws each holder from the adapter's stored fields, not from the position, so the result
     * depends only on the type at that index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ACCOUNT_BALANCE -> {
                // With neither an invoice nor a balance there is nothing to draw, so the card
                // removes itself instead of showing an empty holder. Posted: removing while the
                // list binds throws; data that arrives before the post runs keeps the card.
                if (accountBalance == null && transactionData == null) {
                    holder.itemView.post { if (accountBalance == null && transactionData == null) itemRemoved(TYPE_ACCOUNT_BALANCE) }
                    return
                }
                (holder as AccountBalanceViewHolder).apply {
                    drawView(transactionData)
                    bindAccountBalance(accountBalance)
                }
            }

            TYPE_CONSUMPTION -> {
                (holder as HomeConsumptionViewHolder).bindData(consumptionCardData)
            }

            TYPE_OUTAGES -> (holder as HomeOutagesViewHolder).drawView()

            TYPE_CLAIM_AND_REQUEST -> (holder as ClaimRequestViewHolder).drawView()

            TYPE_HOME_PROFILE -> (holder as HomeProfileCardViewHolder).drawView()

            TYPE_CO2 -> (holder as CO2ViewHolder).bindData(co2Data)

            TYPE_BUDGET -> (holder as BudgetViewHolder).drawView(budgetData, translation.budget)

            // Info and PV cards skip binding while their data is null, so the holder keeps
            // whatever it showed before.
            TYPE_INFO -> linkInfoCard?.let { (holder as LinkInfoCardViewHolder).bindData(it, openUrlListener) }

            TYPE_PV -> homePvCardData?.let { (holder as HomePVViewHolder).bindData(it) }

            TYPE_DAILY_ENERGY_PRICE -> (holder as DailyEnergyPriceViewHolder).bindData(dailyEnergyPriceData)
            TYPE_METER_READ -> (holder as SubmitMeterReadViewHolder).bindData(meterReadData)
            TYPE_EV -> (holder as EvCardViewHolder).bindData(evCardData)
        }
    }

    /**
     * The stored entry is the type constant itself, which onCreateViewHolder and onBindViewHolder
     * both switch on.
     */
    override fun getItemViewType(position: Int): Int {
        return views[position]
    }

    /**
     * A type that is not shown is ignored, so repeated removals are harmless. Example: views [7,
     * 6, 12] minus 6 notifies removal at 1, then a range change from 1 covering 2 items, which
     * rebinds the cards after it.
     */
    override fun itemRemoved(item: Int) {
        if (views.contains(item)) {
            val index = views.indexOf(item)
            views.remove(item)
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, views.size)
        }
    }

    /**
     * NoData drops the cached holder and removes the card. Any other state is stored and shown,
     * and notifyChange puts the card back in its configured slot if it was removed earlier.
     */
    fun addMeterReadData(data: MeterReadCardData) {
        if (data is MeterReadCardData.NoData) {
            meterReadViewHolder = null
            meterReadData = MeterReadCardData.NoData
            itemRemoved(TYPE_METER_READ)
        } else {
            meterReadData = data
            meterReadViewHolder?.bindData(data)
            notifyChange(TYPE_METER_READ)
        }
    }

    /**
     * EV, CO2, budget, consumption and PV data follow one pattern: store, redraw the cached holder
     * if any, then notifyChange. A type missing from cardOrder is stored but never shown.
     */
    fun addEvData(data: EvCardData) {
        evCardData = data
        evCardViewHolder?.bindData(data)
        notifyChange(TYPE_EV)
    }

    fun addCO2Data(value: CO2Emission) {
        co2Data = value
        cO2ViewHolder?.bindData(value)
        notifyChange(TYPE_CO2)
    }

    /**
     * The card is removed only when the new invoice and the stored balance are both null. Example:
     * a balance is stored and the invoice is null, so the card stays and draws a null invoice.
     */
    fun addTransactionData(billingInvoice: BillingInvoice?) {
        // In the removal branch the null invoice is not written to transactionData.
        if (billingInvoice.isNull() && accountBalance.isNull()) {
            itemRemoved(TYPE_ACCOUNT_BALANCE)
        } else {
            transactionData = billingInvoice
            accountBalanceViewHolder?.drawView(transactionData)
            accountBalanceViewHolder?.bindAccountBalance(accountBalance)
            notifyChange(TYPE_ACCOUNT_BALANCE)
        }
    }

    /**
     * Mirrors addTransactionData with the roles swapped. The cached holder is redrawn with both
     * the stored invoice and the new balance.
     */
    fun addAccountBalanceData(accountBalanceModel: AccountBalanceModel?) {
        if (transactionData.isNull() && accountBalanceModel.isNull()) {
            itemRemoved(TYPE_ACCOUNT_BALANCE)
        } else {
            accountBalance = accountBalanceModel
            accountBalanceViewHolder?.drawView(transactionData)
            accountBalanceViewHolder?.bindAccountBalance(accountBalanceModel)
            notifyChange(TYPE_ACCOUNT_BALANCE)
        }
    }

    fun addBudgetData(value: Budgets) {
        budgetData = value
        budgetViewHolder?.drawView(budgetData, translation.budget)
        notifyChange(TYPE_BUDGET)
    }

    fun addConsumptionData(consumptionData: ConsumptionCardData) {
        consumptionCardData = consumptionData
        homeConsumptionViewHolder?.bindData(consumptionData)
        notifyChange(TYPE_CONSUMPTION)
    }

    fun addPVData(homePvData: HomePVCardData) {
        homePvCardData = homePvData
        homePVViewHolder?.bindData(homePvData)
        notifyChange(TYPE_PV)
    }


    /**
     * Null removes the price card, while DailyEnergyPrice.NoData is stored and shown like any
     * other value.
     */
    fun addDailyEnergyPriceData(data: DailyEnergyPrice?) {
        if (data != null) {

            dailyEnergyPriceData = data
            dailyEnergyPriceViewHolder?.bindData(data)
            notifyChange(TYPE_DAILY_ENERGY_PRICE)
        } else {
            itemRemoved(TYPE_DAILY_ENERGY_PRICE)
        }
    }

    // Inserts the card at its configured position if it is not shown yet, then refreshes it
    private fun notifyChange(viewType: Int) {
        // A result of -1 means the type is not in cardOrder. Such a type is never added, and the
        // refresh below finds nothing to notify.
        val indexOfType = getIndexForType(viewType)

        if (!views.contains(viewType) && indexOfType >= 0) {
            views.add(viewType)

            // Sorting by configured position keeps views in cardOrder order after an insert.
            // Example: views [7, 12] with 6 at position 1 becomes [7, 6, 12].
            if (views.size > 1) {
                views.sortBy { type -> getIndexForType(type) }
            }
        }

        // Refreshes the card at its current index. The index is looked up after sorting, so it is
        // the index the insert produced.
        views.indexOf(viewType).takeIf { it >= 0 }?.let(::notifyItemChanged)
    }

    /**
     * Returns the first index of the matching card in cardOrder, so duplicate cards in the
     * configuration count once. Types outside the table give -1.
     */
    private fun getIndexForType(type: Int): Int = when (type) {
        TYPE_ACCOUNT_BALANCE -> cardOrder.indexOf(HomeCard.ACCOUNT_BALANCE)
        TYPE_CONSUMPTION -> cardOrder.indexOf(HomeCard.CONSUMPTION_SUMMARY)
        TYPE_OUTAGES -> cardOrder.indexOf(HomeCard.OUTAGES)
        TYPE_CLAIM_AND_REQUEST -> cardOrder.indexOf(HomeCard.CLAIM_REQUEST)
        TYPE_HOME_PROFILE -> cardOrder.indexOf(HomeCard.HOME_PROFILE)
        TYPE_CO2 -> cardOrder.indexOf(HomeCard.CO2_CARD)
        TYPE_BUDGET -> cardOrder.indexOf(HomeCard.BUDGET)
        TYPE_INFO -> cardOrder.indexOf(HomeCard.INFO_CARD)
        TYPE_PV -> cardOrder.indexOf(HomeCard.PV_CARD)
        TYPE_DAILY_ENERGY_PRICE -> cardOrder.indexOf(HomeCard.DAILY_ENERGY_PRICE)
        TYPE_METER_READ -> cardOrder.indexOf(HomeCard.METER_READ_CARD)
        TYPE_EV -> cardOrder.indexOf(HomeCard.EV_CARD)
        else -> -1
    }

    /**
     * Each constant is both the RecyclerView view type and the value stored in views. Lookups go
     * by value, so the constants must stay distinct.
     */
    companion object {
        const val TYPE_ACCOUNT_BALANCE = 1
        const val TYPE_CONSUMPTION = 2
        const val TYPE_OUTAGES = 3
        const val TYPE_CLAIM_AND_REQUEST = 4

        const val TYPE_HOME_PROFILE = 5
        const val TYPE_CO2 = 6

        const val TYPE_BUDGET = 7
        const val TYPE_INFO = 8

        const val TYPE_PV = 9

        const val TYPE_DAILY_ENERGY_PRICE = 10

        const val TYPE_METER_READ = 11

        const val TYPE_EV = 12
    }
}
