/*
 * Converts consent names between the enum and their remote string keys, in both directions.
 */
package io.jalvolia.core.consent.domain.model

enum class ConsentName {
    TERMS_AND_CONDITIONS,
    PRIVACY_AND_POLICY,
    HIGH_RES_DATA,
    OTHER;

    companion object {
        fun toRemote(name: ConsentName): String = when (name) {
            TERMS_AND_CONDITIONS -> "terms_and_conditions"
            PRIVACY_AND_POLICY -> "privacy_policy"
            HIGH_RES_DATA -> "consent_high_res_data"
            OTHER -> ""
        }

        /**
         * Any unknown or null key falls to OTHER, so the lookup never fails; for example
         * "privacy_policy" gives PRIVACY_AND_POLICY.
         */
        fun fromRemote(name: String?): ConsentName = when (name) {
            "terms_and_conditions" -> TERMS_AND_CONDITIONS
            "privacy_policy" -> PRIVACY_AND_POLICY
            "consent_high_res_data" -> HIGH_RES_DATA
            else -> OTHER
        }
    }
}
