/*
 * Turns an exported brand configuration, a JSON array of nested Item nodes, into a BrandConfig
 * model, and turns a translation JSON into a Translation. parseExportedJson reads the whole stream
 * and deserialises it with Gson into Items. buildBrandConfig then picks the menu, blocks and
 * configs sections and hands each one to its own parse method. Those methods walk the tree with
 * subRootItem, which matches on value, and subModuleItem, which matches on name ignoring case;
 * both return a default Item() instead of failing. Casts such as as String throw on a missing or
 * wrongly typed value, while as? casts with ?: fall back to false or an empty string.
 */
package io.jalvolia.eliqdepparser

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.jalvolia.eliqmodels.dep.AccountBalanceCard
import io.jalvolia.eliqmodels.dep.AppConfigs
import io.jalvolia.eliqmodels.dep.BillHeaderType
import io.jalvolia.eliqmodels.dep.BillingDetailItem
import io.jalvolia.eliqmodels.dep.BillsTab
import io.jalvolia.eliqmodels.dep.Blocks
import io.jalvolia.eliqmodels.dep.BrandConfig
import io.jalvolia.eliqmodels.dep.CO2Card
import io.jalvolia.eliqmodels.dep.Configs
import io.jalvolia.eliqmodels.dep.CustomMessage
import io.jalvolia.eliqmodels.dep.Environment
import io.jalvolia.eliqmodels.dep.Formats
import io.jalvolia.eliqmodels.dep.HardCodedUser
import io.jalvolia.eliqmodels.dep.HomePVCard
import io.jalvolia.eliqmodels.dep.HomeProfileWizard
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.eliqmodels.dep.Launch
import io.jalvolia.eliqmodels.dep.LoginEmailScreen
import io.jalvolia.eliqmodels.dep.Menu
import io.jalvolia.eliqmodels.dep.MultipleFuels
import io.jalvolia.eliqmodels.dep.TermsConditionPrompt
import io.jalvolia.eliqmodels.translation.Translation
import java.io.InputStream

class Parser : EliqParser {
    /**
     * One Gson instance is shared by both public parse methods and the fromJson helper.
     */
    private val gson = Gson()
    /**
     * The function is inline with a reified T so the anonymous TypeToken keeps the full generic
     * type, e.g. List<Item>; without it Gson would not know the element type and would not build
     * Item objects.
     */
    private inline fun <reified T> fromJson(json: String): T {
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(json, type)
    }

    override fun parseExportedJson(stream: InputStream): BrandConfig {
        // use closes the reader, and with it the caller's stream, once the whole text is read, so
        // the stream cannot be read again afterwards.
        val json = stream.bufferedReader().use { it.readText() }
        // The exported JSON must have an array at its top level; any other shape makes Gson throw
        // here.
        val sectionList = fromJson<List<Item>>(json)
        return buildBrandConfig(sectionList)
    }

    override fun parseTranslationJson(stream: InputStream): Translation {
        val json = stream.bufferedReader().use { it.readText() }
        // A translation maps directly onto one class, so a plain Class token is enough and no
        // TypeToken is needed.
        return gson.fromJson(json, Translation::class.java)
    }

    private fun buildBrandConfig(config: List<Item>): BrandConfig {
        // Each top-level section is found by its value. A missing section becomes a default
        // Item(), and the casts in the parse methods then decide whether that fails.
        return BrandConfig(
            menu = parseMenu(config.findItemByValue("menu")),
            blocks = parseBlocks(config.findItemByValue("blocks")),
            appConfigs = parseAppConfigs(config.findItemByValue("configs")),
        )
    }

    private fun parseBlocks(block: Item): Blocks {
        // Transactions sit one level below bills_card, while header_type and
        // shared_pdf_name_prefix are read from bills_card itself.
        val billCardItem = block.subRootItem("bills_card")
            .subRootItem("transactions")

        // This value goes to BillHeaderType.valueOf below, which throws IllegalArgumentException
        // unless its text equals a constant name exactly, including case.
        val header = block.subRootItem("bills_card").subModuleItem("header_type")
        val sharedPdfNamePrefix = block.subRootItem("bills_card")
            .subModuleItem("shared_pdf_name_prefix")
            .value as String
        // A missing or non-Boolean transaction_filter is read as false.
        val transactionFilter = billCardItem.subModuleItem("transaction_filter").value as? Boolean ?: false
        val billsTab = BillsTab(
            sharedPdfNamePrefix, BillHeaderType.valueOf(header.value.toString()), transactionFilter, transactions = billCardItem.items,
            header = header.items
        )

        val accountBalanceCard = block.subRootItem("account_balance_card")
        // headerBackground must be a String, or the cast throws.
        val balanceCardItem = AccountBalanceCard(
            backgroundColor = accountBalanceCard.subModuleItem("headerBackground").value as String,
            toggleFeatures = accountBalanceCard.subRootItem("toggle_features").items
        )
        val topViewItem = block.subRootItem("top_view").subRootItem("toggle_features").toTopView()

        val infoCard = block.subRootItem("info_card").toInfoCard()

        val co2CardItem = block.subRootItem("co2_card")
        // Both gradient colours use strict String casts, so either one missing makes parsing fail.
        val co2Card = CO2Card(
            co2CardItem.subModuleItem("gradientStartColor").value as String, co2CardItem.subModuleItem("gradientEndColor").value as String
        )

        val pvCard = "home_pv_card"
        val homePVCard = block.subRootItem(pvCard)
        val pvHomeCard = HomePVCard(
            productionValueTextColor = homePVCard.subModuleItem("productionValueTextColor").value as String,
            trendTextColor = homePVCard.subModuleItem("trendTextColor").value as String
        )

        // This strict Boolean cast throws when showPrivacyPolicy is absent, unlike the as? flags
        // further down, which default to false.
        val termsAndConditionPrompt = TermsConditionPrompt(showPrivacyPolicy = block.subRootItem("terms_and_condition_prompt").subModuleItem("showPrivacyPolicy").value as Boolean)

        val billingpanelItemVisibility = block.subRootItem("billing_detail")
        val billingDetailItem = BillingDetailItem(
            billingAddress = billingpanelItemVisibility.subModuleItem("billingAdress").value as Boolean,
            paymentMethod = billingpanelItemVisibility.subModuleItem("paymentMethod").value as Boolean
        )
        val chatConfig = block.subRootItem("chat_config")

        // Unlike its neighbours, this section is found by name, ignoring case, rather than by
        // value; a missing icon gives an empty string.
        val loginScreenIcon = block.subModuleItem("Login email screen")
            .subModuleItem("icon").value as? String ?: ""

        val showPersoalisedImages =
            block.subRootItem("personalised_home_images").subModuleItem("showPersonlisedImages").value as? Boolean ?: false
        val breakDownCardShowInfo =
            block.subRootItem("breakdown_card").subModuleItem("showInfo").value as? Boolean ?: false
        val showIconMultipleLocation =
            block.subRootItem("multiple_locations").subModuleItem("showIcon").value as? Boolean ?: false

        // Only chatConfig is converted at assembly time; every other field was built above.
        return Blocks(
            billsCard = billsTab,
            accountBalanceCard = balanceCardItem,
            topView = topViewItem,
            infoCard = infoCard,
            co2Card = co2Card,
            pvCard = pvHomeCard,
            termsConditionPrompt = termsAndConditionPrompt,
            billingDetailItem = billingDetailItem,
            chatConfig = chatConfig.toChatConfig(),
            loginEmailScreen = LoginEmailScreen(loginScreenIcon),
            showPersonalisedImages = showPersoalisedImages,
            showBreakdownInfo = breakDownCardShowInfo,
            showMultipleLocationIcon = showIconMultipleLocation
        )
    }

    private fun parseAppConfigs(configs: Item): AppConfigs {
        // Calling toString on the value turns a null into the text "null" instead of throwing. The
        // same applies to every Environment and Configs field below.
        val launch = Launch(splashBackground = configs.subRootItem("launch").subModuleItem("splashBackground").value.toString())

        // Each field repeats the same lookup path configs → environment → state and reads one
        // child of state by name.
        val environment = Environment(
            translationLanguageCode = configs.subRootItem("environment").subModuleItem("state").subModuleItem("translationLanguageCode").value.toString(),
            currencyUnit = configs.subRootItem("environment").subModuleItem("state").subModuleItem("currencyUnit").value.toString(),
            languageCode = configs.subRootItem("environment").subModuleItem("state").subModuleItem("languageCode").value.toString(),
            countryCode = configs.subRootItem("environment").subModuleItem("state").subModuleItem("countryCode").value.toString(),
            clientPath = configs.subRootItem("environment").subModuleItem("state").subModuleItem("clientPath").value.toString(),
            clientID = configs.subRootItem("environment").subModuleItem("state").subModuleItem("clientID").value.toString(),
            baseURL = configs.subRootItem("environment").subModuleItem("state").subModuleItem("baseURL").value.toString()
        )
        // These fields come from a child whose value is also "configs", nested inside the configs
        // section passed in.
        val configuration = Configs(
            appName = configs.subRootItem("configs").subModuleItem("app_name").value.toString(),
            appVersion = configs.subRootItem("configs").subModuleItem("android_app_version").value.toString(),
            appId = configs.subRootItem("configs").subModuleItem("android_app_id").value.toString(),
        )

        // userID is parsed as a double and then truncated: "123.0" gives 123 and "12.7" gives 12.
        // A missing value becomes the text "null", which is not a number, so userID falls back to
        // 0.
        val hardCodedUser = HardCodedUser(
            enabled = configs.subRootItem("hard_coded_user").subModuleItem("enabled").value as? Boolean ?: false,
            // Numbers come from Gson as doubles, e.g. "123.0"
            userID = configs.subRootItem("hard_coded_user").subModuleItem("userID").value.toString().toDoubleOrNull()?.toInt() ?: 0,
            accessToken = configs.subRootItem("hard_coded_user").subModuleItem("accessToken").value.toString()
        )

        val homeProfile = HomeProfileWizard(
            wizardEnabled = configs.subRootItem("home_profile").subModuleItem("wizard").value as? Boolean ?: false
        )

        // dateFormat has no default, so it stays null when the value is missing or is not a
        // String.
        val format = Formats(
            dateFormat = configs.subRootItem("formats").subModuleItem("date_format").value as? String
        )
        // A missing default_fuel gives an empty string, and a missing selector_switch gives false.
        val multipleFuels = MultipleFuels(
            defaultFuel = configs.subRootItem("multiple_fuels").subModuleItem("default_fuel").value as? String ?: "",
            hasSelectorSwitch = configs.subRootItem("multiple_fuels").subModuleItem("selector_switch").value as? Boolean ?: false,
        )
        return AppConfigs(
            launch = launch,
            environment = environment,
            configs = configuration,
            hadCodedUser = hardCodedUser,
            homeProfileWizard = homeProfile,
            formats = format,
            multipleFuels = multipleFuels
        )
    }

    /**
     * The day, month, year and 13-month sections are each read the same way: a toggle_features
     * list, a date_offset number and a default_unit string.
     */
    private fun parseMenu(menu: Item): Menu {
        val tabbar = menu.subRootItem("tabbar")
        val insights = menu.subRootItem("insights").subRootItem("toggle_features")
        val homeCards = menu.subRootItem("homecards")
        val settings = menu.subRootItem("settings")
        val dayToggle = menu.subRootItem("day_cards").subRootItem("toggle_features")
        // Numbers come from Gson as doubles, e.g. "3.0"; text like "null" throws
        // NumberFormatException.
        val daysCardsOffset =
            menu.subRootItem("day_cards").subModuleItem("date_offset").value.toString().toDouble().toInt()
        // default_unit uses a strict String cast, so a missing unit in any period section throws.
        // The same holds for the month, year and 13-month units.
        val dayCardUnit = menu.subRootItem("day_cards").subModuleItem("default_unit").value as String

        val monthToggle = menu.subRootItem("month_cards").subRootItem("toggle_features")
        val monthCardsOffset =
            menu.subRootItem("month_cards").subModuleItem("date_offset").value.toString().toDouble().toInt()
        val monthCardUnit =
            menu.subRootItem("month_cards").subModuleItem("default_unit").value as String
        val yearToggle = menu.subRootItem("year_cards").subRootItem("toggle_features")
        val yearCardsOffset =
            menu.subRootItem("year_cards").subModuleItem("date_offset").value.toString().toDouble().toInt()
        val yearCardUnit =
            menu.subRootItem("year_cards").subModuleItem("default_unit").value as String

        // The 13_months_cards section supplies the monthPlus fields of Menu.
        val ThirteenMonth = menu.subRootItem("13_months_cards").subRootItem("toggle_features")
        val ThirteenMonthOffset =
            menu.subRootItem("13_months_cards").subModuleItem("date_offset").value.toString().toDouble().toInt()
        val ThirteenMonthUnit =
            menu.subRootItem("13_months_cards").subModuleItem("default_unit").value as String

        val pvCards = menu.subRootItem("pv_cards").subRootItem("toggle_features")

        // The path descends into welcome_screens by value, then into welcome_screen and content by
        // name. Each child of content is converted with toWelcomeScreen, keeping their order.
        val welcomeScreens = menu.subRootItem("welcome_screens")
            .subModuleItem("welcome_screen")
            .subModuleItem("content")
            .items
            .map { it.toWelcomeScreen() }
        // subModuleItems collects every child named login_screens, ignoring case, rather than only
        // the first one. The list can be empty, and it is passed whole to toLoginScreenType.
        val loginTypes = menu.subRootItem("login_screen_modules")
            .subModuleItems("login_screens").toLoginScreenType()

        // Each message flag is read as false when it is missing or is not a Boolean.
        val customMessage = CustomMessage(
            preLoginMessage = menu.subRootItem("custom_messages").subModuleItem("pre_login").value as? Boolean ?: false,
            postLoginMessage = menu.subRootItem("custom_messages").subModuleItem("post_login").value as? Boolean ?: false,
        )
        val navigationBarItem = menu.subRootItem("navigation_bar").toNavigationBarItem()
        // Most Menu fields receive the child Item lists unchanged, without converting them to
        // other types; only the offsets, units, welcome screens, login types, messages and
        // navigation bar were converted above.
        return Menu(
            tabBarPage = tabbar.items,
            homeCards = homeCards.items,
            settingsPage = settings.items,
            insightsPage = insights.items,
            dayToggles = dayToggle.items,
            dayOffset = daysCardsOffset,
            dayDefaultUnit = dayCardUnit,

            monthToggles = monthToggle.items,
            monthOffset = monthCardsOffset,
            monthDefaultUnit = monthCardUnit,
            yearToggles = yearToggle.items,
            yearOffset = yearCardsOffset,
            yearDefaultUnit = yearCardUnit,
            monthPlusToggles = ThirteenMonth.items,
            monthPlusOffset = ThirteenMonthOffset,
            monthPlusDefaultUnit = ThirteenMonthUnit,
            pvCards = pvCards.items,

            welcomeScreens = welcomeScreens,
            loginScreenType = loginTypes,
            customMessages = customMessage,
            navigationBar = navigationBarItem
        )
    }
}
