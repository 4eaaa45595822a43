/*
 * Groups sixteen mutable text fields, each defaulting to an empty string, so an instance can be
 * created without arguments and its fields set later.
 */
package io.jalvolia.eliqmodels.translation

/**
 * As a data class, its equals, hashCode and copy cover every field.
 */
data class NotificationsView(
    var notifications: String = "",
    var weekly_report_for: String = "",
    var monthly_report_for: String = "",
    var view_report: String = "",
    var view_monitors: String = "",
    var view_full_report: String = "",
    var total_costs: String = "",
    var you_have_no_notifications: String = "",
    var view_insights: String = "",
    var follow_up_on_website: String = "",
    var total_consumption: String = "",
    var due: String = "",
    var view_invoice: String = "",
    var view_budget: String = "",
    var submit_read: String = "",
    var view_consumption: String = ""
)
