/*
 * Base receiver for notification events. Before any subclass tracks an event, it gives the
 * analytics repository the logged-in user's id and language. It also parses the obj JSON string
 * into tracking data.
 */
package io.jalvolia.core.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.repository.RepositoryFactory

abstract class NotificationBroadcastReceiver : BroadcastReceiver() {
    protected val analyticsRepo: AnalyticsRepository = RepositoryFactory.getAnalyticsRepository()

    companion object {
        // Returns null when any of event_type, title or created_date is missing, including for
        // null input, which Gson turns into null and the elvis turns into an empty map. Example:
        // {"event_type":"a","title":"b","created_date":"c"} gives (a, b, c).
        fun extractTrackingData(jsonData: String?): NotificationTrackingData? {
            val json: Map<String, Any> = Gson().fromJson(jsonData, HashMap<String, Any>().javaClass)
                ?: emptyMap()
            if (!json.containsKey("event_type")
                || !json.containsKey("title")
                || !json.containsKey("created_date")
            ) return null

            // The unknown fallback applies only when a key is present but its value is null.
            val type = json["event_type"] ?: "unknown"
            val title = json["title"] ?: "unknown"
            val created = json["created_date"] ?: "unknown"

            return NotificationTrackingData(
                type.toString(),
                title.toString(),
                created.toString()
            )
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context?: return
        // User values are set once, so later broadcasts skip the login lookup.
        if (analyticsRepo.hasUserValues()) return
        val user = RepositoryFactory.getLoginRepository(context).getUser() ?: return
        val id = user.id ?: return
        val language = user.language_code ?: return
        analyticsRepo.setUserValues(id.toString(), language.toString())
    }
}
