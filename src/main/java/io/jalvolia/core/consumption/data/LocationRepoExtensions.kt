/*
 * Merges or flags similar-homes results held in live data, and converts location data to a mock
 * similar-homes response or from its remote form.
 */
package io.jalvolia.core.consumption.data

import androidx.lifecycle.MutableLiveData
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.similar_homes.ResultStatus
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesConsumption
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse

internal fun MutableLiveData<SimilarHomesResponse>.updateValue(newValue: SimilarHomesConsumption) {
    this.value?.result?.let {
        // Mutates the new value: it gets the stored points appended after its own, and it takes
        // the stored end date.
        newValue.consumption.addAll(it.consumption)
        newValue.to = it.to
    }

    // The previous result status is carried over unchanged.
    this.value = SimilarHomesResponse(newValue, this.value?.result_status)
}

internal fun MutableLiveData<SimilarHomesResponse>.updateError(newValue: ResultStatus) {
    this.value = SimilarHomesResponse(this.value?.result, newValue)
}

internal fun LocationData.toSimilarHomesConsumptionMock(consumptionModifier: Double) =
    SimilarHomesResponse(
        result = SimilarHomesConsumption(
            consumption = data.map { it?.times(consumptionModifier) }.toMutableList(),
            from = from,
            fuel = fuel,
            resolution = resolution,
            to = to,
            unit = unit
        ), result_status = null
    )

internal fun LocationDataRemote.toDomain() =
    LocationData(
        data = data,
        co2emission = co2emission,
        from = from,
        fuel = fuel ?: "",
        resolution = resolution,
        to = to,
        unit = unit ?: ""
    )
