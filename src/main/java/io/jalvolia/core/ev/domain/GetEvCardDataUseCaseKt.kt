package io.jalvolia.core.ev.domain

import io.jalvolia.core.ui_components.Outcome

/**
 * The timestamp is the moment of conversion, not a time taken from the vehicle data. Loading and
 * Error give null.
 */
internal fun Outcome<VehicleDetail>.toInfo(): VehicleInfo? =
  if (this is Outcome.Success) VehicleInfo(
    timestamp = System.currentTimeMillis(),
    status = this.data.status,
    batteryPercentage = this.data.batteryPercentage
  ) else null
