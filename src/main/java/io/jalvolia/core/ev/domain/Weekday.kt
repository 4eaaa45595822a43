/*
 * Seven days starting Monday, so ordinal 0 is Monday and 6 is Sunday.
 */
package io.jalvolia.core.ev.domain

enum class Weekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
