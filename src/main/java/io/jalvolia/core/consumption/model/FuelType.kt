/*
 * Lists the fuel kinds and turns a list of them, keeping its order, into spinner items with
 * translated text and an icon.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.core.R
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.eliqmodels.translation.Common

enum class FuelType {
    ELECTRICITY, GAS, DISTRICT_HEATING, OTHER
}

fun List<FuelType>.toEliqSpinnerItem(
    translation: Common
): List<EliqSpinnerItem> = this.map {
    when(it) {
        FuelType.ELECTRICITY -> EliqSpinnerItem(
            text = translation.elec,
            iconId = R.drawable.fuel_elec
        )
        FuelType.GAS -> EliqSpinnerItem(
            text = translation.gas,
            iconId = R.drawable.fuel_gas
        )
        FuelType.DISTRICT_HEATING -> EliqSpinnerItem(
            text = translation.district_heating,
            iconId = R.drawable.fuel_district_heating
        )
        // OTHER has no translation field or icon, so its item shows the raw enum name, "OTHER".
        FuelType.OTHER ->  EliqSpinnerItem(
            text = it.name,
        )
    }
}
