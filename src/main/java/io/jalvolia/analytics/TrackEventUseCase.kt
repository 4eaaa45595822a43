/*
 * Single-operation entry point for tracking one analytics event.
 */
package io.jalvolia.analytics

import io.jalvolia.analytics.events.AnalyticsEvent

interface TrackEventUseCase {
    operator fun invoke(event: AnalyticsEvent)
}
