/*
 * Room type converters that store a list of location devices as one JSON text column using Gson
 * and parse it back, passing null through unchanged in both directions.
 */
package io.jalvolia.core.database.location

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.jalvolia.eliqmodels.location.LocationDevice

class LocationDevicesConverter {
    @TypeConverter
    fun fromLocationDevices(value: String?): List<LocationDevice>? {
        return if (value != null) Gson().fromJson(value, object : TypeToken<List<LocationDevice>?>() {}.type) else null
    }

    @TypeConverter
    fun toLocationDevices(value: List<LocationDevice>?): String? {
        return if (value != null) Gson().toJson(value) else null
    }
}
