/*
 * Holds one brand's settings as plain values: colors and font names as strings, login and sign-up
 * options, menu and option lists, onboarding details, and language, country and currency codes.
 * The class has no behavior of its own. Being a data class, it gets its equality, copy and
 * toString from these properties.
 */
package io.jalvolia.eliqmodels.brand

/**
 * Every property is a non-nullable val with no default, so each must be given when the object is
 * built. The lists may still be empty. brandLogo is typed Any, so its contents are not checked.
 */
data class Brand(
    val JSONFileName: String,
    val averageColor: String,
    val billHeaderType: String,
    val brandClientName: String,
    val brandIdentifier: String,
    val brandLogo: Any,
    val clientID: String,
    val darkEnergyColor: String,
    val defaultFontName: String,
    val detailButtonBackgroundColor: String,
    val detailButtonTextColor: String,
    val energyColor: String,
    val gradientAngle: Int,
    val homeJSON: List<String>,
    val isUserAddressEditable: Boolean,
    val lightEnergyColor: String,
    val locationDropdownEnabled: Boolean,
    val loginType: String,
    val maxColor: String,
    val menuOptions: List<String>,
    val minColor: String,
    val navigationBarGradientColors: List<String>,
    val notificationFilterOptions: List<String>,
    val onboardingDetails: List<OnboardingDetail>,
    val plainBackgroundColor: String,
    val settingsMutlipleLocationOptions:  List<SettingsMutlipleLocationOption>,
    val settingsSingleLocationOptions: List<SettingsSingleLocationOption>,
    val signUpFlow: List<SignUpFlow>,
    val smartUserMenuOptions: List<String>,
    val topBarLeftColor: String,
    val topBarRightColor: String,
    val language_code: String,
    val country_code: String,
    val currencyUnit: String,
)
