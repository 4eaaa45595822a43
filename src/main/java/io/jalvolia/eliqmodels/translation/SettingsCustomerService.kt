/*
 * Holds five mutable customer service texts, each defaulting to empty text.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsCustomerService(
    var below_you_can_see_faq: String = "",
    var could_not_find_your_answer: String = "",
    var customer_service: String = "",
    var electricity_price_area: String = "",
    var please_contact_us_at: String = ""
)
