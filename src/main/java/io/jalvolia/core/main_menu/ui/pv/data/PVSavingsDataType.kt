/*
 * Names the three periods the repository keeps as separate savings streams.
 */
package io.jalvolia.core.main_menu.ui.pv.data

enum class PVSavingsDataType {
  CURRENT_MONTH,
  CURRENT_YEAR,
  LIFETIME
}
