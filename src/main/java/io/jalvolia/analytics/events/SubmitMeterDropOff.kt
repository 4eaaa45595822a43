/*
 * Describes the submit_meter_drop_off event, which reports whether a meter date and meter data
 * were present, plus counts of all submit attempts and successful ones.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class SubmitMeterDropOff(
    val hasMeterDate: Boolean,
    val hasMeterData: Boolean,
    val submitAttempts: Int,
    val successfulSubmitAttempts: Int,
) : AnalyticsEvent(name = "submit_meter_drop_off", 1) {

    /**
     * Booleans and Int counts are stored under keys named after their properties.
     */
    override val customParameters = bundleOf(
        "hasMeterDate" to hasMeterDate,
        "hasMeterData" to hasMeterData,
        "submitAttempts" to submitAttempts,
        "successfulSubmitAttempts" to successfulSubmitAttempts,
    )
}
