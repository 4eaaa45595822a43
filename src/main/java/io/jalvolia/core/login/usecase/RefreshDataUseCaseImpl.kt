/*
 * Empties the electricity, district-heating, forecast and gas tables, asks the location repository
 * to refresh, then clears home-profile and breakdown data. The steps run in order on the caller's
 * coroutine context, since no dispatcher switch is made here.
 */
package io.jalvolia.core.login.usecase

import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import javax.inject.Inject

class RefreshDataUseCaseImpl @Inject constructor(
  private val locationRepository: LocationRepository,
  private val homeProfileRepository: HomeProfileRepository,
  private val breakdownRepository: BreakdownRepository,
  private val eliqDB: EliqDB
) : RefreshDataUseCase {
  override suspend fun invoke() {
    eliqDB.electricityDAO().deleteAll()
    eliqDB.districtHeatingDAO().deleteAll()
    eliqDB.forecastDAO().deleteAll()
    eliqDB.gasDAO().deleteAll()
    locationRepository.refreshData()
    homeProfileRepository.clearData()
    breakdownRepository.clearData()
  }
}
