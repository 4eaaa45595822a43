/*
 * Holds the app's configurable structure: tabs, home cards, per-period insights setup, settings
 * entries, login screens and various display flags. Most values are mutable properties, so whoever
 * holds the repository can replace them, and every later reader sees the new value. Insights data
 * is keyed by InsightsPeriod through paired get and set functions rather than properties. The use
 * cases in this package only read from the repository; none of them calls a setter.
 */
package io.jalvolia.appstructure.domain.repository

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
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.BillingDetailItem
import io.jalvolia.eliqmodels.dep.CO2Card
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.HardCodedUser
import io.jalvolia.eliqmodels.dep.HomePVCard
import io.jalvolia.eliqmodels.dep.HomeProfileWizard
import io.jalvolia.eliqmodels.dep.LoginEmailScreen
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.TermsConditionPrompt
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import io.jalvolia.eliqmodels.fuel.FuelType

interface AppStructureRepository {

     /**
      * Top-level configuration values. Each is a var, so an assignment swaps the whole value
      * rather than editing it in place.
      */
     var mainTabs: List<MainTab>
     var homeCards: List<HomeCard>
     var insightsTabs: List<InsightsPeriod>
     var termsConditionPrompt: TermsConditionPrompt
     var billsTabFeaturesStructure: BillsTabFeatures
     var accountBalanceCardFeaturesStructure: AccountBalanceCardFeatures

    fun getInsightsFeatures(period: InsightsPeriod): List<InsightsFeature>
    /**
     * The setters for features, cards and graphs return a nullable list. The interface does not
     * define what that list means, and no use case here reads it.
     */
    fun setInsightsFeatures(period: InsightsPeriod, insightsFeatures: List<InsightsFeature>): List<InsightsFeature>?

    fun getInsightsCards(period: InsightsPeriod): List<InsightsCard>
    fun setInsightsCards(period: InsightsPeriod, insightsCards: List<InsightsCard>):  List<InsightsCard>?

    fun getInsightsSelectableGraphs(period: InsightsPeriod): List<SelectableGraph>
    fun setInsightsSelectableGraphs(period: InsightsPeriod, selectableGraphs: List<SelectableGraph>): List<SelectableGraph>?

    fun getInsightsDefaultUnit(period: InsightsPeriod): ConsumptionUnit
    /**
     * Default unit and offset are also kept per period, but their setters return nothing.
     */
    fun setInsightsDefaultUnit(period: InsightsPeriod, defaultUnit: ConsumptionUnit)

    fun getInsightsOffset(period: InsightsPeriod): Int
    fun setInsightsOffset(period: InsightsPeriod, offset: Int)

    var settingsItems: List<SettingsItem>
    var welcomeScreens: List<WelcomeScreen>
    var loginEmailScreen: LoginEmailScreen
    var loginScreenType: List<LoginScreenType>
    /**
     * The only nullable property here, so readers must handle a missing date format.
     */
    var dateFormat: String?
    var homeTopView: TopView
    var chatConfig: ChatConfig
    var showMultipleLocationIcon: Boolean
    var defaultFuel: FuelType
    var hasFuelSelector : Boolean
    var showBreakdownInfo: Boolean
    var hardCodedUser: HardCodedUser
    var infoCards: List<InfoCard>
    var showPersonalisedHomeImages: Boolean
    var navigationBar: NavigationBar
    var customMessages: CustomMessages
    var translationLaguageCode: String
    var homeProfileWizard: HomeProfileWizard
    var co2Card: CO2Card
    /**
     * PV cards are read and replaced through functions instead of a property, unlike the home PV
     * card below.
     */
    fun getPVCards(): List<PVCard>
    fun setPVCards(pvCards: List<PVCard>)
    var homePvCard: HomePVCard
    var billingDetailItem: BillingDetailItem
    var homeDetailItems: List<HomeDetail>
}
