/*
 * Vehicle statuses, each tied to a drawable resource id used as its icon.
 */
package io.jalvolia.core.ev.domain

import androidx.annotation.DrawableRes
import io.jalvolia.core.R

enum class EvStatus(@DrawableRes val icon: Int) {
    UNKNOWN(R.drawable.txt_icon),
    AVAILABLE(R.drawable.pdf_icon),
    DISCONNECTED(R.drawable.elec),
    CONNECTED(R.drawable.fuel_district_heating),
    CHARGING(R.drawable.gas);
}
