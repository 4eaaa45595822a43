/*
 * Keeps the app's structure configuration in memory, where callers read and overwrite it through
 * the AppStructureRepository properties and methods. Scalar settings are plain mutable properties
 * with built-in defaults. List settings are backed by private mutable lists that setters refill in
 * place through replaceWith. Insights settings are stored per InsightsPeriod in maps, and the
 * getters fall back to an empty list, ConsumptionUnit.COST or 0 for periods that were never set.
 */
package io.jalvolia.appstructure.data

import io.jalvolia.appstructure.domain.model.AccountBalanceCardFeatures
import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.model.CustomMessages
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.HomeDetail
import io.jalvolia.appstructure.domain.model.InfoCard
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.BillHeaderType
import io.jalvolia.eliqmodels.dep.BillingDetailItem
import io.jalvolia.eliqmodels.dep.CO2Card
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatProviderType
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.eliqmodels.dep.HardCodedUser
import io.jalvolia.eliqmodels.dep.HomePVCard
import io.jalvolia.eliqmodels.dep.HomeProfileWizard
import io.jalvolia.eliqmodels.dep.LoginEmailScreen
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.dep.TermsConditionPrompt
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import io.jalvolia.eliqmodels.fuel.FuelType

class AppStructureRepositoryImpl : AppStructureRepository {

	/**
	 * The getter returns the backing list itself, not a copy, so a reference obtained earlier
	 * shows later assignments.
	 */
	override var homeCards: List<HomeCard>
		get() = _homeCards
		set(homeCards) {
			// Clearing and refilling keeps the same list object, which is why earlier getter
			// results stay in sync instead of going stale.
			_homeCards.replaceWith(homeCards)
		}
	/**
	 * Starts empty, so homeCards reads as an empty list until something assigns it.
	 */
	private val _homeCards = mutableListOf<HomeCard>()

	override var mainTabs: List<MainTab>
		get() = _mainTabs
		set(mainTabs) {
			_mainTabs.replaceWith(mainTabs)
		}
	override var showPersonalisedHomeImages: Boolean = false
	private val _mainTabs = mutableListOf<MainTab>()

	override var hasFuelSelector: Boolean = false
	override var dateFormat: String? = null
	override var showMultipleLocationIcon: Boolean = false
	override var showBreakdownInfo: Boolean = false

	override var settingsItems: List<SettingsItem>
		get() = _settingsItems
		set(settingsItems) {
			_settingsItems.replaceWith(settingsItems)
		}
	private val _settingsItems = mutableListOf<SettingsItem>()

	override var insightsTabs: List<InsightsPeriod>
		get() = _insightsTabs
		set(insightsTabs) {
			_insightsTabs.replaceWith(insightsTabs)
		}
	/**
	 * A period with no stored cards yields a fresh empty list rather than null.
	 */
	override fun getInsightsCards(period: InsightsPeriod): List<InsightsCard> {
		return insightsCardsPerTab[period] ?: listOf()
	}
	/**
	 * Uses an expression body, so it returns what MutableMap.put returns: the list previously
	 * stored for that period, or null if there was none.
	 */
	override fun setInsightsCards(
		period: InsightsPeriod,
		insightsCards: List<InsightsCard>
	) = insightsCardsPerTab.put(period, insightsCards)
	override fun getInsightsFeatures(period: InsightsPeriod): List<InsightsFeature> {
		return insightsFeaturesPerTab[period] ?: listOf()
	}
	override fun setInsightsFeatures(
		period: InsightsPeriod,
		insightsFeatures: List<InsightsFeature>
	) = insightsFeaturesPerTab.put(period, insightsFeatures)
	override fun getInsightsSelectableGraphs(period: InsightsPeriod): List<SelectableGraph> {
		return insightsSelectableGraphs[period] ?: listOf()
	}
	override fun setInsightsSelectableGraphs(
		period: InsightsPeriod,
		selectableGraphs: List<SelectableGraph>
	) = insightsSelectableGraphs.put(period, selectableGraphs)
	/**
	 * Periods never configured report COST as their unit.
	 */
	override fun getInsightsDefaultUnit(period: InsightsPeriod): ConsumptionUnit {
		return defaultUnit[period] ?: ConsumptionUnit.COST
	}
	override fun setInsightsDefaultUnit(period: InsightsPeriod, defaultUnit: ConsumptionUnit) {
		this.defaultUnit[period] = defaultUnit
	}

	/**
	 * An unset period has offset 0.
	 */
	override fun getInsightsOffset(period: InsightsPeriod): Int {
		return insightsOffset[period] ?: 0
	}

	override fun setInsightsOffset(period: InsightsPeriod, offset: Int) {
		insightsOffset[period] = offset
	}

	/**
	 * Unlike the per-period maps below, the tab list is refilled in place.
	 */
	private val _insightsTabs = mutableListOf<InsightsPeriod>()
	/**
	 * Each map holds at most one entry per period. Setting a period again replaces its whole
	 * value, and entries are never removed.
	 */
	private val insightsCardsPerTab = mutableMapOf<InsightsPeriod, List<InsightsCard>>()
	private val insightsFeaturesPerTab = mutableMapOf<InsightsPeriod, List<InsightsFeature>>()
	private val insightsSelectableGraphs = mutableMapOf<InsightsPeriod, List<SelectableGraph>>()
	private val defaultUnit = HashMap<InsightsPeriod, ConsumptionUnit>()
	private val insightsOffset = HashMap<InsightsPeriod, Int>()

	override var homeDetailItems: List<HomeDetail>
		get() = _homeDetailItems
		set(homeDetails) {
			_homeDetailItems.replaceWith(homeDetails)
		}
	private val _homeDetailItems = mutableListOf<HomeDetail>()

	/**
	 * Returns the live backing list, so later setPVCards calls change what callers already hold.
	 */
	override fun getPVCards(): List<PVCard> = _pvCards

	override fun setPVCards(pvCards: List<PVCard>) {
		_pvCards.replaceWith(pvCards)
	}
	private val _pvCards = mutableListOf<PVCard>()

	/**
	 * Defaults to the wizard being disabled until configuration assigns another value.
	 */
	override var homeProfileWizard: HomeProfileWizard =  HomeProfileWizard(wizardEnabled = false)
	override var customMessages: CustomMessages =  CustomMessages(false, false)
	override var homeTopView: TopView =  TopView(false, false)
	override var accountBalanceCardFeaturesStructure: AccountBalanceCardFeatures =  AccountBalanceCardFeatures(listOf())
	/**
	 * Starts with an empty string, false, BillHeaderType.NONE and two empty lists.
	 */
	override var billsTabFeaturesStructure: BillsTabFeatures =
		BillsTabFeatures("", false, BillHeaderType.NONE, listOf(), listOf())
	override var billingDetailItem: BillingDetailItem = BillingDetailItem(false, false)
	/**
	 * Used as the language code until it is overwritten.
	 */
	override var translationLaguageCode: String = "en-GB"
	override var infoCards: List<InfoCard>
		get() =_infoCards
		set(value) {
			_infoCards.replaceWith(value)
		}
	private val _infoCards = mutableListOf<InfoCard>()
	/**
	 * Both colour strings default to the hex colour #000000, as does homePvCard.
	 */
	override var co2Card: CO2Card = CO2Card("#000000", "#000000")
	override var homePvCard: HomePVCard = HomePVCard("#000000", "#000000")
	override var defaultFuel: FuelType = FuelType.ELECTRICITY
	override var termsConditionPrompt: TermsConditionPrompt = TermsConditionPrompt(false)
	/**
	 * By default the only login screen type is LOGIN_EMAIL.
	 */
	override var loginScreenType: List<LoginScreenType> = listOf(LoginScreenType.LOGIN_EMAIL)
	override var navigationBar: NavigationBar = NavigationBar(
		NavigationBarType.NAVIGATION_ITEM_NONE,
		NavigationBarType.NAVIGATION_ITEM_NONE
	)
	/**
	 * Chat defaults to ChatType.NONE with empty provider strings.
	 */
	override var chatConfig: ChatConfig = ChatConfig(ChatProviderType(ChatType.NONE, "", "", ""))
	override var loginEmailScreen: LoginEmailScreen = LoginEmailScreen("")
	/**
	 * Assigned directly rather than copied into a backing list, so the getter returns whichever
	 * list was last set.
	 */
	override var welcomeScreens: List<WelcomeScreen> = listOf()
	/**
	 * Defaults to false, 0 and an empty string.
	 */
	override var hardCodedUser: HardCodedUser = HardCodedUser(false, 0, "")


}
