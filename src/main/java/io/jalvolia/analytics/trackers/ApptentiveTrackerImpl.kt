/*
 * Sends user data, events and screen views to Apptentive, whose engage calls need a Context;
 * setCurrentScreen stores the activity it gets so later trackEvent calls can reuse it.
 */
package io.jalvolia.analytics.trackers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.apptentive.android.sdk.Apptentive

class ApptentiveTrackerImpl: AnalyticsTracker {
    var currentContext: Context? = null

    override fun setUserValues(userId: String, languageCode: String) {
        Apptentive.addCustomPersonData("user_id", userId)
        Apptentive.addCustomPersonData("language_code", languageCode)
    }

    override fun clearUserValues() {
        Apptentive.removeCustomPersonData("user_id")
        Apptentive.removeCustomPersonData("language_code")
    }

    override fun trackEvent(eventName: String, bundle: Bundle) {
        // Until setCurrentScreen has run once, the context is null and the event is not sent.
        currentContext?.let { context ->
            val eventData = bundle.keySet().associateWith { key -> bundle.get(key) }
            Apptentive.engage(context, eventName, eventData)
        }
    }

    override fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String) {
        this.currentContext = screen
        Apptentive.engage(screen, screenName)
    }

}
