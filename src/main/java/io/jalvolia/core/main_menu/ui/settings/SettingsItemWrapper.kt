/*
 * Immutable data for one settings row; isHeader marks a row that shows headerText, otherwise
 * settingsType selects among regular, logout and version rows.
 */
package io.jalvolia.core.main_menu.ui.settings

import io.jalvolia.appstructure.domain.model.SettingsType

data class SettingsItemWrapper(val settingsType: SettingsType,
                               val headerText: String,
                               val titleText: String,
                               val resourceId: Int,
                               val secondaryResId: Int,
                               val isHeader: Boolean)
