/*
 * Describes one settings entry: its type, header flag, resource name and content items.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.Item

data class SettingsItem(
    val type: SettingsType,
    val isHeader: Boolean,
    val resourceName: String,
    val content: List<Item>
)
