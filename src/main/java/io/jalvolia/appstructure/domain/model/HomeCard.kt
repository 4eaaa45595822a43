/*
 * Fixed set of HomeCard constants; declaration order sets each ordinal and the values() order.
 */
package io.jalvolia.appstructure.domain.model

enum class HomeCard {
    BUDGET, CO2_CARD, CLAIM_REQUEST, OUTAGES, ACCOUNT_BALANCE, HOME_PROFILE, CONSUMPTION_SUMMARY,
    INFO_CARD, PV_CARD, DAILY_ENERGY_PRICE, METER_READ_CARD, EV_CARD
}
