package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Merges the fetched entity data into the stored entity, keeping the stored end date
 */
internal class EntityResponseUpdater(
    private val response: ApiResult<LocationDataRemote>,
    private val repo: LocationRepositoryImpl,
    private val fuel: FuelType,
    private val unit: ConsumptionUnit,
    private val resolution: Resolution,
    private val entityType: EntityType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a Success may be passed here; any other ApiResult makes this cast throw
        // ClassCastException.
        val data: LocationData = (response as ApiResult.Success).data.toDomain()
        val current = repo.getEntityInternal(fuel, unit, resolution, entityType).value

        if (current == null) {
            repo.getEntityInternal(fuel, unit, resolution, entityType).value = data
        } else {
            // The fetched data is the left operand of the + combination, and the stored to value
            // replaces the fetched one. All other fields come from the fetched entity.
            repo.getEntityInternal(fuel, unit, resolution, entityType).value =
                data.copy(
                    data = data.data + current.data,
                    to = current.to
                )
        }

    }

}
