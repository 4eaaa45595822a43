/*
 * A header over a list of Child trees, shaped like SettingsMutlipleLocationOption.
 */
package io.jalvolia.eliqmodels.brand

data class SettingsSingleLocationOption(
    val child: List<Child>,
    val header: String
)
