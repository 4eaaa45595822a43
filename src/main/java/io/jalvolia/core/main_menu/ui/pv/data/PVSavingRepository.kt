/*
 * Declares the savings repository contract: fetchSavings requests data for a period type,
 * getSavingsData returns a LiveData for one type, and there are calls for the last fetch time and
 * for clearing the data.
 */
package io.jalvolia.core.main_menu.ui.pv.data

import androidx.lifecycle.LiveData
import io.jalvolia.eliqmodels.consumption.PVSavingsData

interface PVSavingRepository {
  fun getSavingsData(pvSavingsDataType: PVSavingsDataType): LiveData<PVSavingsData>
  suspend fun fetchSavings(
      pv_id: Int,
      from: String?,
      to: String?,
      type: PVSavingsDataType?
  )
  fun getLastFetchTimeStamp(): Long
  fun clearData()
}
