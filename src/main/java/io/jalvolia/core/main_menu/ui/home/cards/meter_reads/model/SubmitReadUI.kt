/*
 * Describes a meter that can take a read: its registers, optional submit dates, supply start and
 * optional supply end, and fuel type.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import io.jalvolia.core.consumption.model.FuelType

data class SubmitReadUI(
    val available_submit_dates: List<String>?,
    val id: String,
    val display_name: String?,
    val registers: List<RegisterUI>,
    val supply_end_date: String?,
    val supply_start_date: String,
    val fuelType: FuelType
)
