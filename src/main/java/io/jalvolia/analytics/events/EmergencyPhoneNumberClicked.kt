/*
 * Describes the emergency_phone_number_clicked event, tagged with the screen it came from.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class EmergencyPhoneNumberClicked(
    val from: Screen,
) : AnalyticsEvent(name = "emergency_phone_number_clicked", 1) {

    /**
     * Sends the screen's remoteName string, not the enum constant's name.
     */
    override val customParameters = bundleOf(
        "from" to from.remoteName,
    )
}
