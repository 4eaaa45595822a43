package io.jalvolia.core.ev.domain

import io.jalvolia.core.ui_components.Outcome

/**
 * updatedAt is the moment of conversion, not a time taken from the vehicle data. Loading and
 * Error give null.
 */
internal fun Outcome<VehicleDetail>.toInfo(): VehicleInfo? =
  if (this is Outcome.Success) VehicleInfo(
    updatedAt = System.currentTimeMillis(),
    status = this.data.status,
    battery = this.data.batteryPercentage
  ) else null
