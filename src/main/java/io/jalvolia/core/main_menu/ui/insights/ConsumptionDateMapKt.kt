/*
 * Turns raw consumption series from location data, similar-homes data, forecasts and per-fuel
 * records into dated ConsumptionDateMap lists. Each public converter picks a start date, a divisor
 * and a resolution, then passes the value list to buildConsumptionMap. That function offsets the
 * start date by each element's position and derives a calendar index. A null receiver, an empty
 * list or an unparsable start date yields an empty list. Values are treated as evenly spaced from
 * the first element's date at one resolution.
 */
@file:JvmName("ConsumptionDateMapKt")

package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesConsumption
import java.util.Calendar
import java.util.Date

fun LocationData?.toConsumptionDateMapList(
    denominator: Int = 1,
    replaceNullWithZero: Boolean = false
): List<ConsumptionDateMap> {
    return if (this == null) listOf()
    else {
        // The elvis return exits the whole function, so an unparsable start date gives an empty
        // list instead of an error.
        this.data.buildConsumptionMap(
            Calendar.getInstance(),
            EliqDateTimeFormatter.getFormattedDateObject(this.from) ?: return emptyList(),
            denominator,
            replaceNullWithZero,
            Resolution.fromRemote(this.resolution)
        )
    }
}

fun SimilarHomesConsumption?.toConsumptionDateMapList(
    denominator: Int = 1,
    replaceNullWithZero: Boolean = false
): List<ConsumptionDateMap> {
    return if (this == null) listOf()
    else {
        this.consumption.buildConsumptionMap(
            Calendar.getInstance(),
            EliqDateTimeFormatter.getFormattedDateObject(this.from) ?: return emptyList(),
            denominator,
            replaceNullWithZero,
            Resolution.fromRemote(this.resolution)
        )
    }
}

/**
 * Forecasts are placed using the first forecast's date and resolution, then kept only if they
 * match the given month and year; month uses Calendar numbering, where January is 0, and a null
 * month or year skips that check.
 */
fun List<Forecast>.toConsumptionDateMapList(year: Int?, month: Int?): List<ConsumptionDateMap> {
    return if (this.isEmpty()) listOf()
    else {
        // A separate Calendar for the filter, independent of the one buildConsumptionMap mutates.
        val calendar = Calendar.getInstance()
        this.map { it.forecast }.buildConsumptionMap(
            Calendar.getInstance(),
            EliqDateTimeFormatter.getFormattedDateObject(this.first().date)
                ?: return emptyList(),
            1,
            false,
            this.first().resolution
        ).filter {
            calendar.time = it.date
            var containsMonth = true
            var containsYear = true
            if (month != null)
                containsMonth = calendar.get(Calendar.MONTH) == month
            if (year != null)
                containsYear = calendar.get(Calendar.YEAR) == year
            containsMonth && containsYear
        }
    }
}

fun List<Electricity>.electricityToDateMapList(replaceNullWithZero: Boolean): List<ConsumptionDateMap> {
    return if (this.isEmpty()) emptyList()
    else {
        // For ENERGY units each value is divided by 1000, so 2500 becomes 2.5; gas and district
        // heating below use the same rule.
        this.map { it.dataPoint }.buildConsumptionMap(
            Calendar.getInstance(),
            this.first().date,
            if (this.first().unit == ConsumptionUnit.ENERGY) 1000 else 1,
            replaceNullWithZero,
            this.first().resolution
        )
    }
}

fun List<Gas>.gasToDateMapList(replaceNullWithZero: Boolean): List<ConsumptionDateMap> {
    return if (this.isEmpty()) emptyList()
    else {
        this.map { it.dataPoint }.buildConsumptionMap(
            Calendar.getInstance(),
            this.first().date,
            if (this.first().unit == ConsumptionUnit.ENERGY) 1000 else 1,
            replaceNullWithZero,
            this.first().resolution
        )
    }
}

fun List<DistrictHeating>.districtHeatingToDateMapList(
    replaceNullWithZero: Boolean
): List<ConsumptionDateMap> {
    return if (this.isEmpty()) emptyList()
    else {
        this.map { it.dataPoint }.buildConsumptionMap(
            Calendar.getInstance(),
            this.first().date,
            if (this.first().unit == ConsumptionUnit.ENERGY) 1000 else 1,
            replaceNullWithZero,
            this.first().resolution
        )
    }
}

private fun List<Double?>.buildConsumptionMap(
    calendar: Calendar,
    date: Date,
    denominator: Int,
    replaceNullWithZero: Boolean,
    resolution: Resolution
): List<ConsumptionDateMap> = mapIndexedNotNull { i, it ->
    val d = it ?: if (replaceNullWithZero) 0.0 else null
    if (d == null) null
    else {
        val calendarField = when (resolution) {
            Resolution.FOURTH_HOUR, Resolution.HALF_HOUR, Resolution.TENTH_HOUR -> Calendar.MINUTE
            Resolution.DAY -> Calendar.DAY_OF_MONTH
            Resolution.HOUR -> Calendar.HOUR_OF_DAY
            else -> Calendar.MONTH
        }

        // For example, FOURTH_HOUR with i = 5 adds 75 minutes, so 10:00 becomes 11:15 and the
        // index is 15.
        val iterator = when (resolution) {
            Resolution.FOURTH_HOUR -> i * 15
            Resolution.TENTH_HOUR -> i * 6
            Resolution.HALF_HOUR -> i * 30
            else -> i
        }

        // The start date is reset for every element because the Calendar is shared; without the
        // reset, offsets would accumulate.
        calendar.time = date
        calendar.add(calendarField, iterator)

        // Months, hours and minutes are already zero-based; days of the month are shifted down by one
        val index =
            if (calendarField == Calendar.DAY_OF_MONTH) calendar.get(calendarField) - 1
            else calendar.get(calendarField)

        // For DAY data starting on the 5th, element 2 lands on the 7th with index 6.
        ConsumptionDateMap(
           consumption =  d / denominator,
            date = calendar.time,
            index = index
        )
    }
}
