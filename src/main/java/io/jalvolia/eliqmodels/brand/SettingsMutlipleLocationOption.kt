/*
 * A header over a list of Child trees, shaped like SettingsSingleLocationOption.
 */
package io.jalvolia.eliqmodels.brand

data class SettingsMutlipleLocationOption(
    val child: List<Child>,
    val header: String
)
