/*
 * Converts network response types into the EV domain models, and converts smart-charge settings
 * back the other way. Vehicle detail status is not copied from the response: it is worked out from
 * the charging and enabled flags. Each function is a stateless extension that maps one object per
 * call.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.core.ev.domain.EvStatus
import io.jalvolia.core.ev.domain.SmartChargeConfig
import io.jalvolia.core.ev.domain.Vehicle
import io.jalvolia.core.ev.domain.VehicleDetail
import io.jalvolia.core.ev.domain.VehicleLocation
import io.jalvolia.core.ev.domain.Vendor
import io.jalvolia.core.ev.domain.VendorAuthUrl
import io.jalvolia.core.ev.domain.Weekday
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleLocationResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Arguments are passed by position, so their order must match the Vehicle constructor's parameter
 * order.
 */
fun VehicleResponse.toDomain() = Vehicle(
    id, extRef, displayName, model, vendor, vendorConnectionId, addedDate
)

fun VehicleDetailResponse.toDomain() = VehicleDetail(
    id = id,
    extRef = extRef,
    model = model,
    vendor = vendor,
    isEnabled = isEnabled,
    addedDate = addedDate,
    isCharging = isCharging,
    status = calculateStatus(this),
    location = location.toDomain(),
    batteryPercentage = batteryPercentage
)

/**
 * An optimisation string that is not recognised, including "energy", falls back to ENERGY, so the
 * "energy" written by toRemote reads back correctly. The deadline must be a valid ISO local time,
 * or LocalTime.parse throws.
 */
fun SmartChargingConfigurationResponse.toDomain() = SmartChargeConfig(
    userId = userId,
    vehicleId = vehicleId,
    locationId = locationId,
    maxChargeLimit = maxChargeLimit,
    minChargeLimit = minChargeLimit,
    weekdays = weekdays.mapNotNull {
        // Only exact lowercase codes match. Any other value, such as "Mon", is silently dropped by
        // mapNotNull rather than causing a failure.
        when (it) {
            "mon" -> Weekday.MONDAY
            "tue" -> Weekday.TUESDAY
            "wed" -> Weekday.WEDNESDAY
            "thu" -> Weekday.THURSDAY
            "fri" -> Weekday.FRIDAY
            "sat" -> Weekday.SATURDAY
            "sun" -> Weekday.SUNDAY
            else -> null
        }
    },
    chargeOptimizedBy = when (chargeOptimizedBy) {
        "price" -> ConsumptionUnit.COST
        "Co2" -> ConsumptionUnit.CO2
        else -> ConsumptionUnit.ENERGY
    },
    deadline = LocalTime.parse(this.deadline),
    isEnabled = isEnabled
)

/**
 * The deadline is written as HH:mm, so seconds are lost: 07:30:15 is sent as "07:30". Both when
 * blocks cover every enum constant, so adding a new constant will not compile until it is mapped
 * here.
 */
fun SmartChargeConfig.toRemote() = SmartChargingConfigurationResponse(
    userId = userId,
    vehicleId = vehicleId,
    locationId = locationId,
    weekdays = weekdays.map {
        when (it) {
            Weekday.MONDAY -> "mon"
            Weekday.TUESDAY -> "tue"
            Weekday.WEDNESDAY -> "wed"
            Weekday.THURSDAY -> "thu"
            Weekday.FRIDAY -> "fri"
            Weekday.SATURDAY -> "sat"
            Weekday.SUNDAY -> "sun"
        }
    },
    chargeOptimizedBy = when (chargeOptimizedBy) {
        ConsumptionUnit.COST -> "price"
        ConsumptionUnit.CO2 -> "Co2"
        ConsumptionUnit.ENERGY -> "energy"
    },
    minChargeLimit = minChargeLimit,
    maxChargeLimit = maxChargeLimit,
    isEnabled = isEnabled,
    deadline = deadline.format(DateTimeFormatter.ofPattern("HH:mm"))
)

fun VehicleLocationResponse.toDomain() = VehicleLocation(
    lat = latitude,
    long = longitude
)

/**
 * Charging takes priority over enabled: isCharging=true with isEnabled=false gives CHARGING. This
 * function only ever returns these three statuses.
 */
private fun calculateStatus(
    resp: VehicleDetailResponse
) = if (resp.isCharging) {
    EvStatus.CHARGING
} else if (resp.isEnabled) {
    EvStatus.AVAILABLE
} else {
    EvStatus.UNKNOWN
}


fun AvailableVendorsResponse.toDomain() = Vendor(
    id = id,
    name = name
)

fun VendorAuthUrlResponse.toDomain() = VendorAuthUrl(
    url = redirectUrl,
    tickedId = ticket.id
)
