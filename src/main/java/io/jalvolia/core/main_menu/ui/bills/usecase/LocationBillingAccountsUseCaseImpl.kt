/*
 * Watches the current location and fetches its billing account on the IO dispatcher whenever a
 * non-null location arrives. Results reach callers through the repository's flow, which
 * getLocationBillingAccount returns as is.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository
import io.jalvolia.eliqmodels.billing.BillingAccount
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class LocationBillingAccountsUseCaseImpl @Inject constructor(
    private val getLocationUseCase: GetLocationUseCase,
    private val homeBillingRepository: HomeBillingRepository
) : LocationBillingAccountsUseCase {

    override suspend fun invoke() {
        // collectLatest cancels an unfinished fetch when a newer location arrives. invoke stays
        // suspended as long as the location flow keeps emitting.
        getLocationUseCase.getCurrentLocationFlow().collectLatest { location ->
            // Nothing is fetched until a location is chosen.
            location ?: return@collectLatest
            // Moves the repository fetch off the collector's thread.
            withContext(Dispatchers.IO) {
                homeBillingRepository.fetchLocationBillingAccount(location.id)
            }
        }
    }

    override fun getLocationBillingAccount(): Flow<BillingAccount> = homeBillingRepository.locationBillingAccount
}
