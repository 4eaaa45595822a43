/*
 * Holds the app's menu setup as one immutable value: item lists for pages, home cards and PV
 * cards, plus for each period (day, month, year, month-plus) a toggle list, a nullable offset and
 * a default unit string.
 */
package io.jalvolia.eliqmodels.dep

/**
 * As a data class, equals, hashCode and copy cover all twenty-one properties.
 */
data class Menu(
    val tabBarPage: List<Item>,
    val homeCards: List<Item>,
    val settingsPage: List<Item>,
    val insightsPage: List<Item>,
    val dayToggles: List<Item>,
    val dayOffset: Int?,
    val dayDefaultUnit: String,
    val monthToggles: List<Item>,
    val monthOffset: Int?,
    val monthDefaultUnit: String,
    val yearToggles: List<Item>,
    val yearOffset: Int?,
    val yearDefaultUnit: String,
    val monthPlusToggles: List<Item>,
    val monthPlusOffset: Int?,
    val monthPlusDefaultUnit: String,
    val pvCards: List<Item>,
    val welcomeScreens: List<WelcomeScreen>,
    val loginScreenType: List<LoginScreenType>,
    val customMessages: CustomMessage,
    val navigationBar: NavigationBar
)
