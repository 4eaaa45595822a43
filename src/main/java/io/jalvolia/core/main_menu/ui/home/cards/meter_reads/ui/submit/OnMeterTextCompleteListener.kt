package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI

/* Similar interface to OnTextCompleteListener, but specific for MeterRegister */
fun interface OnMeterTextCompleteListener {
    /**
     * Receives the entered text together with the register it belongs to.
     */
    fun onTextComplete(text: String, register: RegisterUI)
}
