/*
 * Immutable value holding a string prefix, a boolean, a BillHeaderType and two separate
 * CardFeature lists; equality compares all five.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.BillHeaderType

data class BillsTabFeatures(
    val sharedPdfNamePrefix: String,
    val transactionFilter: Boolean,
    val headerType: BillHeaderType,
    val headerFeatures: List<CardFeature>,
    val transactionFeatures: List<CardFeature>
)
