/*
 * Turns the repository's vehicle list into card states on a shared state flow that starts at
 * Loading. update collects the list, takes the first vehicle, emits a loading card, fetches that
 * vehicle's details through the detail use case and then emits the finished card. buildCardData
 * maps each vehicle and details pair to a card state.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ui_components.Outcome
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class GetEvCardDataUseCaseImpl @Inject constructor(
  private val evRepo: EvRepository,
  private val getEvDetailUseCase: GetEvDetailUseCase,
) : GetEvCardDataUseCase {

  private val _cardDataFlow: MutableStateFlow<EvCardData> = MutableStateFlow(EvCardData.Loading)
  override val cardData: MutableStateFlow<EvCardData> = _cardDataFlow

  /**
   * Suspends for as long as the repository flow is collected. collectLatest cancels a detail fetch
   * still running when a newer vehicle list arrives.
   */
  override suspend fun update() {
    evRepo.vehiclesFlow.collectLatest { outcome ->
      if (outcome !is Outcome.Success) return@collectLatest

      // TODO support multiple EVs
      val primaryCar: Vehicle? = outcome.data.firstOrNull()

      // An empty list gives NoCarConnected, because buildCardData does not read the details when
      // the car is null.
      if (primaryCar == null) {
        buildCardData(
          primaryCar = primaryCar,
          details = Outcome.Error(IllegalArgumentException("No VehicleId"))
        )
      } else {
        // Emit loading state immediately when car is connected
        _cardDataFlow.emit(
          buildCardData(
            primaryCar = primaryCar,
            details = Outcome.Loading
          )
        )

        // Fetch vehicle details
        buildCardData(
          primaryCar = primaryCar,
          details = getEvDetailUseCase(primaryCar.id).fold(
            onSuccess = { details -> Outcome.Success(details) },
            onFailure = { exception -> Outcome.Error(exception) }
          )
        )
      }.also { _cardDataFlow.emit(it) }
    }
  }

  /**
   * For example, a car with a failed fetch gives Connected with loadingInfo false and vehicleInfo
   * null.
   */
  private fun buildCardData(
    primaryCar: Vehicle?,
    details: Outcome<VehicleDetail>,
  ): EvCardData =
    if (primaryCar != null) {
      // loadingInfo is true only for Outcome.Loading. vehicleInfo is null unless the details
      // succeeded.
      EvCardData.Connected(
        primaryCar,
        loadingInfo = details is Outcome.Loading,
        vehicleInfo = details.toInfo()
      )
    } else EvCardData.NoCarConnected
}
