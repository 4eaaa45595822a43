/*
 * Caches savings per period type in a map of MutableLiveData, creating each entry on first access
 * from either getSavingsData or fetchSavings. fetchSavings records the start time, calls the data
 * source and, on success, sets the result on the main thread into the LiveData for the given type.
 * A failed result leaves the current value untouched. clearData resets the timestamp and drops the
 * map, so LiveData objects handed out earlier no longer receive updates.
 */
package io.jalvolia.core.main_menu.ui.pv.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.eliqmodels.consumption.PVSavingsData
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PVSavingRepositoryImpl(private val pvSavingDataSource: PVSavingDataSource) :
    PVSavingRepository {
  /**
   * The key is nullable, so a fetch with a null type stores into its own entry, which
   * getSavingsData cannot return because it takes a non-null type.
   */
  private val savingsData = HashMap<PVSavingsDataType?, MutableLiveData<PVSavingsData>>()

  private var lastInitiatedFetch: Long = 0

  private fun getInternalSavingsData(pvSavingsDataType: PVSavingsDataType?): MutableLiveData<PVSavingsData> {
    var data = savingsData[pvSavingsDataType]
    if (data == null) {
      data = MutableLiveData()
      savingsData[pvSavingsDataType] = data
    }
    return data
  }

  override suspend fun fetchSavings(
      pv_id: Int,
      from: String?,
      to: String?,
      type: PVSavingsDataType?
  ) {
    // Set before the request, so it marks when a fetch began even if that fetch fails.
    lastInitiatedFetch = System.currentTimeMillis()
    val result = pvSavingDataSource.getSavings(pv_id, from, to)
    if (result is ApiResult.Success) {
      // LiveData.value must be set on the main thread, hence the switch to Dispatchers.Main.
      withContext(Dispatchers.Main) { getInternalSavingsData(type).value = result.data }
    }
  }

  override fun getSavingsData(pvSavingsDataType: PVSavingsDataType): LiveData<PVSavingsData> {
    return getInternalSavingsData(pvSavingsDataType)
  }

  override fun getLastFetchTimeStamp(): Long {
    return lastInitiatedFetch
  }

  override fun clearData() {
    lastInitiatedFetch = 0
    savingsData.clear()
  }
}
