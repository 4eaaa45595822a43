/*
 * Contract for fetching the bills-tab features through the invoke operator.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.BillsTabFeatures

interface GetBillsTabUseCase {
    operator fun invoke(): BillsTabFeatures
}
