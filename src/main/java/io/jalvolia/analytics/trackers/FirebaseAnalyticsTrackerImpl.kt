/*
 * Routes analytics calls to Firebase Analytics: events go straight to logEvent, screens become
 * SCREEN_VIEW events carrying name and class params, and the user id and a language property are
 * set or nulled.
 */
package io.jalvolia.analytics.trackers

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseAnalyticsTrackerImpl: AnalyticsTracker {
    /**
     * Firebase.analytics is fetched on first use, not at construction.
     */
    private val analytics by lazy {
        Firebase.analytics
    }

    companion object {
        /**
         * User property name shared by setUserValues and clearUserValues.
         */
        private const val propertyLanguage = "lang_code"
    }

    override fun trackEvent(eventName: String, bundle: Bundle) {
        analytics.logEvent(eventName, bundle)
    }

    override fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String) {
        // The Activity argument is not used; only the two names reach Firebase.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun setUserValues(userId: String, languageCode: String) {
        analytics.setUserId(userId)
        analytics.setUserProperty(propertyLanguage, languageCode)
    }

    override fun clearUserValues() {
        // Passing null clears the id and the language property.
        analytics.setUserId(null)
        analytics.setUserProperty(propertyLanguage, null)
    }
}
