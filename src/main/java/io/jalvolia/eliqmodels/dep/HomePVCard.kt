/*
 * Holds two color values as strings, one for production value text and one for trend text.
 */
package io.jalvolia.eliqmodels.dep

data class HomePVCard(
    val productionValueTextColor: String,
    val trendTextColor: String
) {}
