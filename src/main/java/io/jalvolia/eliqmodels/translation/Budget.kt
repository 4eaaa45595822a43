/*
 * Holds thirty-six String properties, all mutable and all defaulting to empty, so an instance can
 * be built with no arguments and filled one property at a time. Any property that is never
 * assigned reads as an empty string rather than null.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Unlike AppAllowPushNotifications, this is a plain class, so equals, hashCode and toString are
 * not generated from the fields. Two instances holding the same text still compare unequal.
 */
class Budget(
  var title_budget: String = "",
  var total: String = "",
  var create_budget_title: String = "",
  var create_budget_description: String = "",
  var weekly_cost: String = "",
  var monthly_cost: String = "",
  var set_new_budget: String = "",
  var set_budget_title: String = "",
  var save_budget: String = "",
  var weekly_budget: String = "",
  var monthly_budget: String = "",
  var current: String = "",
  var forecast: String = "",
  var budget: String = "",
  var edit_budget: String = "",
  var no_data: String = "",
  var budget_period: String = "",
  var weekly: String = "",
  var monthly: String = "",
  var budget_amount: String = "",
  var weekly_average: String = "",
  var monthly_average: String = "",
  var delete_budget: String = "",
  var budget_month_below: String = "",
  var budget_week_below: String = "",
  var budget_week_exceeded: String = "",
  var budget_month_exceeded: String = "",
  var not_enough_data: String = "",
  var previous_budget_week_below: String = "",
  var previous_budget_week_exceeded: String = "",
  var previous_budget_month_below: String = "",
  var previous_budget_month_exceeded: String = "",
  var weekly_budget_description: String = "",
  var monthly_budget_description: String = "",
  var delete_budget_description: String = "",
  var delete_budget_yes: String = ""
)
