/*
 * Converts remote meter models into the UI models used by the meter-read card: devices,
 * submittable meters with their registers, and read validation errors. Meter type strings are
 * matched exactly against "gas", "elec" and "district_heating", and any other value maps to
 * FuelType.OTHER. Submittable meters map each of their registers through Register.toUI, and
 * register type names become translation keys through getTypeTranslation.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterErrorSeverity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadErrorUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmitReadUI
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.meters.Register
import io.jalvolia.eliqmodels.meters.SMRDevice
import io.jalvolia.eliqmodels.meters.SubmittableMeters
import io.jalvolia.eliqmodels.meters.ValidationError
import io.jalvolia.eliqmodels.translation.SubmitMeterRead

import kotlin.math.roundToInt

/**
 * displayName becomes meterPointId; the match is case-sensitive, so "Gas" or "ELEC" yields
 * FuelType.OTHER.
 */
fun SMRDevice.toUi(): SMRDeviceUI = SMRDeviceUI(
    extRef = extRef,
    meterPointId = displayName,
    fuelType = when (type) {
        "gas" -> FuelType.GAS
        "elec" -> FuelType.ELECTRICITY
        "district_heating" -> FuelType.DISTRICT_HEATING
        else -> FuelType.OTHER
    }
)

/**
 * Registers keep their order, and the fuel type uses the same exact string match as
 * SMRDevice.toUi.
 */
fun SubmittableMeters.toUI() = SubmitReadUI(
    available_submit_dates = available_submit_dates,
    id = id,
    display_name = display_name,
    registers = registers.map { it.toUI() },
    supply_end_date = supply_end_date,
    supply_start_date = supply_start_date,
    fuelType = when (type) {
        "gas" -> FuelType.GAS
        "elec" -> FuelType.ELECTRICITY
        "district_heating" -> FuelType.DISTRICT_HEATING
        else -> FuelType.OTHER
    }
)

/**
 * previous_read is rounded to a whole number before display, e.g. 1234.6 gives "1235" and 1234.4
 * gives "1234"; a null read stays null.
 */
fun Register.toUI() = RegisterUI(
    digits = digits,
    id = id,
    previous_read = previous_read?.toDouble()?.roundToInt()?.toString(),
    previous_read_date = previous_read_date,
    registerType = type
)

/**
 * The key is the register type plus "_register_read", e.g. type "day" looks up
 * "day_register_read".
 */
fun getTypeTranslation(translation: SubmitMeterRead, type: String): String {
    return translation.getOrKey("${type}_register_read")
}

/**
 * Produces one UI error per validation error, in the same order, with the remote severity
 * converted by MeterErrorSeverity.fromRemote.
 */
fun List<ValidationError>.toUI(): List<PostMeterReadErrorUI> {
    return map {
        PostMeterReadErrorUI(
            registerId = it.register_id,
            description = it.detail.description,
            code = it.detail.code,
            severity = MeterErrorSeverity.fromRemote(it.detail.severity)
        )
    }
}
