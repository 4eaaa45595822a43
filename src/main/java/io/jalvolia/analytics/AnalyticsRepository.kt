/*
 * Contract for sending events, user values and screen names to analytics backends, and asking
 * whether user values are set.
 */
package io.jalvolia.analytics

import android.app.Activity
import io.jalvolia.analytics.events.AnalyticsEvent

interface AnalyticsRepository {
    fun track(event: AnalyticsEvent)
    fun setUserValues(userId: String, languageCode: String)
    fun clearUserValues()
    fun setCurrentScreen(activity: Activity, screenName: String, screenClass: String)
    fun hasUserValues(): Boolean
}
