/*
 * Turns DEP configuration models from the eliqmodels library into domain enums and feature
 * holders. Most mappers match each Item name against a fixed string table and keep input order and
 * duplicates. Home cards, main tabs, settings items, home details and bills toggles throw
 * IllegalArgumentException on an unknown name. The insights, PV and account balance mappers keep
 * only items whose value is exactly true and drop names they don't know.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.AccountBalanceCard
import io.jalvolia.eliqmodels.dep.BillsTab
import io.jalvolia.eliqmodels.dep.CustomMessage
import io.jalvolia.eliqmodels.dep.Item

/**
 * Maps every item in order, so the result has the same length as the input, and one unrecognised
 * name aborts the whole conversion.
 */
fun List<Item>.toDomainHomeCards(): List<HomeCard> {
    return this.map { item ->
        when (item.name) {
            "account_balance" -> HomeCard.ACCOUNT_BALANCE
            "consumption_summary" -> HomeCard.CONSUMPTION_SUMMARY
            "home_profile" -> HomeCard.HOME_PROFILE
            "ev_card" -> HomeCard.EV_CARD
            "budget" -> HomeCard.BUDGET
            "import_price_per_hour" -> HomeCard.DAILY_ENERGY_PRICE
            "outages" -> HomeCard.OUTAGES
            "pv_card" -> HomeCard.PV_CARD
            "claim_request" -> HomeCard.CLAIM_REQUEST
            "meter_read_card" -> HomeCard.METER_READ_CARD
            "info_card" -> HomeCard.INFO_CARD
            "co2_card" -> HomeCard.CO2_CARD
            else -> throw IllegalArgumentException("Unknown home card DEP component: ${item.name}")
        }
    }
}

/**
 * Both "bills" and "invoices" map to MainTab.BILLS, so a list holding both yields BILLS twice; any
 * other unlisted name throws.
 */
fun List<Item>.toDomainMainTabs(): List<MainTab> {
    return this.map { item ->
        when (item.name) {
            "account" -> MainTab.ACCOUNT
            "pv" -> MainTab.PV
            "home" -> MainTab.HOME
            "bills" -> MainTab.BILLS
            "insights" -> MainTab.INSIGHTS
            "invoices" -> MainTab.BILLS
            "meter_reads" -> MainTab.METER_READS
            else -> throw IllegalArgumentException("Unknown main tab DEP component: ${item.name}")
        }
    }
}

/**
 * Each name is uppercased and must equal a SettingsType constant name, or the mapping ends with
 * IllegalArgumentException; the header flag, icon and nested content come from the helpers below.
 */
fun List<Item>.toDomainSettingsItems(): List<SettingsItem> {
    return this.map { item ->
        require(SettingsType.values().contains(SettingsType.valueOf(item.name.uppercase()))) { "Unknown settings item DEP component: ${item.name}" } // Must match SettingsType names
        SettingsItem(
            type = SettingsType.valueOf(item.name.uppercase()),
            isHeader = item.isHeader(),
            resourceName = item.getResourceName(),
            content = item.getContent()
        )
    }
}

/**
 * Only the children of the first "address" item's "content" child are mapped; if either node is
 * absent the result is empty, but an unknown child name throws.
 */
fun List<Item>.toDomainHomeDetailItems(): List<HomeDetail> {
    return this.find { it.name == "address" }?.items?.find { it.name == "content" }?.items?.map { item ->
        when (item.name) {
            "postal_code" -> HomeDetail.POSTAL_CODE
            "address" -> HomeDetail.ADDRESS
            "city" -> HomeDetail.CITY
            "country" -> HomeDetail.COUNTRY
            else -> throw IllegalArgumentException("Unknown home detail DEP component: ${item.name}")
        }
    }.orEmpty()
}

/**
 * A row is a header only when its value is the string SETTINGS_HEADING; null or any other value
 * means a regular row.
 */
private fun Item.isHeader(): Boolean = this.value == "SETTINGS_HEADING"
/**
 * A missing icon child or a non-string value gives an empty string.
 */
private fun Item.getResourceName(): String = (this.items.find { it.name == "icon" }?.value as? String).orEmpty()
/**
 * Returns the children of the first content child, or an empty list when there is none.
 */
private fun Item.getContent(): List<Item> = this.items.find { it.name == "content" }?.items.orEmpty()

/**
 * Only values equal to Boolean true pass, so a string "true" or null is skipped; unknown names are
 * dropped rather than thrown.
 */
fun List<Item>.toDomainInsightTabs(): List<InsightsPeriod> {
    return this.filter { it.value == true }.mapNotNull { item ->
        when (item.name) {
            "period_year" -> InsightsPeriod.YEAR
            "period_month" -> InsightsPeriod.MONTH
            "period_day" -> InsightsPeriod.DAY
            else -> null
        }
    }
}

fun List<Item>.toDomainInsightsCards(): List<InsightsCard> {
    return this.filter { it.value == true }.mapNotNull { item ->
        when (item.name) {
            "home_profile" -> InsightsCard.HOME_PROFILE
            "comparison" -> InsightsCard.COMPARISON
            "electricity_price_card" -> InsightsCard.ELECTRICITY_PRICE_CARD
            "electricity_price_graph" -> InsightsCard.ELECTRICITY_PRICE_GRAPH
            "disaggregation_card" -> InsightsCard.DISAGGREGATION_CARD
            "pv_card" -> InsightsCard.PV_CARD
            "similar_homes" -> InsightsCard.SIMILAR_HOMES
            "usage" -> InsightsCard.USAGE
            else -> null
        }
    }
}

fun List<Item>.toDomainInsightsFeatures(): List<InsightsFeature> {
    return this.filter { it.value == true }.mapNotNull { item ->
        when (item.name) {
            "export" -> InsightsFeature.EXPORT
            "import" -> InsightsFeature.IMPORT
            "unit_segment" -> InsightsFeature.UNIT_SEGMENT
            "forecast" -> InsightsFeature.FORECAST
            "production" -> InsightsFeature.PRODUCTION
            "info_button" -> InsightsFeature.INFO_BUTTON
            else -> null
        }
    }
}

/**
 * Finds the group by its value, not its name, and maps its children without the true-value filter;
 * unknown children are skipped and a missing group gives an empty list.
 */
fun List<Item>.toDomainSelectableGraph(): List<SelectableGraph> {
    return this.find { it.value == "insight_selectable_graphs" }?.items?.mapNotNull { item ->
        when (item.name) {
            "temperature" -> SelectableGraph.TEMPERATURE
            "electricity_price" -> SelectableGraph.ELECTRICITY_PRICE
            else -> null
        }
    }.orEmpty()
}

fun List<Item>.toDomainPVCards(): List<PVCard> {
    return this.filter { it.value == true }.mapNotNull { item ->
        when (item.name) {
            "usage" -> PVCard.USAGE
            "temperature" -> PVCard.TEMPERATURE
            "savings" -> PVCard.SAVINGS
            "weather_icons" -> PVCard.WEATHER_ICONS
            else -> null
        }
    }
}

fun CustomMessage.toDomainCustomMessage(): CustomMessages {
    return CustomMessages(
        preLoginMessage = this.preLoginMessage,
        postLoginMessage = this.postLoginMessage
    )
}

/**
 * The receiver carries its full package because the returned domain InfoCard has the same simple
 * name.
 */
fun io.jalvolia.eliqmodels.dep.InfoCard.toDomainInfoCard(): InfoCard {
    return InfoCard(
        hasTitle = this.title,
        hasDescription = this.description,
        url = this.url,
        imageResource = this.imageResource
    )
}

/**
 * Only toggles set to true and with a listed name become CardFeature values.
 */
fun AccountBalanceCard.toDomainAccountBalanceCard(): AccountBalanceCardFeatures {
    return AccountBalanceCardFeatures(
        cardFeatures = this.toggleFeatures.filter { it.value == true }.mapNotNull { item ->
            when (item.name) {
                "view_bill" -> CardFeature.VIEW_BILL
                "account_balance" -> CardFeature.ACCOUNT_BALANCE
                "payment_button" -> CardFeature.PAYMENT_BUTTON
                "latest_bill" -> CardFeature.LATEST_BILL
                "balance_date" -> CardFeature.BALANCE_DATE
                "bill_info" -> CardFeature.BILL_INFO
                "info_button" -> CardFeature.INFO_BUTTON
                else -> null
            }
        }
    )
}

/**
 * Enabled header and transaction toggles become CardFeature by uppercasing the name, so
 * "view_bill" gives VIEW_BILL, and a name with no matching constant throws.
 */
fun BillsTab.toDomainBillsTab(): BillsTabFeatures {
    return BillsTabFeatures(
        sharedPdfNamePrefix = this.sharedPdfNamePrefix,
        transactionFilter = this.transactionFilter,
        headerType = this.headerType,
        headerFeatures = this.header.filter { it.value == true }.map { CardFeature.valueOf(it.name.uppercase()) },
        transactionFeatures = this.transactions.filter { it.value == true }.map { CardFeature.valueOf(it.name.uppercase()) })
}
