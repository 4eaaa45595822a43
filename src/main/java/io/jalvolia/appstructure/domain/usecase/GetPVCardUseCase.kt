/*
 * Contract for reading PV cards and whether temperature data is needed.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.PVCard

interface GetPVCardUseCase {
    operator fun invoke(): List<PVCard>
    fun shouldFetchTemperature(): Boolean
}
