package io.jalvolia.eliqmodels.location

/**
 * Models devices connected to a location response
 *
 * @property location_id Location this device is connected to
 * @property id Id of this device
 * @property name Name of this device
 * @property ext_ref External reference
 * @property [freq_log] Measurement frequency
 * @property [freq_send] Frequency of sending energy data
 * @property [fuel] Type of device
 * @property [model] Model
 * @property [created_date] Creation date of this device
 */
data class LocationDevice(
    var location_id: Int,
    val created_date: String,
    val ext_ref: String,
    val freq_log: Int,
    val freq_send: Int,
    val fuel: String,
    val id: String,
    val model: String? = null,
    val name: String? = null
)
