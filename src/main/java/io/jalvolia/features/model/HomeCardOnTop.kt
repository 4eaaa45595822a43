/*
 * Lists twelve home card values plus NONE for the card placed on top.
 */
package io.jalvolia.features.model

enum class HomeCardOnTop {
    NONE, BUDGET, CO2_CARD, CLAIM_REQUEST, OUTAGES, ACCOUNT_BALANCE, HOME_PROFILE,
    CONSUMPTION_SUMMARY, INFO_CARD, PV_CARD, DAILY_ENERGY_PRICE, METER_READ_CARD, EV_CARD,
}
