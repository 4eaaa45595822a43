/*
 * Turns the location's first PV system into display rows. Each row pairs a translated label with a
 * formatted value.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system

import androidx.lifecycle.ViewModel

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.location.PVSystem
import io.jalvolia.eliqmodels.translation.Translation

class PVSystemViewModel(
    private val locationRepository : LocationRepository,
    private val translation : Translation
) : ViewModel() {

    /**
     * Only the first PV system is shown. A null location or list gives null.
     */
    private fun getPVSystem() : PVSystem? = locationRepository.location?.pv_systems?.firstOrNull()

    /**
     * Returns an empty list when there is no PV system. Otherwise it returns exactly three rows:
     * id, installation date and size.
     */
    fun getDataModel() : List<PVSystemDataModel> {
        val list = ArrayList<PVSystemDataModel>()
        getPVSystem()?.let {
            list.add(PVSystemDataModel(translation.settings_pv_system.id, it.ext_ref))
            list.add(
                PVSystemDataModel(
                    translation.settings_pv_system.installation_date,
                    EliqDateTimeFormatter.getShortDate(it.installation_date)
                )
            )
            list.add(
                PVSystemDataModel(
                    translation.settings_pv_system.installation_size_kwp,
                    "${Utilities.getFormattedValue(it.installation_size_kwp, 2)} kWp"
                )
            )
        }
        return list
    }
}
