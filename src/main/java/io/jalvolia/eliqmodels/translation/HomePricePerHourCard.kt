package io.jalvolia.eliqmodels.translation

/**
 * Every field defaults to empty, so callers can pass just the strings they have, by name.
 */
data class HomePricePerHourCard(
    val header: String = "",
    //Alert dialogs content for pricePerHour card
    val info_dialog_title: String = "",
    val info_dialog_description: String = "",
    val view_detail_title: String = "",
    //Tags and values
    val price_at: String = "",
    val today_average_low: String = "",
    val today_average_high: String = "",
    val today_average_medium: String = "",
    val no_data: String = ""
)
