/*
 * Converts between one combined smart charge record and the list of per-day configurations that
 * the EV repository reads and writes. Reading fetches the list for the current user and merges it
 * into one record. Writing splits the record into one configuration per weekday, tagged with the
 * current user and location, and sends the whole list back.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.user.data.UserRepository
import java.time.LocalTime
import javax.inject.Inject

class SmartChargeConfigUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
    private val locationRepository: LocationRepository,
) : SmartChargeConfigUseCase {

    override suspend fun getVehicleConf(vehicleId: Int): Result<SmartChargeCombinedConfig> {
        val userId = userRepository.getCurrentUserId() ?: return Result.failure(IllegalArgumentException("No user Id"))
        return try {
            val config =  evRepository.getSmartChargingConfigurations(userId, vehicleId)
            if (config.isSuccess)
                Result.success(combineConfigs(config.getOrThrow()))
            else Result.failure(config.exceptionOrNull()!!)
        } catch (error: Exception) {
            // Any exception here, including the NoSuchElementException from combineConfigs when no
            // config covers Monday or Saturday, becomes this generic failure, so the original
            // cause is lost.
            Result.failure(IllegalArgumentException("Couldn't create combine smart charge config."))
        }
    }

    override suspend fun updateVehicleConf(vehicleId: Int, newConfig: SmartChargeCombinedConfig): Result<Boolean> {
        val locationId = locationRepository.location?.id
        val userId = userRepository.getCurrentUserId()
        // Both ids go into every per-day configuration, so either being null fails before anything
        // is written.
        if (locationId == null || userId == null) return Result.failure(IllegalArgumentException("LocationId=$locationId and userId=$userId can't be null"))
        val configs = splitToConfigs(
            config = newConfig,
            userId = userId,
            vehicleId = vehicleId,
            locationId = locationId
        )
        val result = evRepository.putSmartChargingConfigurations(userId, vehicleId, configs)
        // A failure keeps the repository's own exception.
        return if (result.isSuccess)
            Result.success(true)
        else
            Result.failure(result.exceptionOrNull()!!)
    }

    /**
     * Combining all configs in one config.
     */
    private fun combineConfigs(configs: List<SmartChargeConfig>): SmartChargeCombinedConfig {
        // Every value except the weekend deadline comes from the first config whose days include
        // Monday, so differing values in the other weekday configs are dropped.
        val weekdayConf = configs.first { it.weekdays.contains(Weekday.MONDAY) }
        val weekendConf = configs.first { // Configs grouped, choosing Saturday
            it.weekdays.contains(Weekday.SATURDAY)
        }
        return SmartChargeCombinedConfig(
            safetyLevel = weekdayConf.minChargeLimit,
            maxLevel = weekdayConf.maxChargeLimit,
            weekDayHour = weekdayConf.deadline.hour,
            weekDayMinute = weekdayConf.deadline.minute,
            weekEndHour = weekendConf.deadline.hour,
            weekEndMinute = weekendConf.deadline.minute,
            smartChargeEnabled = weekdayConf.isEnabled, // No matter which conf for weekday and weekend.
            chargeOptimizedBy = weekdayConf.chargeOptimizedBy,
        )
    }

    private fun splitToConfigs(
        config: SmartChargeCombinedConfig,
        vehicleId: Int,
        locationId: Int,
        userId: Int,
    ): List<SmartChargeConfig> {
        // LocalTime.of throws DateTimeException for an hour outside 0-23 or a minute outside 0-59,
        // and nothing here catches it.
        val weekdayDeadline = LocalTime.of(config.weekDayHour, config.weekDayMinute)
        val weekendDeadline = LocalTime.of(config.weekEndHour, config.weekEndMinute)
        // Each Weekday value gets its own config with a one-day list, so a weekday 7:30 and
        // weekend 9:00 give Monday 07:30 and Sunday 09:00.
        return Weekday.values().map { weekday ->
            SmartChargeConfig(
                userId = userId,
                vehicleId = vehicleId,
                locationId = locationId,
                maxChargeLimit = config.maxLevel,
                minChargeLimit = config.safetyLevel,
                weekdays = listOf(weekday),
                chargeOptimizedBy = config.chargeOptimizedBy,
                // Choosing deadline depending on if it's weekend or not
                deadline = if (weekday.isWeekend()) weekendDeadline else weekdayDeadline,
                isEnabled = config.smartChargeEnabled,
            )
        }
    }

    /**
     * Only Saturday and Sunday take the weekend deadline.
     */
    private fun Weekday.isWeekend(): Boolean = this == Weekday.SATURDAY || this == Weekday.SUNDAY
}
