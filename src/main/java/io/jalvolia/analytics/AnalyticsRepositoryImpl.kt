/*
 * Forwards each call to every tracker in the list, then, where the method covers it, to the
 * separate crashlyticsTracker. An EliqFailedRequest event is also reported there as a
 * NonSuccessfulResponseException. User values reach both sides, while screen changes reach the
 * list alone.
 */
package io.jalvolia.analytics

import android.app.Activity
import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.events.EliqFailedRequest
import io.jalvolia.analytics.trackers.AnalyticsTracker
import io.jalvolia.analytics.trackers.CrashlyticsTracker

class AnalyticsRepositoryImpl(
    private val crashlyticsTracker: CrashlyticsTracker,
    private val trackers: List<AnalyticsTracker>
) : AnalyticsRepository {

    /**
     * Reflects the last setUserValues or clearUserValues that completed without a tracker
     * throwing, since the flag is only written after the loop.
     */
    private var hasUserValues = false

    override fun track(event: AnalyticsEvent) {
        return trackers.forEach { tracker ->
            tracker.trackEvent(event.name, event.toBundle())
        }.also {
            // The fields are joined with spaces: code 500, message Error, scheme https, host h,
            // path /p and query a=1 give "500 Error https h /p a=1".
            when (event) {
                is EliqFailedRequest -> crashlyticsTracker.trackException(
                    NonSuccessfulResponseException(
                        "${event.code} ${event.message} ${event.scheme} ${event.host} ${event.path} ${event.query}"
                    )
                )
            }
        }
    }

    override fun setUserValues(userId: String, languageCode: String) = trackers.forEach { tracker ->
        tracker.setUserValues(userId, languageCode)
    }.also {
        crashlyticsTracker.setUserValues(userId, languageCode)
        hasUserValues = true
    }

    override fun clearUserValues() = trackers.forEach { tracker ->
        tracker.clearUserValues()
    }
        .also {
            crashlyticsTracker.clearUserValues()
            hasUserValues = false
        }

    override fun setCurrentScreen(activity: Activity, screenName: String, screenClass: String) =
        trackers.forEach {
            it.setCurrentScreen(activity, screenName, screenClass)
        }

    override fun hasUserValues(): Boolean {
        return hasUserValues
    }
}
