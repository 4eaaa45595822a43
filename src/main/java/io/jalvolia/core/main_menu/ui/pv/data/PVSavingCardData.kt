/*
 * Bundles the month, year and lifetime savings with a loading flag that starts true while all
 * three values are still null.
 */
package io.jalvolia.core.main_menu.ui.pv.data

import io.jalvolia.eliqmodels.consumption.PVSavingsData

data class PVSavingCardData(
  val month: PVSavingsData? = null,
  val year: PVSavingsData? = null,
  val lifetime: PVSavingsData? = null,
  val loading: Boolean = true
)
