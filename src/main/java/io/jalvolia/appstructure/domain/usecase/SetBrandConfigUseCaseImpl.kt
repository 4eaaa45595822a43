/*
 * Copies a BrandConfig into AppStructureRepository, turning most remote sections into domain
 * types; the getter use cases in this package read back what it writes. invoke walks three
 * sections in a fixed order: menu, then blocks, then appConfigs. Menu settings that differ by
 * period are written once for each of DAY, MONTH and YEAR, using that period's own toggles,
 * default unit and offset. Each repository field is assigned separately, so no single step swaps
 * the whole structure at once.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.toDomainAccountBalanceCard
import io.jalvolia.appstructure.domain.model.toDomainBillsTab
import io.jalvolia.appstructure.domain.model.toDomainCustomMessage
import io.jalvolia.appstructure.domain.model.toDomainHomeCards
import io.jalvolia.appstructure.domain.model.toDomainHomeDetailItems
import io.jalvolia.appstructure.domain.model.toDomainInfoCard
import io.jalvolia.appstructure.domain.model.toDomainInsightTabs
import io.jalvolia.appstructure.domain.model.toDomainInsightsCards
import io.jalvolia.appstructure.domain.model.toDomainInsightsFeatures
import io.jalvolia.appstructure.domain.model.toDomainMainTabs
import io.jalvolia.appstructure.domain.model.toDomainPVCards
import io.jalvolia.appstructure.domain.model.toDomainSelectableGraph
import io.jalvolia.appstructure.domain.model.toDomainSettingsItems
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.BrandConfig
import io.jalvolia.eliqmodels.fuel.FuelType

@Suppress("LongMethod", "CyclomaticComplexMethod")
class SetBrandConfigUseCaseImpl(
    private val repo: AppStructureRepository,
) : SetBrandConfigUseCase {
    override fun invoke(config: BrandConfig) {
        config.menu.let {
            // homeCards also gates the meter-read items in GetSettingsItemsUseCaseImpl, which
            // appear only when METER_READ_CARD is present here.
            repo.homeCards = it.homeCards.toDomainHomeCards()
            repo.mainTabs = it.tabBarPage.toDomainMainTabs()
            // The settings page feeds both settingsItems here and homeDetailItems further down.
            repo.settingsItems = it.settingsPage.toDomainSettingsItems()
            repo.insightsTabs = it.insightsPage.toDomainInsightTabs()
            // Each of the three toggle lists is mapped three ways, into cards, features and
            // selectable graphs for its own period.
            repo.setInsightsCards(InsightsPeriod.DAY, it.dayToggles.toDomainInsightsCards())
            repo.setInsightsCards(InsightsPeriod.MONTH, it.monthToggles.toDomainInsightsCards())
            repo.setInsightsCards(InsightsPeriod.YEAR, it.yearToggles.toDomainInsightsCards())
            repo.setInsightsFeatures(InsightsPeriod.DAY, it.dayToggles.toDomainInsightsFeatures())
            repo.setInsightsFeatures(InsightsPeriod.MONTH, it.monthToggles.toDomainInsightsFeatures())
            repo.setInsightsFeatures(InsightsPeriod.YEAR, it.yearToggles.toDomainInsightsFeatures())
            repo.setInsightsSelectableGraphs(InsightsPeriod.DAY, it.dayToggles.toDomainSelectableGraph())
            repo.setInsightsSelectableGraphs(InsightsPeriod.MONTH, it.monthToggles.toDomainSelectableGraph())
            repo.setInsightsSelectableGraphs(InsightsPeriod.YEAR, it.yearToggles.toDomainSelectableGraph())
            // Each period's remote default unit goes through ConsumptionUnit.fromRemote before it
            // is stored.
            repo.setInsightsDefaultUnit(InsightsPeriod.DAY, ConsumptionUnit.fromRemote(it.dayDefaultUnit))
            repo.setInsightsDefaultUnit(InsightsPeriod.MONTH, ConsumptionUnit.fromRemote(it.monthDefaultUnit))
            repo.setInsightsDefaultUnit(InsightsPeriod.YEAR, ConsumptionUnit.fromRemote(it.yearDefaultUnit))
            // A missing offset is stored as 0; for example, a null dayOffset gives an offset of 0
            // for DAY.
            repo.setInsightsOffset(InsightsPeriod.DAY, it.dayOffset ?: 0)
            repo.setInsightsOffset(InsightsPeriod.MONTH, it.monthOffset ?: 0)
            repo.setInsightsOffset(InsightsPeriod.YEAR, it.yearOffset ?: 0)
            repo.setInsightsOffset(InsightsPeriod.MONTH, it.monthPlusOffset ?: 0)
            // GetPVCardUseCaseImpl reads these PV cards back and checks them for TEMPERATURE and
            // WEATHER_ICONS.
            repo.setPVCards(it.pvCards.toDomainPVCards())
            repo.homeDetailItems = it.settingsPage.toDomainHomeDetailItems()
            repo.customMessages = it.customMessages.toDomainCustomMessage()
            // loginScreenType, navigationBar and welcomeScreens are stored as received, without
            // domain mapping.
            repo.loginScreenType = it.loginScreenType
            repo.navigationBar = it.navigationBar
            repo.welcomeScreens = it.welcomeScreens
        }
        config.blocks.let {
            repo.homeTopView = it.topView
            repo.accountBalanceCardFeaturesStructure = it.accountBalanceCard.toDomainAccountBalanceCard()
            repo.billsTabFeaturesStructure = it.billsCard.toDomainBillsTab()
            // The single info card is wrapped in a list and kept only if it has a title, a
            // description or a non-empty url, so infoCards holds zero or one card.
            repo.infoCards =
                listOf(it.infoCard.toDomainInfoCard()).filter { card ->
                    card.hasTitle || card.hasDescription || card.url.isNotEmpty()
                }
            // From here on, the block values are copied across unchanged.
            repo.co2Card = it.co2Card
            repo.homePvCard = it.pvCard
            repo.termsConditionPrompt = it.termsConditionPrompt
            repo.billingDetailItem = it.billingDetailItem
            repo.chatConfig = it.chatConfig
            repo.loginEmailScreen = it.loginEmailScreen
            repo.showPersonalisedHomeImages = it.showPersonalisedImages
            repo.showBreakdownInfo = it.showBreakdownInfo
            repo.showMultipleLocationIcon = it.showMultipleLocationIcon
        }
        config.appConfigs.let {
            repo.translationLaguageCode = it.environment.translationLanguageCode
            repo.dateFormat = it.formats.dateFormat
            repo.homeProfileWizard = it.homeProfileWizard
            // Known fuel strings, including the empty string, map to a FuelType, and any other
            // value throws IllegalArgumentException. Because appConfigs is handled last, a throw
            // leaves every menu and blocks value, plus the translation code, date format and
            // wizard, already written to repo.
            repo.defaultFuel =
                when (it.multipleFuels.defaultFuel) {
                    "" -> FuelType.ELECTRICITY
                    "FUEL_GAS" -> FuelType.GAS
                    "FUEL_ELECTRICITY" -> FuelType.ELECTRICITY
                    "FUEL_DISTRICT_HEATING" -> FuelType.DISTRICT_HEATING
                    else -> throw IllegalArgumentException("Unknown fuel type: ${it.multipleFuels.defaultFuel}")
                }
            repo.hasFuelSelector = it.multipleFuels.hasSelectorSwitch
            repo.hardCodedUser = it.hadCodedUser
        }
    }
}
