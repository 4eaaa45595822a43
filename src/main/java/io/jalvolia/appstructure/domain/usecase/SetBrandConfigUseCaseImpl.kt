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

/**
 * invoke is one long run of repository writes, one per config field.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
class SetBrandConfigUseCaseImpl(
    private val repo: AppStructureRepository,
) : SetBrandConfigUseCase {
    /**
     * Writes menu settings first, then blocks, then appConfigs, mapping remote models to domain
     * types on the way.
     */
    override fun invoke(config: BrandConfig) {
        config.menu.let {
            repo.setHomeCards(
                it.homeCards.toDomainHomeCards(),
            )
            repo.setMainTabs(
                it.tabBarPage.toDomainMainTabs(),
            )
            repo.setSettingsItems(
                it.settingsPage.toDomainSettingsItems(),
            )
            repo.setInsightsTabs(
                it.insightsPage.toDomainInsightTabs(),
            )
            // Each period's toggles feed three separate stores: cards, features and selectable
            // graphs.
            repo.setInsightsCards(InsightsPeriod.DAY, it.dayToggles.toDomainInsightsCards())
            repo.setInsightsCards(InsightsPeriod.MONTH, it.monthToggles.toDomainInsightsCards())
            repo.setInsightsCards(InsightsPeriod.YEAR, it.yearToggles.toDomainInsightsCards())
            repo.setInsightsFeatures(InsightsPeriod.DAY, it.dayToggles.toDomainInsightsFeatures())
            repo.setInsightsFeatures(InsightsPeriod.MONTH, it.monthToggles.toDomainInsightsFeatures())
            repo.setInsightsFeatures(InsightsPeriod.YEAR, it.yearToggles.toDomainInsightsFeatures())
            repo.setInsightsSelectableGraphs(InsightsPeriod.DAY, it.dayToggles.toDomainSelectableGraph())
            repo.setInsightsSelectableGraphs(InsightsPeriod.MONTH, it.monthToggles.toDomainSelectableGraph())
            repo.setInsightsSelectableGraphs(InsightsPeriod.YEAR, it.yearToggles.toDomainSelectableGraph())
            repo.setInsightsDefaultUnit(InsightsPeriod.DAY, ConsumptionUnit.fromRemote(it.dayDefaultUnit))
            repo.setInsightsDefaultUnit(InsightsPeriod.MONTH, ConsumptionUnit.fromRemote(it.monthDefaultUnit))
            repo.setInsightsDefaultUnit(InsightsPeriod.YEAR, ConsumptionUnit.fromRemote(it.yearDefaultUnit))
            // A missing offset is stored as 0.
            repo.setInsightsOffset(InsightsPeriod.DAY, it.dayOffset ?: 0)
            repo.setInsightsOffset(InsightsPeriod.MONTH, it.monthOffset ?: 0)
            repo.setInsightsOffset(InsightsPeriod.YEAR, it.yearOffset ?: 0)
            repo.setInsightsOffset(InsightsPeriod.MONTH, it.monthPlusOffset ?: 0)
            repo.setPVCards(it.pvCards.toDomainPVCards())
            // Home detail items come from the same settingsPage source as the settings items.
            repo.setHomeDetailItems(it.settingsPage.toDomainHomeDetailItems())
            repo.setCustomMessages(it.customMessages.toDomainCustomMessage())
            repo.setLoginScreenType(it.loginScreenType)
            repo.setNavigationBar(it.navigationBar)
            repo.setWelcomeScreens(it.welcomeScreens)
        }
        config.blocks.let {
            repo.setHomeTopView(it.topView)
            repo.setAccountBalanceCardFeaturesStructure(
                it.accountBalanceCard.toDomainAccountBalanceCard(),
            )
            repo.setBillsTabFeaturesStructure(
                it.billsCard.toDomainBillsTab(),
            )
            // The list holds at most one card, dropped when it has no title, no description and an
            // empty url.
            repo.setInfoCards(
                listOf(it.infoCard.toDomainInfoCard()).filter { card ->
                    card.hasTitle || card.hasDescription || card.url.isNotEmpty()
                },
            )
            repo.setCo2Card(it.co2Card)
            repo.setHomePvCard(it.pvCard)
            repo.setTermsConditionPrompt(it.termsConditionPrompt)
            repo.setBillingDetailItem(it.billingDetailItem)
            repo.setChatConfig(it.chatConfig)
            repo.setLoginEmailScreen(it.loginEmailScreen)
            repo.setShowPersonalisedHomeImages(it.showPersonalisedImages)
            repo.setShowBreakdownInfo(it.showBreakdownInfo)
            repo.setShowMultipleLocationIcon(it.showMultipleLocationIcon)
        }
        config.appConfigs.let {
            repo.setTranslationLaguageCode(it.environment.translationLanguageCode)
            repo.setDateFormat(it.formats.dateFormat)
            repo.setHomeProfileWizard(it.homeProfileWizard)
            // An empty fuel value falls back to ELECTRICITY. An unknown value throws
            // IllegalArgumentException, after the menu and blocks settings have already been
            // passed to the repository.
            repo.setDefaultFuel(
                when (it.multipleFuels.defaultFuel) {
                    "" -> FuelType.ELECTRICITY
                    "FUEL_GAS" -> FuelType.GAS
                    "FUEL_ELECTRICITY" -> FuelType.ELECTRICITY
                    "FUEL_DISTRICT_HEATING" -> FuelType.DISTRICT_HEATING
                    else -> throw IllegalArgumentException("Unknown fuel type: ${it.multipleFuels.defaultFuel}")
                },
            )
            repo.setHasFuelSelector(
                it.multipleFuels.hasSelectorSwitch,
            )
            repo.setHardCodedUser(
                it.hadCodedUser,
            )
        }
    }
}
