/*
 * Sorts consents into kinds by their remote type string.
 */
package io.jalvolia.core.consent.domain.model

enum class ConsentType {
    LOGIN_CONSENT,
    INSIGHT_CONSENT,
    EV_CONSENT,
    OTHER;

    companion object {
        /**
         * Null or unrecognised strings map to OTHER rather than failing.
         */
        fun fromRemote(type: String?) = when(type) {
            "login_consent" -> LOGIN_CONSENT
            "insight_consent" -> INSIGHT_CONSENT
            "ev_consent" -> EV_CONSENT
            else -> OTHER
        }
    }
}
