/*
 * Enumerates the kinds of settings entry in sections marked by comments, and the companion names a
 * fixed subset of them as external.
 */
package io.jalvolia.appstructure.domain.model

enum class SettingsType(){
    CUSTOMER_SERVICE,
    SETTINGS,
    GENERAL_SETTINGS,
    BILLING,
    MY_HOME,
    MY_ACCOUNT,
    BILLS_AND_PAYMENTS,

    LOGOUT,
    APP_VERSION,

    // Customer Service
    FAQ,
    CONTACT,

    // General Settings
    NOTIFICATIONS,

    // My Home
    HOME_PROFILE,
    ADDRESS,
    PERSONAL_DETAILS,
    CLAIM_REQUEST,
    MY_TARIFF,
    PV_SYSTEM,

    // My Account
    PRIVACY_POLICY,
    HALF_HOUR_CONSENT,
    EMERGENCY_PHONE_NUMBER,
    BILLING_DETAILS,
    MARKETING_PREFERENCES,
    CUSTOMER_INFORMATION,

    // Customer Service -> Contact
    CONTACT_FORM,

    // TopUp
    TOP_UP,
    HOME_DETAILS,
    PAYMENTS,
    METER_READS,
    METER_READS_HISTORY,
    CONTRACT_RENEWAL,
    REPORT_MOVE;

    companion object {

        /**
         * Builds a fresh list on each call. Adding a constant to the enum does not add it here.
         */
        fun getExternalTypes(): List<SettingsType> {
            return listOf(FAQ, PRIVACY_POLICY, TOP_UP, REPORT_MOVE)
        }

    }



}
