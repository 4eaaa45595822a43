/*
 * Lists the three display states of a smart charge button.
 */
package io.jalvolia.core.ev.presentation

enum class SmartChargeButtonStatus {
    DISABLED, CHARGING, NOT_CHARGING
}
