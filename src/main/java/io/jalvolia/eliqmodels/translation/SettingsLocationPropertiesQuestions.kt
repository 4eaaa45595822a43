/*
 * Holds mutable question texts for nine location properties, each empty by default, with data
 * class equality and copy.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsLocationPropertiesQuestions(
    var bedrooms: String = "",
    var cooking_type: String = "",
    var cooling_type: String = "",
    var floors: String = "",
    var heating_type: String = "",
    var hotwater_type: String = "",
    var house_type: String = "",
    var living_area: String = "",
    var persons: String = ""
)
