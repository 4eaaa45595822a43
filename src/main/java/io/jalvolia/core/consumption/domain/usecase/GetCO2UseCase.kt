/*
 * Contract exposing the CO2 emission as LiveData that may hold null.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.eliqmodels.consumption.CO2Emission

interface GetCO2UseCase {
    operator fun invoke(): LiveData<CO2Emission?>
}
