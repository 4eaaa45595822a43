/*
 * Lets Room store values it has no column type for. Address, Fuels, the PVSystem list and
 * BillingDetails become JSON text through Gson, the enums become their constant names, and Date
 * becomes epoch milliseconds. Room picks each converter by its parameter and return types, so
 * every stored type needs one function in each direction. The three toString overloads differ only
 * by parameter type.
 */
package io.jalvolia.core.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.jalvolia.eliqmodels.billing.BillingDetails
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.fuel.Fuels
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.PVSystem
import java.util.Date

class Converters {
    /**
     * A new Gson is built on every call, and the TypeToken carries the target type for parsing.
     */
    @TypeConverter
    fun from(value: String): Address {
        return Gson().fromJson(value, object : TypeToken<Address>() {}.type)
    }

    @TypeConverter
    fun toString(value: Address): String {
        return Gson().toJson(value)
    }

    /**
     * Epoch milliseconds in both directions, so the round trip keeps millisecond precision and
     * stores no time zone.
     */
    @TypeConverter
    fun fromTimestamp(value: Long): Date? {
        return Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    /**
     * Enums are stored by constant name, so renaming a constant makes valueOf throw
     * IllegalArgumentException when older rows are read.
     */
    @TypeConverter
    fun toConsumptionUnit(value: String): ConsumptionUnit {
        return ConsumptionUnit.valueOf(value)
    }

    @TypeConverter
    fun fromConsumptionUnit(value: ConsumptionUnit): String {
        return value.name
    }

    @TypeConverter
    fun toResolution(value: String): Resolution {
        return Resolution.valueOf(value)
    }

    @TypeConverter
    fun fromResolution(value: Resolution): String {
        return value.name
    }


    /**
     * For a nullable column, null passes through in both directions without reaching Gson.
     */
    @TypeConverter
    fun fromFuels(value: String?): Fuels? {
        return if (value != null) Gson().fromJson(value, object : TypeToken<Fuels?>() {}.type) else null
    }

    @TypeConverter
    fun toString(value: Fuels?): String? {
        return if (value != null) Gson().toJson(value) else null
    }

    @TypeConverter
    fun toFuelType(value: String): FuelType {
        return FuelType.valueOf(value)
    }

    @TypeConverter
    fun fromFuelType(value: FuelType): String {
        return value.name
    }

    /**
     * The parsed element type is a nullable PVSystem, so a JSON null inside the array comes back
     * as a null entry.
     */
    @TypeConverter
    fun fromPVSystems(value: String?): List<PVSystem>? {
        return if (value != null) Gson().fromJson(value, object : TypeToken<List<PVSystem?>?>() {}.type) else null
    }

    @TypeConverter
    fun toPVSystems(value: List<PVSystem?>?): String? {
        return if (value != null) Gson().toJson(value) else null
    }

    @TypeConverter
    fun fromBillingDetails(value: String?): BillingDetails? {
        return if (value != null) Gson().fromJson(
            value,
            object : TypeToken<BillingDetails?>() {}.type
        ) else null
    }

    @TypeConverter
    fun toString(value: BillingDetails?): String? {
        return if (value != null) Gson().toJson(value) else null
    }

}
