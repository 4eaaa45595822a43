/*
 * Maps each screen constant to the string that events such as EmergencyPhoneNumberClicked,
 * InsightsFuelToggled, InsightsUnitToggled and MarketingPreferenceChange put under their "from"
 * key. Those events read remoteName, so the string is what leaves the app, not the constant's
 * name. The two often differ: BILLING_DETAILS sends "AccountBillingDetail", CUSTOMER_INFORMATION
 * sends "AccountCustomerInformation", SPLASH sends "SplashScreen" and INSIGHT_DAY sends
 * "InsightsDay". Renaming a constant therefore leaves reported values unchanged, but editing a
 * string changes what is recorded for that screen.
 */
package io.jalvolia.analytics.events

enum class Screen(val remoteName: String) {
    WEB_VIEW_CONTRACT_RENEWAL("WebViewContractRenewal"),
    ACCOUNT("AccountMenu"),
    ACCOUNT_BILLS("AccountBills"),
    ACCOUNT_CONSENTS("AccountConsents"),
    ACCOUNT_CONTACT("AccountContact"),
    ACCOUNT_EMERGENCY_PHONE_NUMBER("AccountEmergencyPhone"),
    ACCOUNT_HOME_ADDRESS("AccountHomeAddress"),
    ACCOUNT_HOME_PROFILE("AccountHomeProfile"),
    ACCOUNT_LANGUAGE("AccountLanguage"),
    ACCOUNT_MARKETING_PREFERENCES("AccountMarketingPreferences"),
    ACCOUNT_NOTIFICATIONS_SETTINGS("AccountNotificationsSettings"),
    ACCOUNT_P_V("AccountPV"),
    ACCOUNT_PERSONAL_DETAILS("AccountPersonalDetails"),
    ACCOUNT_TARIFF("AccountTariff"),
    BILL_SETTING("BillSetting"),
    BILLING_DETAILS("AccountBillingDetail"),
    BILLS("Bills"),
    BUDGET("Budget"),
    BUDGET_CREATE("CreateBudget"),
    BUDGET_EDIT("EditBudget"),
    BUDGET_MONTH("BudgetMonth"),
    BUDGET_WEEK("BudgetWeek"),
    CHAT("Chat"),
    CLAIM_AND_REQUEST("ClaimAndRequest"),
    CONSENT("Consent"),
    CONSENT_LEARN_MORE("ConsentLearnMore"),
    CUSTOMER_INFORMATION("AccountCustomerInformation"),
    DEBUG_SETTINGS("DebugSettings"),
    HOME("Home"),
    HOME_DETAILS("HomeDetails"),
    HOME_PROFILE_DIALOG("HomeProfileDialog"),
    INSIGHT_DAY("InsightsDay"),
    INSIGHT_MONTH("InsightsMonth"),
    INSIGHT_WEEK("InsightsWeek"),
    INSIGHT_YEAR("InsightsYear"),
    LOGIN("Login"),
    LOGIN_SETUP("LoginSetup"),
    METER_HISTORY("MeterHistory"),
    NOTIFICATIONS("Notifications"),
    PV("PV"),
    REPORT_OUTAGE("ReportOutage"),
    SIGNUP_LINK_OUT("SignUpLinkOut"),
    SPLASH("SplashScreen"),
    SUBMIT_METER_READ("SubmitMeterRead"),
    WEB_MONITORS("WebMonitors"),
    WEB_TICKETS("WebTickets"),
    WEB_TIPS("WebTips"),
    WELCOME_SIGN_UP_LOGIN("WelcomeSignupLogin"),
}
