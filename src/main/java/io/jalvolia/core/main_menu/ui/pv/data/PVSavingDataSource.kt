/*
 * Exposes the savings request as a suspend call that passes its arguments to the API through the
 * base class's getResult, so callers get an ApiResult rather than the raw response.
 */
package io.jalvolia.core.main_menu.ui.pv.data

import io.jalvolia.eliqmodels.consumption.PVSavingsData
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

class PVSavingDataSource(private val service: EliqApi) :
    BaseDataSource() {

  /**
   * The from and to values, including null, go to the API unchanged.
   */
  suspend fun getSavings(pv_id: Int, from: String?, to: String?): ApiResult<PVSavingsData> {
    return getResult { service.getPVSavings(pv_id, from, to) }
  }
}
