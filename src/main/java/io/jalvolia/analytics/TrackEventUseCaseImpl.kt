/*
 * Passes each event straight to the repository's track, adding no logic.
 */
package io.jalvolia.analytics

import io.jalvolia.analytics.events.AnalyticsEvent

class TrackEventUseCaseImpl(private val repo: AnalyticsRepository) : TrackEventUseCase {
    override fun invoke(event: AnalyticsEvent) = repo.track(event)
}
