/*
 * Pairs an external reference with an optional meter point id and a fuel type.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import io.jalvolia.core.consumption.model.FuelType

data class SMRDeviceUI(
    val extRef: String,
    val meterPointId: String?,
    val fuelType: FuelType
)
