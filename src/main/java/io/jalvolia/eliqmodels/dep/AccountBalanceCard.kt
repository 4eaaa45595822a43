/*
 * Pairs a background colour string with the toggleFeatures list of Item entries.
 */
package io.jalvolia.eliqmodels.dep

data class AccountBalanceCard(
    val backgroundColor: String,
    val toggleFeatures: List<Item>
)
