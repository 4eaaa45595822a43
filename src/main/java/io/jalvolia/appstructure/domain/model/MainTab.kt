/*
 * Six tab constants; ordinals and values() follow their declaration order.
 */
package io.jalvolia.appstructure.domain.model

enum class MainTab {
    HOME, INSIGHTS, BILLS, ACCOUNT, PV, METER_READS
}
