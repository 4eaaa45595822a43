/*
 * Band of the day's average price; NONE when no band matches.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

enum class DailyEnergyPriceDataLimit {
    NONE,
    LOW,
    MEDIUM,
    HIGH;
}
