/*
 * Holds four mutable String fields, each empty by default until assigned.
 */
package io.jalvolia.eliqmodels.translation

data class AppAllowPushNotifications(
  var hi_name: String = "",
  var successful_login: String = "",
  var we_recommend_push_notifications: String = "",
  var you_can_change_preferences: String = ""
)
