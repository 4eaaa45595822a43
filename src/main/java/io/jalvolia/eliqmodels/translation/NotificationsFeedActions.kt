/*
 * Holds four mutable string properties, and since each is a var, it can be reassigned after
 * construction.
 */
package io.jalvolia.eliqmodels.translation

data class NotificationsFeedActions(
    var show_all_notifications: String = "",
    var show_monitor: String = "",
    var show_report: String = "",
    var showing_x_of_x_notifications: String = ""
)
