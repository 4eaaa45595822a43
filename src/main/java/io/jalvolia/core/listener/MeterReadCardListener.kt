/*
 * Callbacks for a meter read card: opening the history, or opening one device item.
 */
package io.jalvolia.core.listener

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI

interface MeterReadCardListener {
    fun onMeterReadHistoryClicked()
    fun onMeterReadItemClicked(item : SMRDeviceUI)
}
