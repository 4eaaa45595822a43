/*
 * Ends a user session in three phases that run one after another, because withContext suspends
 * until its block finishes. First, on the Default dispatcher, it waits for push-token
 * unregistration and clears analytics user values. Next, on Main, it wipes the database, shared
 * preferences, stored tokens, each injected feature repository's data and the AppData push
 * identifiers. Last, it calls the login repository's logoutUser on the caller's dispatcher.
 */
package io.jalvolia.core.login.usecase

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.main_menu.budget.data.BudgetRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.network.service.TokenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LogoutUseCaseImpl @Inject constructor(
  private val notificationsRepository: NotificationsRepository,
  private val budgetRepository: BudgetRepository,
  private val loginRepository: LoginRepository,
  private val tokenRepository: TokenRepository,
  private val analyticsRepository: AnalyticsRepository,
  private val locationRepository: LocationRepository,
  private val pvSavingRepository: PVSavingRepository,
  private val homeProfileRepository: HomeProfileRepository,
  private val breakdownRepository: BreakdownRepository,
  private val fuelRepository: FuelRepository,
  private val eliqDB: EliqDB,
  private val prefs: PreferenceManager
) : LogoutUseCase {
  override suspend fun invoke() {
    // Unregister push token and analytics user values first
    withContext(Dispatchers.Default) {
      // join makes unregistration finish before the next block clears the token store and
      // database; a null result skips the wait.
      notificationsRepository.logOutPushToken()?.join()
      analyticsRepository.clearUserValues()
    }

    // Then wipe all locally stored user data
    withContext(Dispatchers.Main) {
      eliqDB.clearAllData()
      prefs.clearSharedPreference()
      tokenRepository.clearTokens()
      budgetRepository.clearData()
      locationRepository.clearData()
      pvSavingRepository.clearData()
      homeProfileRepository.clearData()
      notificationsRepository.clearData()
      breakdownRepository.clearData()
      fuelRepository.clearData()
      // These push identifiers live in the AppData object, so clearing preferences and
      // repositories above does not reset them.
      AppData.fcmToken = null
      AppData.instanceId = null
    }

    loginRepository.logoutUser()
  }
}
