/*
 * Pairs the month and week period constants with lowercase remote name strings.
 */
package io.jalvolia.analytics.events

enum class EventFrom(val remoteName: String) {
    PERIOD_MONTH("month"),
    PERIOD_WEEK("week");
}
