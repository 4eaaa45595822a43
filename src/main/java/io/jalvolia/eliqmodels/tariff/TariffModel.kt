/*
 * Root of the tariff tree, holding its fuels; name and is_downloadable may be null.
 */
package io.jalvolia.eliqmodels.tariff

data class TariffModel(
    val id: String,
    val name: String?,
    val is_downloadable: Boolean?,
    val fuels: List<Fuel>
)
