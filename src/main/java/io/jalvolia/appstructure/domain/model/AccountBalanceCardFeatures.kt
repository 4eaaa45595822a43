/*
 * Wraps a CardFeature list; equality compares the lists element by element, in order.
 */
package io.jalvolia.appstructure.domain.model

data class AccountBalanceCardFeatures(
    val cardFeatures: List<CardFeature>
)
